/*
 * Shows menu items with a title and a calorie count, and marks the one row whose position was
 * given at construction. Taps on a row or on its check button go through the view holder to an
 * optional OnItemCheckListener, which receives the row position. The marked position is final, so
 * the adapter never moves its own mark; showing a different choice needs a new adapter.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.neofirst.kenkoappli.R;

import app.model.CategoryItem;

public final class MenuAdapter extends ArrayAdapter<CategoryItem> {

    private static final String TAG = MenuAdapter.class.getSimpleName();

    /**
     * Fixed for the adapter's life. -1 or any other out-of-range value leaves every row unmarked.
     */
    private final int selectedPosition;

    private OnItemCheckListener listener;

    private final LayoutInflater inflater;

    public MenuAdapter(Context context, int selectedPosition, CategoryItem[] menus) {
        super(context, 0);
        this.selectedPosition = selectedPosition;

        inflater = LayoutInflater.from(context);
        addAll(menus);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.calorie_layout_calorie_check_menu_item, viewGroup, false);
            view.setTag(new ViewHolder(view));
        }

        final ViewHolder viewHolder = (ViewHolder) view.getTag();
        // Holders are reused across positions, so the position is refreshed on every bind; this
        // makes a click report the row that is shown now.
        viewHolder.setPosition(i);
        final CategoryItem item = getItem(i);
        if (item != null) {
            final String name = item.getTitle();
            // For example, a count of 350 becomes "350kcal".
            final String kcal = String.format("%dkcal", item.getCount());

            viewHolder.menuNameView.setText(name);
            viewHolder.menuCalorieView.setText(kcal);
        }

        // Set for every row, reused ones included, so a recycled view does not keep an old mark.
        final boolean selected = i == selectedPosition;
        viewHolder.checkButton.setSelected(selected);

        return view;
    }

    public void setListener(OnItemCheckListener listener) {
        this.listener = listener;
    }

    // interfaces

    public interface OnItemCheckListener {
        void onItemChecked(int position);
    }

    // custom class

    final class ViewHolder {

        @BindView(R.id.dishMenu)
        LinearLayout dishMenu;

        @BindView(R.id.dishMenuName)
        TextView menuNameView;

        @BindView(R.id.menuCalorieValue)
        TextView menuCalorieView;

        @BindView(R.id.menuCheckButton)
        View checkButton;

        private int position;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.dishMenu, R.id.menuCheckButton})
        void checkButtonClicked() {
            // The listener is read at click time, so one set after the rows exist still receives
            // clicks. With no listener set, the tap is ignored.
            final MenuAdapter.OnItemCheckListener listener = MenuAdapter.this.listener;
            if (listener != null) {
                listener.onItemChecked(this.position);
            }
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
