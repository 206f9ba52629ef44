/*
 * Base for record views that show one value with its unit and an optional achieved mark, placed in
 * the generic inner layout inside the record area that AbsRecordView builds. The constructor sets
 * the unit text from the parent exercise once the superclass has inflated and bound the views.
 * onFinishInflate shows the achieved icon when a subclass supplies one. showInputDialog opens the
 * input dialog for the parent exercise on the activity's selected date, seeded with the current
 * value.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.BindView;

import java.util.Calendar;

import app.model.ExerciseInput;
import app.model.ExerciseType;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseRecordActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * 運動種別毎の入力値表示ビュー。<br/>
 * 入力値の可視化のためのオプションビューを持つ。
 *
 */
@SuppressWarnings("Android")
public abstract class AbsRecordGenericView extends AbsRecordView {

    private static final String TAG = AbsRecordGenericView.class.getSimpleName();

    @BindView(R.id.recordAchievedMark) ImageView mAchievedMark;
    @BindView(R.id.recordValueView) TextView mValueView;
    @BindView(R.id.recordUnitView) TextView mUnitView;

    protected AbsRecordGenericView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // mUnitView is already bound here because the super constructor inflated getInnerLayout
        // and ran ButterKnife.bind. getParentExercise runs during construction, so overrides must
        // not rely on subclass instance fields, which are not yet initialized.
        final ExerciseType sport = getParentExercise();
        final int unitRes = sport.getUnitRes();
        mUnitView.setText(unitRes);
    }

    public final void showInputDialog() {
        // The cast requires the view's context to be an ExerciseRecordActivity itself; any other
        // context throws ClassCastException.
        final ExerciseRecordActivity activity = (ExerciseRecordActivity) getContext();
        final Calendar date = activity.getSelectedDate();

        final ExerciseType parent = getParentExercise();
        final ExerciseInput types = new ExerciseInput(parent);

        // Until setData has supplied a record, the dialog starts at 0.
        final float value = (data != null) ? data.getValueFor(types) : 0;
        activity.showDialogOnce(ExerciseInputDialog.newInstance(types, date, value));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        @DrawableRes final int achievedIconResId = getAchievedIconResId();
        // Zero, the default from getAchievedIconResId, leaves the mark's visibility as the layout
        // defines it.
        if (achievedIconResId != 0) {
            mAchievedMark.setVisibility(VISIBLE);
            mAchievedMark.setImageResource(achievedIconResId);
        }
    }

    /**
     * Subclasses return a drawable id to show the achieved mark; 0 means no mark.
     */
    @DrawableRes
    protected int getAchievedIconResId() {
        return 0;
    }

    @Override
    final int getInnerLayout() {
        return R.layout.exercise_layout_record_generic;
    }
}
