/*
 * Abstract dialog fragment for choosing a sub-type of an exercise before entering its value.
 * onCreate restores the date and record from saved state or arguments and asks the hosting
 * ExerciseRecordActivity to refresh. onCreateDialog builds a titleless Dialog from the shared
 * selection layout, inflates the subclass's getSelectionLayout into its selection area and binds
 * the views. onActivityCreated fills the header icon, title and sport row from subclass resource
 * ids. Subclasses call showValueDialog to open ExerciseInputDialog for the chosen type and close
 * this one. selectedExercise and selectedDate pass between these steps and onSaveInstanceState.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;

import app.model.ExerciseInput;
import app.model.ExerciseRecord;
import app.model.ExerciseType;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseDates;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseRecordActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseDialogFragment;
import jp.co.neofirst.kenkoappli.R;

public abstract class AbsSelectionDialog extends BaseDialogFragment {

    private static final String TAG = AbsSelectionDialog.class.getSimpleName();

    private Calendar selectedDate;
    protected ExerciseRecord selectedExercise;

    @BindView(R.id.selectionTopIcon) ImageView mTopIconView;
    @BindView(R.id.selectionTitle) TextView mTitleView;
    @BindView(R.id.sportIcon) ImageView mSportIcon;
    @BindView(R.id.sportName) TextView mSportNameView;
    @BindView(R.id.sportValue) TextView mValueView;
    @BindView(R.id.sportUnit) TextView mUnitview;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence over arguments, so a recreated fragment uses the values
        // last written by onSaveInstanceState.
        final Bundle args = (savedInstanceState != null) ? savedInstanceState : getArguments();
        if (args != null) {
            selectedExercise = (ExerciseRecord) args.getSerializable("ExerciseRecord");
            selectedDate = (Calendar) args.getSerializable("SelectedDate");

            // The record read from the bundle is overwritten here with the one ExerciseDates
            // returns for selectedDate.
            selectedExercise = ExerciseDates.getExercise(selectedDate);
        }
        // This runs even with no bundle; the host must be an ExerciseRecordActivity or the cast
        // throws.
        final ExerciseRecordActivity context = (ExerciseRecordActivity) getActivity();
        context.refreshAll();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones read in onCreate.
        outState.putSerializable("ExerciseRecord", selectedExercise);
        outState.putSerializable("SelectedDate", selectedDate);
    }

    @NonNull @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final android.content.Context context = getActivity();
        final Dialog dialog = new Dialog(context);
        // Must come before setContentView, because Android rejects window feature requests after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exercise_fragment_exercise_selection);

        @LayoutRes final int layout = getSelectionLayout();
        final ViewGroup selectionArea = dialog.findViewById(R.id.exerciseSelectionArea);

        // With a non-null root, the subclass layout is attached inside the selection area.
        View.inflate(context, layout, selectionArea);

        // Binding after the inflate lets fields from the subclass layout resolve, since the search
        // runs over the dialog's window content.
        ButterKnife.bind(this, dialog);

        return dialog;
    }

    /**
     * Subclasses redraw in onExerciseChanged; nothing here updates the views.
     */
    public final void setExercise(final ExerciseRecord selectedExercise) {
        this.selectedExercise = selectedExercise;
        onExerciseChanged();
    }

    abstract void onExerciseChanged();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The views are bound by now because DialogFragment builds its Dialog, running
        // onCreateDialog, before onActivityCreated.
        @DrawableRes final int titleIcon = getTopIconResId();
        mTopIconView.setImageResource(titleIcon);
        @StringRes final int title = getSportNameResId();
        final String sportName = getString(title);
        // The title is the sport name followed by the fixed suffix in the literal, while the sport
        // row below shows the bare name from the same resource id.
        final String selName = sportName + "入力";
        mTitleView.setText(selName);

        @DrawableRes final int sportIcon = getSportIconResId();
        mSportIcon.setImageResource(sportIcon);
        mSportNameView.setText(title);
    }

    @DrawableRes
    abstract int getTopIconResId();

    @DrawableRes
    abstract int getSportIconResId();

    @StringRes
    abstract int getSportNameResId();

    @LayoutRes
    abstract int getSelectionLayout();

    protected final void showValueDialog(ExerciseType parent, ExerciseType subType) {
        // No input dialog opens until a record is loaded.
        if (selectedExercise == null) return;

        final ExerciseInput types = new ExerciseInput(parent, subType);
        // The current value for this parent and sub-type pair seeds the input dialog.
        final float value = selectedExercise.getValueFor(types);
        final DialogFragment dialog = ExerciseInputDialog.newInstance(types, selectedDate, value);

        final ExerciseRecordActivity activity = (ExerciseRecordActivity) getActivity();
        activity.showDialogOnce(dialog);

        // Dismissing after handing the new dialog to the activity closes the selection as the
        // input dialog opens.
        dismiss();
    }

    /**
     * Reached through the debounced listener that the binder attaches to the cancel button.
     */
    @OnClick(R.id.selectionCancelButton)
    final void onCancelClicked() {
        dismiss();
    }
}
