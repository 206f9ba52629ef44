/*
 * Shows a dialog where the user dials a number for one exercise on up to six digit pickers, then
 * saves it through ExerciseRecordActivity. newInstance packs the exercise, date and initial value
 * into arguments, and onCreate reads them back, or reads the saved state after recreation.
 * onCreateDialog binds the views, sets the icon and title, spreads the value over the pickers and
 * hides the pickers the type does not use. OK reads the visible pickers back into a float and
 * passes it to saveRecord with the formatted date, and every dismissal reopens the parent's
 * selection dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseRecordActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseDialogFragment;
import jp.co.neofirst.kenkoappli.R;

import app.common.security.DateUtils;

import app.model.ExerciseType;
import app.model.ExerciseInput;

/**
 * Exercise record input dialog.
 */
public final class ExerciseInputDialog extends BaseDialogFragment {
    private static final String TAG = ExerciseInputDialog.class.getSimpleName();

    /**
     * Types with no entry here, such as SWIM or MUSCLE_TRAINING, get no icon, because lookups fall
     * back to 0.
     */
    private static final Map<ExerciseType, Integer> iconResByType = new EnumMap<>(ExerciseType.class);

    static {
        iconResByType.put(ExerciseType.WALK, R.drawable.excercise_dialog_icon_walking);
        iconResByType.put(ExerciseType.RUNNING, R.drawable.excercise_dialog_icon_running);
        iconResByType.put(ExerciseType.CYCLING, R.drawable.excercise_dialog_icon_cycling);
        iconResByType.put(ExerciseType.YOGA, R.drawable.excercise_dialog_icon_yoga);
        iconResByType.put(ExerciseType.WEIGHT, R.drawable.excercise_dialog_icon_scale);
        iconResByType.put(ExerciseType.CRAWL, R.drawable.excercise_dialog_icon_swimming_crawl);
        iconResByType.put(ExerciseType.BREASTSTROKE, R.drawable.excercise_dialog_icon_swimming_breast_stroke);
        iconResByType.put(ExerciseType.BACKSTROKE, R.drawable.excercise_dialog_icon_swimming_backstroke);
        iconResByType.put(ExerciseType.BUTTERFLY, R.drawable.excercise_dialog_icon_swimming_butterfly);
        iconResByType.put(ExerciseType.CHEST, R.drawable.excercise_dialog_icon_training_chest);
        iconResByType.put(ExerciseType.LOWER_BODY, R.drawable.excercise_dialog_icon_training_under_body);
        iconResByType.put(ExerciseType.BACK, R.drawable.excercise_dialog_icon_training_back);
        iconResByType.put(ExerciseType.ARM, R.drawable.excercise_dialog_icon_training_arm);
        iconResByType.put(ExerciseType.STOMACH, R.drawable.excercise_dialog_icon_training_stomach);
        iconResByType.put(ExerciseType.HANDGRIP, R.drawable.excercise_dialog_icon_grip);
    }

    /**
     * Returns 0 when the exercise has no effective type or its type has no entry; onCreateDialog
     * passes that 0 straight to setImageResource.
     */
    private int getIconResId() {
        ExerciseType type = exercise.getEffectiveType();
        if (type == null) {
            return 0;
        }

        Integer resId = iconResByType.get(type);
        if (resId == null) {
            return 0;
        } else {
            return resId;
        }
    }

