/*
 * Supplies the prefecture picker's rows from every value that Prefecture.values() returns, in that
 * order. getView inflates a row or reuses one, keeps its bound ViewHolder in the row's tag, and
 * shows the display name on a background that marks area headings. resolveColor reads colours on
 * releases both before and after API 23.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import app.common.model.Prefecture;

final class PrefectureAdapter extends ArrayAdapter<Prefecture> {
    private final LayoutInflater inflater;

    PrefectureAdapter(Context context) {
        // Resource ID 0 is passed because getView inflates its own row layout instead of using
        // ArrayAdapter's default one.
        super(context, 0);
        inflater = LayoutInflater.from(context);

        addAll(Prefecture.values());
    }

    private int resolveColor(int resId) {
        final Resources resources = getContext().getResources();
        // Before API 23 only the single-argument getColor exists; from API 23 on, the themed
        // overload is called with a null theme.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? resources.getColor(resId)
                : resources.getColor(resId, null);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 再利用できるビューがなければ生成する
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.initial_layout_prefecture_list_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }

        // 都道府県・地域名を表示
        final Prefecture item = getItem(position);
        // When the item is null the row is returned untouched, so a reused row keeps its previous
        // text.
        if (item != null) {
            final String name = item.getDisplayName();
            final TextView nameView = ((ViewHolder) convertView.getTag()).getPrefectureNameView();
            nameView.setText(name);

            // 地域かどうかで背景色を切り替える
            if (item.isArea()) {
                // Area and prefecture rows differ only in background; both branches set the same
                // text colour.
                nameView.setBackgroundColor(resolveColor(R.color.LC0101));
                nameView.setTextColor(resolveColor(R.color.LC2008));
            } else {
                nameView.setBackgroundColor(resolveColor(R.color.LC0001));
                nameView.setTextColor(resolveColor(R.color.LC2008));
            }
        }

        return convertView;
    }

    @Getter
    @EqualsAndHashCode
    @ToString
    static class ViewHolder {
        @BindView(R.id.prefectureName)
        TextView prefectureNameView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
