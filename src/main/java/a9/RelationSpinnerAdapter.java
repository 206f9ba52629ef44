/*
 * Fills a spinner with all RelationType values in declaration order, letting ArrayAdapter build
 * both the closed row and the drop-down rows and then replacing their text with each item's label.
 */
package a9;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.common.model.RelationType;

/**
 * 友だち招待の続柄スピナー. 各続柄をその表示名で並べる.
 */
public final class RelationSpinnerAdapter extends ArrayAdapter<RelationType> {

    public RelationSpinnerAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_item, RelationType.values());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return withLabel(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return withLabel(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * Both views are inflated from simple_spinner_item unless a drop-down resource is set, so this
     * cast relies on that layout's root being a TextView.
     */
    private View withLabel(View view, int position) {
        ((TextView) view).setText(getItem(position).getLabel());
        return view;
    }
}