    /**
     * Create dialog fragment to record exercise.
     * @param exercise exercise to record.
     * @param date date.
     * @param value initial value.
     * @return fragment instance.
     */
    public static DialogFragment newInstance(ExerciseInput exercise, Calendar date, float value) {
        // These keys must match the ones read in onCreate and written in onSaveInstanceState.
        Bundle args = new Bundle();
        args.putSerializable("Exercise", exercise);
        args.putSerializable("Date", date);
        args.putFloat("Value", value);
        DialogFragment dialog = new ExerciseInputDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @BindView(R.id.inputTopIcon)
    ImageView mTopIconView;

    @BindView(R.id.recordInputTitle)
    TextView mTitleView;

    /**
     * The order gives each picker its place value, from ten-thousands down to tenths.
     */
    @BindViews({R.id.tenThousandPicker, R.id.thousandPicker, R.id.hundredPicker, R.id.tenPicker, R.id.onePicker, R.id.decimalPicker})
    List<NumericPicker> mNumericPickers;

    @BindView(R.id.tenThousandPicker)
    NumericPicker mTenThousandPicker;

    @BindView(R.id.thousandPicker)
    NumericPicker mThousandPicker;

    @BindView(R.id.decimalPicker)
    NumericPicker mDecimalPicker;

    private ExerciseInput exercise;

    private Calendar date;

    /* Initial value to display. */
    private float value;

    /**
     * Sums digit times place over the visible pickers only, but scale also shrinks for hidden
     * pickers so that every place stays fixed. For example, digits 0,1,2,3,4,5 give 1234.5 when
     * all are shown, and the same digits give 234.5 when the ten-thousands and thousands pickers
     * are hidden.
     */
    private float getValueFromPickers() {
        float value = 0f;
        float scale = 10000f;

        for (NumericPicker picker : mNumericPickers) {
            if (picker.getVisibility() == View.VISIBLE) {
                value += scale * picker.getValue();
            }
            scale /= 10f;
        }

        return value;
    }

    private void setPickersFromValue() {
        // Multiplying by ten makes tenths the last integer digit and truncates anything finer:
        // 1234.56 becomes 12345 and is spread as 0,1,2,3,4,5. The six pickers span 0 to 99999.9.
        int value = (int) (this.value * 10);
        int scale = 100000;
        for (int i = 0; i < mNumericPickers.size(); ++i) {
            int digit = value / scale;
            mNumericPickers.get(i).setValue(digit);

            value -= (digit * scale);
            scale /= 10;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the arguments because onSaveInstanceState stores the value
        // currently on the pickers, so a recreated dialog shows what the user had dialed instead
        // of the initial value.
        Bundle args = savedInstanceState;
        if (args == null) {
            args = getArguments();
        }

        if (args != null) {
            exercise = (ExerciseInput) args.getSerializable("Exercise");
            date = (Calendar) args.getSerializable("Date");
            value = args.getFloat("Value");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("Exercise", exercise);
        outState.putSerializable("Date", date);
        // Stores the dialed value under the same key as the initial value.
        outState.putFloat("Value", getValueFromPickers());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final androidx.fragment.app.FragmentActivity activity = getActivity();
        final Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.exercise_fragment_record_input);
        // Binding has to happen before any field use below, since the pickers and labels exist
        // only in this dialog's content view.
        ButterKnife.bind(this, d);

        int iconResId = getIconResId();
        mTopIconView.setImageResource(iconResId);

        String title = exercise.getLabel(activity);
        mTitleView.setText(title);

        // Digits go onto all six pickers before visibility is decided, and the digits of pickers
        // hidden below are ignored when the value is read back.
        setPickersFromValue();

        ExerciseType type = exercise.getEffectiveType();
        if (type != null) {
            int intensity = type.getIntensity();
            // For example, an intensity of 4 hides only the ten-thousands picker, while 3 or less
            // hides both, leaving hundreds, tens and ones. A null type leaves visibility as the
            // layout sets it.
            if (intensity < 5) {
                mTenThousandPicker.setVisibility(View.GONE);
            }
            if (intensity < 4) {
                mThousandPicker.setVisibility(View.GONE);
            }

            if (type.isDecimal()) {
                mDecimalPicker.setVisibility(View.VISIBLE);
            } else {
                mDecimalPicker.setVisibility(View.GONE);
            }
        }

        return d;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every dismissal, OK or cancel, returns to the selection dialog for the parent exercise,
        // except when the activity is being recreated for a configuration change.
        super.onDismiss(dialog);
        ExerciseRecordActivity activity = (ExerciseRecordActivity) getActivity();
        if (activity == null || activity.isChangingConfigurations()) {
            return;
        }
        activity.showSelectionDialog(exercise.getParent());
    }

    @OnClick(R.id.recordInputOk)
    void onOkClicked(View view) {
        // Blocks a second tap on OK while the dialog closes; dismiss also triggers onDismiss,
        // which reopens the selection dialog.
        view.setClickable(false);
        dismiss();

        // saveRecord gets the date as a string formatted by DateUtils, along with the effective
        // type and the value of the visible pickers.
        String date = DateUtils.formatDate(this.date);

        ExerciseType type = exercise.getEffectiveType();
        float value = getValueFromPickers();
        ((ExerciseRecordActivity) getActivity()).saveRecord(date, type, value);
    }

    @OnClick(R.id.recordInputCancel)
    void onCancelClicked() {
        dismiss();
    }
}
