/*
 * Row for a single exercise type named in XML. The constructor inflates the row, binds the views,
 * reads the type name from the first styled attribute, and fills the icon, name and unit from that
 * type. setValue later shows the number.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.model.ExerciseType;
import app.styles.StyleableAttributes;

final public class ChildExerciseItemView extends FrameLayout {

    private static final String TAG = ChildExerciseItemView.class.getSimpleName();

    @BindView(R.id.exerciseItemIcon) ImageView mIconView;
    @BindView(R.id.exerciseItemName) TextView mNameView;
    @BindView(R.id.exerciseItemValue) TextView mValueView;
    @BindView(R.id.exerciseItemUnit) TextView mUnitView;

    public ChildExerciseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final FrameLayout thisView = this;
        inflate(context, R.layout.exercise_view_list_item, thisView);

        ButterKnife.bind(this, thisView);

        final TypedArray styled = context.obtainStyledAttributes(attrs, StyleableAttributes.EXERCISE_ITEM_VIEW);
        // Reads index 0 of the EXERCISE_ITEM_VIEW attribute set; a missing attribute yields null,
        // and toUpperCase below then throws.
        final String typeName = styled.getString(0);
        styled.recycle();

        // valueOf throws IllegalArgumentException when the upper-cased name matches no constant;
        // for example, swim becomes SWIM.
        final ExerciseType type = ExerciseType.valueOf(typeName.toUpperCase());

        final int iconRes = type.getIconRes();
        @StringRes final int nameRes = type.getNameRes();
        final int unitRes = type.getUnitRes();

        mIconView.setImageResource(iconRes);
        mNameView.setText(nameRes);
        mUnitView.setText(unitRes);
    }

    void setValue(final float value) {
        // The cast truncates toward zero and %,d groups thousands by the default locale, so
        // 12345.9 shows as 12,345 where commas separate groups.
        final String valueText = String.format("%,d", (int)value);
        mValueView.setText(valueText);
    }

}
