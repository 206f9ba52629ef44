/*
 * Turns an array of calorie data models into list rows. The constructor loads every given item
 * into the adapter. getView then reuses or inflates a row layout and fills its icon, name, unit
 * and maximum-calorie text from the item at that position.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.ResourceUtils;

import app.model.ContractorCalorieDataModel;

final class CalorieListAdapter extends ArrayAdapter<ContractorCalorieDataModel> {

    private static final String TAG =
            CalorieListAdapter.class.getSimpleName();

    private final LayoutInflater inflater;

    CalorieListAdapter(final Context context,
            final ContractorCalorieDataModel... items) {
        // Passing 0 as the layout id works because getView is overridden and inflates its own row
        // layout, so ArrayAdapter never builds a row itself.
        super(context, 0);

        inflater = LayoutInflater.from(context);

        addAll(items);
    }

    @Override
    public View getView(final int position, final View convertView,
            final ViewGroup parent) {
        // A recycled row is reused when the list offers one; inflating with attachToRoot false
        // leaves attaching the new row to the list.
        final View view = convertView != null
                ? convertView
                : inflater.inflate(
                        R.layout.apptop_layout_calorie_list_item, parent, false);
        final ContractorCalorieDataModel item = getItem(position);
        // A null item skips all binding, so a recycled row comes back showing its previous
        // contents.
        if (item != null) {
            final ImageView iconImageView = ButterKnife.findById(
                    view, R.id.calorieFoodIcon);
            final TextView nameTextView = ButterKnife.findById(
                    view, R.id.calorieFoodName);
            final TextView unitTextView = ButterKnife.findById(
                    view, R.id.calorieFoodUnit);
            final TextView calValueTextView = ButterKnife.findById(
                    view, R.id.calorieValue);

            // The icon name is turned into a drawable id at bind time through ResourceUtils, using
            // the adapter's context.
            final String cellName = item.getIconName();
            iconImageView.setImageResource(
                    ResourceUtils.getDrawableResId(getContext(), cellName));
            nameTextView.setText(item.getDispName());
            unitTextView.setText(item.getUnitName());
            // The int is converted to a String first, because setText with a raw int would read it
            // as a string resource id.
            calValueTextView.setText(Integer.toString(item.getMaxCal()));
        }
        return view;
    }
}
