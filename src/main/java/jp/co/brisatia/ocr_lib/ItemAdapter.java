/*
 * List adapter that draws each ItemRow as a label plus a check state, shown by the row background
 * and the visibility of an icon. Child views found at inflation are kept in a ViewHolder stored as
 * the row view's tag and read back when a view is reused.
 */
package jp.co.brisatia.ocr_lib;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util2.Drawables;
import app.util2.IdRes;
import app.util2.LayoutRes;

import java.util.List;

class ItemAdapter extends ArrayAdapter<ItemRow> {
    /**
     * The same list given to ArrayAdapter; getView reads rows from it by position.
     */
    private List<ItemRow> items;
    private LayoutInflater inflater;

    ItemAdapter(Context context, List<ItemRow> items) {
        super(context, 0, items);

        this.items = items;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemRow item = items.get(position);
        ViewHolder holder;

        if (convertView == null || !(convertView.getTag() instanceof ItemRow)) {
            convertView = inflater.inflate(LayoutRes.itemRow, null);
            holder = new ViewHolder();
            holder.labelView = (TextView) convertView.findViewById(IdRes.rowLabel);
            holder.iconView = (ImageView)convertView.findViewById(IdRes.rowIcon);
            holder.containerView = (RelativeLayout)convertView.findViewById(IdRes.rowContainer);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null or empty label leaves the text the view already shows, while both check branches
        // set background and icon every time, so a reused view always takes the current item's
        // check state.
        if (!TextUtils.isEmpty(item.getLabel())) {
            holder.labelView.setText(item.getLabel());
        }

        // Checkbox
        if ( item.isChecked() ){
            holder.containerView.setBackgroundResource(Drawables.rowChecked);
            holder.iconView.setVisibility(View.VISIBLE);
        }else{
            holder.containerView.setBackgroundResource(Drawables.rowUnchecked);
            holder.iconView.setVisibility(View.INVISIBLE);
        }

        return (convertView);
    }

    private class ViewHolder {
        TextView labelView;
        ImageView iconView;
        RelativeLayout containerView;
    }

}
