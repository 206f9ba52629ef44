/*
 * Drives question 15: three radio groups whose picks become three codes in the shared
 * RiskCheckModel. Buttons 11–13 give a SportsDuration code, 21–23 a DailyHoursBand sitting code
 * and 31–33 a WorkDuration walking code. Each group's change reaches onCheckedChanged, which calls
 * the matching apply method to store the code and raise an answered flag. notifyIfComplete tells
 * the listener only once all three flags are up, then resets them from the model. bindModel
 * restores buttons by checking them, which fires the same change path, and saveAnswer replays that
 * path from the buttons now checked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.DailyHoursBand;
import app.common.security.SportsDuration;
import app.common.security.WorkDuration;

import app.model.RiskCheckModel;

/**
 * ヘルスチェック画面Q15スポーツ用
 */
public final class RiskCheckQ15Sports extends RiskCheckBaseLayout implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup1;

    @BindView(R.id.radioButton11)
    RadioButton radioButton11;

    @BindView(R.id.radioButton12)
    RadioButton radioButton12;

    @BindView(R.id.radioButton13)
    RadioButton radioButton13;

    @BindView(R.id.radioGroup2)
    RadioGroup radioGroup2;

    @BindView(R.id.radioButton21)
    RadioButton radioButton21;

    @BindView(R.id.radioButton22)
    RadioButton radioButton22;

    @BindView(R.id.radioButton23)
    RadioButton radioButton23;

    @BindView(R.id.radioGroup3)
    RadioGroup radioGroup3;

    @BindView(R.id.radioButton31)
    RadioButton radioButton31;

    @BindView(R.id.radioButton32)
    RadioButton radioButton32;

    @BindView(R.id.radioButton33)
    RadioButton radioButton33;

    /**
     * Set by applyGroup1Selection, the sports group, and re-synced from the sports code; the flag
     * numbers do not follow the group numbers.
     */
    private boolean group2Answered;
    /**
     * Set by applyGroup3Selection and re-synced from the walking code.
     */
    private boolean group3Answered;
    /**
     * Set by applyGroup2Selection, the sitting group, and re-synced from the sitting-position
     * code.
     */
    private boolean group1Answered;

    public RiskCheckQ15Sports(Context context, AttributeSet attrs) {
        super(context, attrs);
        final View rootView = inflate(context, R.layout.riskcheck_view_q15_radiobutton, this);
        ButterKnife.bind(this, rootView);
        mQuestionnaire.setText(R.string.riskcheck_q15_detail);
        hideIcon();
        radioGroup1.setOnCheckedChangeListener(this);
        radioGroup2.setOnCheckedChangeListener(this);
        radioGroup3.setOnCheckedChangeListener(this);
        // The flags start down, so the first completion notice needs a pick or a restored code in
        // every group.
        group2Answered = false;
        group3Answered = false;
        group1Answered = false;
        // Every button also gets a click handler, which only schedules hideKeyboard.
        radioButton11.setOnClickListener(this);
        radioButton12.setOnClickListener(this);
        radioButton13.setOnClickListener(this);
        radioButton21.setOnClickListener(this);
        radioButton22.setOnClickListener(this);
        radioButton23.setOnClickListener(this);
        radioButton31.setOnClickListener(this);
        radioButton32.setOnClickListener(this);
        radioButton33.setOnClickListener(this);
    }

    /**
     * Maps a button id from the second group to a DailyHoursBand code and stores it as the
     * sitting-position answer. Any other id, such as -1 from a cleared group, stores null but
     * still counts the group as answered.
     */
    private void applyGroup2Selection(final int checkedId) {
        String subCode = null;
        final RiskCheckModel model = getRiskCheckModel();
        switch (checkedId) {
            case R.id.radioButton21:
                subCode = DailyHoursBand.UNDER_THREE_HOURS.getCode();
                break;
            case R.id.radioButton22:
                subCode = DailyHoursBand.MIDDLE.getCode();
                break;
            case R.id.radioButton23:
                subCode = DailyHoursBand.OVER_EIGHT_HOURS.getCode();
                break;
            default:
                break;
        }
        model.setHowToMoveTheBodyCodeSittingPosition(subCode);
        // This is the flag that tracks the sitting answer; notifyIfComplete checks it together
        // with the other two.
        group1Answered = true;
        notifyIfComplete();
    }

    /**
     * Same pattern for the first group: stores a SportsDuration code as the sports answer and
     * raises group2Answered.
     */
    private void applyGroup1Selection(final int checkedId) {
        String subCode = null;
        final RiskCheckModel model = getRiskCheckModel();
        switch (checkedId) {
            case R.id.radioButton11:
                subCode = SportsDuration.NONE.getCode();
                break;
            case R.id.radioButton12:
                subCode = SportsDuration.UNDER_ONE_HOUR.getCode();
                break;
            case R.id.radioButton13:
                subCode = SportsDuration.OVER_ONE_HOUR.getCode();
                break;
            default:
                break;
        }
        model.setHowToMoveTheBodyCodeSports(subCode);
        group2Answered = true;
        notifyIfComplete();
    }

    /**
     * Same pattern for the third group: stores a WorkDuration code as the walking answer.
     */
    private void applyGroup3Selection(final int checkedId) {
        String subCode = null;
        final RiskCheckModel model = getRiskCheckModel();
        switch (checkedId) {
            case R.id.radioButton31:
                subCode = WorkDuration.UNDER_ONE_HOUR.getCode();
                break;
            case R.id.radioButton32:
                subCode = WorkDuration.MIDDLE.getCode();
                break;
            case R.id.radioButton33:
                subCode = WorkDuration.OVER_THREE_HOURS.getCode();
                break;
            default:
                break;
        }
        model.setHowToMoveTheBodyCodeWalking(subCode);
        group3Answered = true;
        notifyIfComplete();
    }

    // Once all three groups have been answered, notify and re-sync the flags with the model
    private void notifyIfComplete() {
        // The model is only read after the notice, to re-sync the flags.
        RiskCheckModel model = getRiskCheckModel();
        // After the notice each flag is reset to whether its model code is non-null, so a group
        // that stored null through a cleared selection must be answered again before the next
        // notice. For example, a null sports code with the other two set leaves only
        // group2Answered down.
        if (group2Answered && group1Answered && group3Answered) {
            modelChangeListener.onRiskCheckModelChanged(15);
            group2Answered = model.getHowToMoveTheBodyCodeSports() != null;
            group1Answered = model.getHowToMoveTheBodyCodeSittingPosition() != null;
            group3Answered = model.getHowToMoveTheBodyCodeWalking() != null;
        }
    }

    /**
     * enableAlert is ignored; all three codes must be non-null.
     */
    @Override
    protected boolean isValid(boolean enableAlert, RiskCheckModel model) {
        return model.getHowToMoveTheBodyCodeSports() != null &&
                model.getHowToMoveTheBodyCodeSittingPosition() != null &&
                model.getHowToMoveTheBodyCodeWalking() != null;
    }

    @Override
    protected int getQuestionNumber() {
        return 15;
    }

    @Override
    protected void bindModel(RiskCheckModel model) {
        final String tempSports = model.getHowToMoveTheBodyCodeSports();
        final String tempSittingPosition = model.getHowToMoveTheBodyCodeSittingPosition();
        final String tempWalking = model.getHowToMoveTheBodyCodeWalking();

        // When no code is stored at all, the listener is told directly, because no button will be
        // checked to trigger it.
        if (tempSports == null && tempSittingPosition == null && tempWalking == null) {
            modelChangeListener.onRiskCheckModelChanged(15);
        } else {
            // A known code checks its button, which fires onCheckedChanged and so re-stores the
            // code and raises the flag. An unknown code only raises the flag and keeps the stored
            // value. A button that is already checked fires nothing, so its flag stays as it was.
            if (tempSports != null) {
                if (SportsDuration.NONE.getCode().equals(tempSports)) {
                    selectRadioButton11();
                } else if (SportsDuration.UNDER_ONE_HOUR.getCode().equals(tempSports)) {
                    selectRadioButton12();
                } else if (SportsDuration.OVER_ONE_HOUR.getCode().equals(tempSports)) {
                    selectRadioButton13();
                } else {
                    group2Answered = true;
                }
            }

            if (tempSittingPosition != null) {
                if (DailyHoursBand.UNDER_THREE_HOURS.getCode().equals(tempSittingPosition)) {
                    selectRadioButton21();
                } else if (DailyHoursBand.MIDDLE.getCode().equals(tempSittingPosition)) {
                    selectRadioButton22();
                } else if (DailyHoursBand.OVER_EIGHT_HOURS.getCode().equals(tempSittingPosition)) {
                    selectRadioButton23();
                } else {
                    group1Answered = true;
                }
            }

            if (tempWalking != null) {
                if (WorkDuration.UNDER_ONE_HOUR.getCode().equals(tempWalking)) {
                    selectRadioButton31();
                } else if (WorkDuration.MIDDLE.getCode().equals(tempWalking)) {
                    selectRadioButton32();
                } else if (WorkDuration.OVER_THREE_HOURS.getCode().equals(tempWalking)) {
                    selectRadioButton33();
                } else {
                    group3Answered = true;
                }
            }
        }
    }

    /**
     * Replays the checked buttons through the apply methods, which write into getRiskCheckModel()
     * rather than the model argument. A group with nothing checked is skipped and its model field
     * is kept. Each replay can trigger a completion notice.
     */
    @Override
    public void saveAnswer(RiskCheckModel model) {
        if (radioButton11.isChecked()) {
            applyGroup1Selection(R.id.radioButton11);
        } else if (radioButton12.isChecked()) {
            applyGroup1Selection(R.id.radioButton12);
        } else if (radioButton13.isChecked()) {
            applyGroup1Selection(R.id.radioButton13);
        }

        if (radioButton21.isChecked()) {
            applyGroup2Selection(R.id.radioButton21);
        } else if (radioButton22.isChecked()) {
            applyGroup2Selection(R.id.radioButton22);
        } else if (radioButton23.isChecked()) {
            applyGroup2Selection(R.id.radioButton23);
        }

        if (radioButton31.isChecked()) {
            applyGroup3Selection(R.id.radioButton31);
        } else if (radioButton32.isChecked()) {
            applyGroup3Selection(R.id.radioButton32);
        } else if (radioButton33.isChecked()) {
            applyGroup3Selection(R.id.radioButton33);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Routes by group id; any group id not listed is ignored.
        switch (group.getId()) {
            case R.id.radioGroup1:
                applyGroup1Selection(checkedId);
                break;
            case R.id.radioGroup2:
                applyGroup2Selection(checkedId);
                break;
            case R.id.radioGroup3:
                applyGroup3Selection(checkedId);
                break;
        }
    }

    /**
     * Checking the button is what drives the model update, through the group's change listener.
     */
    private void selectRadioButton11() {
        radioButton11.setChecked(true);
    }

    private void selectRadioButton12() {
        radioButton12.setChecked(true);
    }

    private void selectRadioButton13() {
        radioButton13.setChecked(true);
    }

    private void selectRadioButton21() {
        radioButton21.setChecked(true);
    }

    private void selectRadioButton22() {
        radioButton22.setChecked(true);
    }

    private void selectRadioButton23() {
        radioButton23.setChecked(true);
    }

    private void selectRadioButton31() {
        radioButton31.setChecked(true);
    }

    private void selectRadioButton32() {
        radioButton32.setChecked(true);
    }

    private void selectRadioButton33() {
        radioButton33.setChecked(true);
    }

    @Override
    public void onClick(final View v) {
        // Posting defers hideKeyboard until the click has been handled, instead of running it
        // inside the click callback.
        v.post(new Runnable() {
            @Override
            public void run() {
                hideKeyboard(v);
            }
        });
    }
}
