/*
 * ArrayAdapter over MenuContainer items. Each row shows the dish's 1-based number and the name and
 * calories of its currently selected menu. Tapping a row or its arrow opens CandidateMenuDialog
 * with the dish position, the selected index and the menu list; selectMenuIndex writes a chosen
 * index back into the container and refreshes the list. The delete button passes the container to
 * the hosting context when it implements CalorieCallback. ViewHolder is an inner class so it can
 * reach getItem and getContext.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Collection;
import java.util.List;

import app.model.CategoryItem;
import app.model.MenuContainer;

import jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog.CandidateMenuDialog;
import jp.co.neofirst.kenkoappli.R;

/**
 * ListViewのアダプタ。料理項目のリストになる。
 *
 * */
final class DishAdapter extends ArrayAdapter<MenuContainer> {
    private static final String TAG = DishAdapter.class.getSimpleName();

    private final LayoutInflater inflater;
    private final boolean showDeleteButton;

    /* package */ DishAdapter(Context context, Collection<MenuContainer> data, boolean showDeleteButton) {
        // Resource id 0 is passed because getView inflates its own row layout instead of using
        // ArrayAdapter's default one.
        super(context, 0);
        // Items are added in the collection's iteration order, and that order defines the
        // positions used by getItem and by the dialog.
        addAll(data);
        this.showDeleteButton = showDeleteButton;
        inflater = LayoutInflater.from(context);
    }

    /* package */ void selectMenuIndex(int dish, int menu) {
        // dish is a list position. A null item ends the call without changing anything or
        // refreshing.
        MenuContainer container = getItem(dish);
        if (null == container) {
            return;
        }
        container.setSelectedMenuIndex(menu);
        // notifyDataSetChanged makes the visible rows run getView again, so the new selection
        // shows.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and given a holder in its tag; a recycled convertView already
        // carries its holder.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.calorie_layout_calorie_check_dish_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder = (ViewHolder)convertView.getTag();
        // The position must be refreshed on every bind, because the click handlers look up the
        // item by it and a recycled holder may have served another row.
        holder.setPosition(position);

        MenuContainer container = getItem(position);
        if (null != container) {
            String dishId = Integer.toString(container.getDishIndex() + 1);
            // The menu index comes from getSelectedMenuIndex() and must be a valid index into
            // getMenus().
            int index = container.getSelectedMenuIndex();
            CategoryItem item = container.getMenus().get(index);
            String menuName = item.getTitle();
            // For example, a count of 350 becomes "350kcal". String.format uses the default locale
            // here.
            String calorieDescription = String.format("%dkcal", item.getCount());
            holder.mDishIdView.setText(dishId);
            holder.mMenuNameView.setText(menuName);
            holder.mMenuCalorieView.setText(calorieDescription);
        }

        return convertView;
    }

    final class ViewHolder {
        @BindView(R.id.menuDishId)
        TextView mDishIdView;

        @BindView(R.id.dishMenuName)
        TextView mMenuNameView;

        @BindView(R.id.menuCalorie)
        TextView mMenuCalorieView;

        /**
         * Set by getView on each bind and read by the click handlers to find this row's container.
         */
        private int position;

        ViewHolder(View parent) {
            ButterKnife.bind(this, parent);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        private void showCandidateMenu() {
            MenuContainer dish = getItem(position);
            int index = dish.getSelectedMenuIndex();
            List<CategoryItem> menus = dish.getMenus();

            DialogFragment fragment = CandidateMenuDialog.newInstance(position, index, menus);
            // The adapter's context must be an Activity, both for this cast and for its fragment
            // manager.
            Activity activity = (Activity)getContext();
            // No tag is given, so the dialog cannot be looked up by tag later.
            fragment.show(activity.getFragmentManager(), null);
        }

        @OnClick(R.id.deleteDishButton)
        void onDeleteDishClicked() {
            Context context = getContext();
            // If the host does not implement CalorieCallback, a delete tap does nothing.
            if (context instanceof CalorieCallback) {
                MenuContainer container = getItem(position);
                ((CalorieCallback)context).onDeleteDish(container);
            }
        }

        @OnClick(R.id.dishItem)
        void onDishItemClicked() {
            showCandidateMenu();
        }

        @OnClick(R.id.dishRightArrow)
        void onRightArrowClicked() {
            showCandidateMenu();
        }
    }
}
