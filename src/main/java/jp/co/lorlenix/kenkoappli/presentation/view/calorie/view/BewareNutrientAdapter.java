/*
 * Lists every NutrientType as a row showing its name, its unit and a check control, and lets the
 * user mark at most three of them. The caller's Set is held by reference and edited in place by
 * the row click handlers, so the caller reads the choice straight from that set. Rows are
 * recycled: a holder stored in each view's tag keeps the three child views, so each getView only
 * rebinds the text, the check state and a new click listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Set;

import jp.co.neofirst.kenkoappli.R;

import app.model.NutrientType;

public final class BewareNutrientAdapter extends ArrayAdapter<NutrientType> {

    @SuppressWarnings("unused")
    private static final String TAG = NutrientType.class.getSimpleName();

    /**
     * Shared with the constructor's caller and changed by row clicks. It is the only record of
     * which nutrients are checked.
     */
    private final Set<NutrientType> selected;
    private final LayoutInflater inflater;

    public BewareNutrientAdapter(Context context, Set<NutrientType> selected) {
        super(context, 0);

        inflater = LayoutInflater.from(context);

        this.selected = selected;
        // Fills the adapter with every enum constant in declaration order, so row positions follow
        // NutrientType.values().
        addAll(NutrientType.values());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means no row is available for reuse. The holder is created once per
        // inflated row and found again later through the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.calorie_layout_beware_nutrient_item, parent, false);
            convertView.setTag(new BewareNutrientViewHolder(convertView));
        }

        final NutrientType item = getItem(position);
        if (item != null) {
            final String name = item.getName();
            final String unit = item.getUnit();
            // Check state is read from the set on every bind, because a recycled view may still
            // show the state of the row it displayed before.
            final boolean checked = selected.contains(item);

            final BewareNutrientViewHolder viewHolder = (BewareNutrientViewHolder) convertView.getTag();
            final TextView nutrientNameView = viewHolder.getNameView();
            final TextView unitNameView = viewHolder.getUnitView();
            final View checkView = viewHolder.getCheckView();

            nutrientNameView.setText(name);
            unitNameView.setText(unit);
            checkView.setSelected(checked);
            // A new listener is attached on each bind so that the captured item always matches the
            // row the view currently shows.
            checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggle rule: a checked item is always unchecked, and an unchecked item is
                    // added only while fewer than three are selected. With three already chosen,
                    // tapping a fourth does nothing and its view stays unselected.
                    if (selected.contains(item)) {
                        selected.remove(item);
                        view.setSelected(false);
                    } else if (selected.size() < 3) {
                        selected.add(item);
                        view.setSelected(true);
                    }
                }
            });
        }

        return convertView;
    }

    // custom class
    private static class BewareNutrientViewHolder {

        private final TextView nameView;
        private final TextView unitView;
        private final View checkView;

        BewareNutrientViewHolder(View view) {
            nameView = (TextView) ButterKnife.findById(view, R.id.bewareNutrientName);
            unitView = (TextView) ButterKnife.findById(view, R.id.bewareNutrientUnitName);
            checkView = ButterKnife.findById(view, R.id.bewareNutrientCheck);
        }

        /**
         * Two holders are equal when their name, unit and check views are each equal or both null.
         * canEqual keeps the test symmetric when a subclass is involved.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof BewareNutrientViewHolder)) return false;
            BewareNutrientViewHolder other = (BewareNutrientViewHolder) o;
            if (!other.canEqual((Object) this)) return false;
            Object this$nameView = this.getNameView();
            Object other$nameView = other.getNameView();
            if (this$nameView == null ? other$nameView != null : !this$nameView.equals(other$nameView)) return false;
            Object this$unitView = this.getUnitView();
            Object other$unitView = other.getUnitView();
            if (this$unitView == null ? other$unitView != null : !this$unitView.equals(other$unitView)) return false;
            Object this$checkView = this.getCheckView();
            Object other$checkView = other.getCheckView();
            if (this$checkView == null ? other$checkView != null : !this$checkView.equals(other$checkView)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the three views with multiplier 59 and uses 43 for a null view, so equal
            // holders give equal hashes.
            int result = 1;
            Object $nameView = this.getNameView();
            result = result * 59 + ($nameView == null ? 43 : $nameView.hashCode());
            Object $unitView = this.getUnitView();
            result = result * 59 + ($unitView == null ? 43 : $unitView.hashCode());
            Object $checkView = this.getCheckView();
            result = result * 59 + ($checkView == null ? 43 : $checkView.hashCode());
            return result;
        }

        protected boolean canEqual(Object other) {
            return other instanceof BewareNutrientViewHolder;
        }

        public View getCheckView() {
            return checkView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getUnitView() {
            return unitView;
        }

        @Override
        public String toString() {
            return "BewareNutrientAdapter.ViewHolder(mNutrientNameView=" + getNameView() + ", mUnitNameView=" + getUnitView() + ", mCheckView=" + getCheckView() + ")";
        }
    }
}
