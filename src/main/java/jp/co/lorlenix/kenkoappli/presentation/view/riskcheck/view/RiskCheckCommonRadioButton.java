/*
 * Handles the choice questions: each view shows two or three radio options whose labels come from
 * attributes. The chosen option is mapped to one field of the activity's RiskCheckModel, according
 * to the question number the subclass returns. Any change of the checked button, whether a tap or
 * a checkOptionN call from bindModel, reaches onCheckedChanged through the RadioGroup listener.
 * That calls saveSelection, which writes the coded value and notifies the RiskCheckNavigator.
 * bindModel checks the option matching the stored value or clears every option when nothing is
 * stored, and saveAnswer repeats the save for whichever button is checked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.styles.StyleableAttributes;

import app.common.security.BloodPressureTreatment;
import app.common.security.DiabetesTreatment;
import app.common.security.DrinkingStatus;
import app.common.security.EatPerWeek;
import app.common.security.Gender;
import app.common.security.SmokingStatus;
import app.common.security.ThreeTier;
import app.common.security.WaistCircumference;

import app.model.RiskCheckModel;

/**
 * ラジオボタン回答のリスクチェック質問Viewの抽象クラス。設問02, 05, 06, 08, 11, 14, 16, 17 に使う。
 */
public abstract class RiskCheckCommonRadioButton extends RiskCheckBaseLayout implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    @BindView(R.id.radioButton1)
    RadioButton radioButton1;

    @BindView(R.id.radioButton2)
    RadioButton radioButton2;

    @BindView(R.id.radioButton3)
    RadioButton radioButton3;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    public RiskCheckCommonRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates the shared option layout into this view and binds its buttons before any of
        // them is used below.
        ButterKnife.bind(this, RelativeLayout.inflate(context, R.layout.riskcheck_view_common_radiobutton, this));

        TypedArray a =
                context.obtainStyledAttributes(attrs, StyleableAttributes.riskCheckQuestion);

        // Attribute indexes 0, 1 and 2 hold the three option labels in button order.
        String option1 = a.getString(0);
        radioButton1.setText(option1);
        radioButton1.setOnClickListener(this);
        String option2 = a.getString(1);
        radioButton2.setText(option2);
        radioButton2.setOnClickListener(this);
        String option3 = a.getString(2);
        a.recycle();

        // When index 2 is not set, getString returns null and radioButton3 is hidden with GONE,
        // taking no space, which leaves a two-option question.
        if (option3 != null) {
            radioButton3.setText(option3);
            radioButton3.setOnClickListener(this);
        } else {
            radioButton3.setVisibility(GONE);
        }

        // From here on, every change of the checked button runs saveSelection through
        // onCheckedChanged.
        radioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Unchecks every option and then notifies. clearCheck makes the group report id -1, which
     * onCheckedChanged ignores, so nothing is written to the model here. bindModel calls this only
     * when the stored value for the question is null.
     */
    private void clearSelection() {
        radioGroup.clearCheck();
        radioButton1.setChecked(false);
        radioButton2.setChecked(false);
        radioButton3.setChecked(false);
        modelChangeListener.onRiskCheckModelChanged(getQuestionNumber());
    }

    /**
     * Converts the chosen button id into the coded answer for the current question, stores it on
     * the model, then notifies. An id that is not an option of the question leaves the local null
     * and stores null: for question 2, radioButton3 leads to setGenderCode(null). Question numbers
     * without a case write nothing but still notify.
     */
    private void saveSelection(int resId) {
        // The model comes from the enclosing RiskCheckActivity rather than from the caller, so
        // this needs the view to sit inside such an activity.
        RiskCheckModel model = getRiskCheckModel();

        Integer genderCode = null;
        Integer sokingFlag = null;
        Integer bloodPressureTreatmentFlag = null;
        Integer dmTreatmentFlag = null;
        Integer dashBoardWaistCircumferenceFlag = null;
        String fishIntakeCode = null;
        String drinkingCode = null;
        String hda1cCode = null;

        // Questions 2, 5, 6, 8 and 16 store Integer values taken from getValue(); questions 11, 14
        // and 17 store String codes taken from getCode().
        switch (getQuestionNumber()) {
            case 2:
                switch (resId) {
                    case R.id.radioButton1:
                        genderCode = Gender.MALE.getValue();
                        break;
                    case R.id.radioButton2:
                        genderCode = Gender.FEMALE.getValue();
                        break;
                }
                model.setGenderCode(genderCode);
                break;

            case 5:
                switch (resId) {
                    case R.id.radioButton1:
                        sokingFlag = SmokingStatus.SMOKING.getValue();
                        break;
                    case R.id.radioButton2:
                        sokingFlag = SmokingStatus.NO_SMOKING.getValue();
                        break;
                }
                model.setSmokingFlag(sokingFlag);
                break;

            case 6:
                switch (resId) {
                    case R.id.radioButton1:
                        dmTreatmentFlag = DiabetesTreatment.DM_TREATMENT.getValue();
                        break;
                    case R.id.radioButton2:
                        dmTreatmentFlag = DiabetesTreatment.NO_DM_TREATMENT.getValue();
                        break;
                }
                model.setDmTreatmentFlag(dmTreatmentFlag);
                break;

            case 8:
                switch (resId) {
                    case R.id.radioButton1:
                        bloodPressureTreatmentFlag = BloodPressureTreatment.BLOOD_PRESSURE_TREATMENT.getValue();
                        break;
                    case R.id.radioButton2:
                        bloodPressureTreatmentFlag = BloodPressureTreatment.NO_BLOOD_PRESSURE_TREATMENT.getValue();
                        break;
                }
                model.setBloodPressureTreatmentFlag(bloodPressureTreatmentFlag);
                break;

            // Question 11 is a three-option case: option 2 maps to DRINK_STOPPED and option 3 to
            // NO_DRINKING.
            case 11:
                switch (resId) {
                    case R.id.radioButton1:
                        drinkingCode = DrinkingStatus.DRINKING.getCode();
                        break;
                    case R.id.radioButton2:
                        drinkingCode = DrinkingStatus.DRINK_STOPPED.getCode();
                        break;
                    case R.id.radioButton3:
                        drinkingCode = DrinkingStatus.NO_DRINKING.getCode();
                        break;
                }
                model.setDrinkingCode(drinkingCode);
                break;

            case 14:
                switch (resId) {
                    case R.id.radioButton1:
                        fishIntakeCode = EatPerWeek.EAT_PER_WEEK_OVER.getCode();
                        break;
                    case R.id.radioButton2:
                        fishIntakeCode = EatPerWeek.EAT_PER_WEEK_UNDER.getCode();
                        break;
                }
                model.setFishIntakeCode(fishIntakeCode);
                break;
            // Question 16 maps option 1 to UNDER_90CM and option 2 to OVER_90CM. setQ16String
            // changes only the visible labels, not this mapping.
            case 16:
                switch (resId) {
                    case R.id.radioButton1:
                        dashBoardWaistCircumferenceFlag = WaistCircumference.UNDER_90CM.getValue();
                        break;
                    case R.id.radioButton2:
                        dashBoardWaistCircumferenceFlag = WaistCircumference.OVER_90CM.getValue();
                        break;
                }
                model.setWaistCircumferenceFlag(dashBoardWaistCircumferenceFlag);
                break;
            // Question 17 uses the three-tier scale UNDER, MIDDLE, OVER for options 1 to 3, in
            // that order.
            case 17:
                switch (resId) {
                    case R.id.radioButton1:
                        hda1cCode = ThreeTier.UNDER.getCode();
                        break;
                    case R.id.radioButton2:
                        hda1cCode = ThreeTier.MIDDLE.getCode();
                        break;
                    case R.id.radioButton3:
                        hda1cCode = ThreeTier.OVER.getCode();
                        break;
                }
                model.setHda1cCode(hda1cCode);
                break;
        }

        // The notification is sent on every call, including question numbers that matched no case.
        modelChangeListener.onRiskCheckModelChanged(getQuestionNumber());
    }

    /**
     * Shows the stored answer by checking its option. Checking a button fires onCheckedChanged,
     * which runs saveSelection, writes the same code back to the activity's model and notifies. If
     * that button is already checked, setChecked changes nothing and no notification fires. A
     * stored value that matches no option leaves the buttons as they are without notifying, while
     * a null value clears the choice and notifies.
     */
    @Override
    protected void bindModel(RiskCheckModel model) {
        Integer genderCode = null;
        Integer sokingFlag = null;
        Integer dmTreatmentFlag = null;
        Integer bloodPressureTreatmentFlag = null;
        Integer waistCircumferenceFlag = null;
        String fishIntakeCode = null;
        String drinkingCode = null;
        String hda1cCode = null;

        // Gender is read for every question, but only the question 2 case uses it.
        genderCode = model.getGenderCode();

        switch (getQuestionNumber()) {
            case 2:
                if (genderCode != null) {
                    if (genderCode == Gender.MALE.getValue()) {
                        checkOption1();
                    } else if (genderCode == Gender.FEMALE.getValue()) {
                        checkOption2();
                    }
                } else {
                    clearSelection();
                }

                break;
            case 5:
                sokingFlag = model.getSmokingFlag();
                if (sokingFlag != null) {
                    if (sokingFlag == SmokingStatus.SMOKING.getValue()) {
                        checkOption1();
                    } else if (sokingFlag == SmokingStatus.NO_SMOKING.getValue()) {
                        checkOption2();
                    }
                } else {
                    clearSelection();
                }
                break;

            case 6:
                dmTreatmentFlag = model.getDmTreatmentFlag();
                if (dmTreatmentFlag != null) {
                    if (dmTreatmentFlag == DiabetesTreatment.DM_TREATMENT.getValue()) {
                        checkOption1();
                    } else if (dmTreatmentFlag == DiabetesTreatment.NO_DM_TREATMENT.getValue()) {
                        checkOption2();
                    }
                } else {
                    clearSelection();
                }
                break;

            case 8:
                bloodPressureTreatmentFlag = model.getBloodPressureTreatmentFlag();
                if (bloodPressureTreatmentFlag != null) {
                    if (bloodPressureTreatmentFlag == BloodPressureTreatment.BLOOD_PRESSURE_TREATMENT.getValue()) {
                        checkOption1();
                    } else if (bloodPressureTreatmentFlag == BloodPressureTreatment.NO_BLOOD_PRESSURE_TREATMENT.getValue()) {
                        checkOption2();
                    }
                } else {
                    clearSelection();
                }
                break;

            case 11:
                drinkingCode = model.getDrinkingCode();
                // String codes are compared with equals against each enum's code, so a stored code
                // must match exactly to select an option.
                if (drinkingCode != null) {
                    if (DrinkingStatus.DRINKING.getCode().equals(drinkingCode)) {
                        checkOption1();
                    } else if (DrinkingStatus.DRINK_STOPPED.getCode().equals(drinkingCode)) {
                        checkOption2();
                    } else if (DrinkingStatus.NO_DRINKING.getCode().equals(drinkingCode)) {
                        checkOption3();
                    }
                } else {
                    clearSelection();
                }
                break;

            case 14:
                fishIntakeCode = model.getFishIntakeCode();
                if (fishIntakeCode != null) {
                    if (EatPerWeek.EAT_PER_WEEK_OVER.getCode().equals(fishIntakeCode)) {
                        checkOption1();
                    } else if (EatPerWeek.EAT_PER_WEEK_UNDER.getCode().equals(fishIntakeCode)) {
                        checkOption2();
                    }
                } else {
                    clearSelection();
                }
                break;

            case 16:
                waistCircumferenceFlag = model.getWaistCircumferenceFlag();
                if (waistCircumferenceFlag != null) {
                    if (waistCircumferenceFlag == WaistCircumference.UNDER_90CM.getValue()) {
                        checkOption1();
                    } else if (waistCircumferenceFlag == WaistCircumference.OVER_90CM.getValue()) {
                        checkOption2();
                    }
                } else {
                    clearSelection();
                }
                break;

            case 17:
                hda1cCode = model.getHda1cCode();
                if (hda1cCode != null) {
                    if (ThreeTier.UNDER.getCode().equals(hda1cCode)) {
                        checkOption1();
                    } else if (ThreeTier.MIDDLE.getCode().equals(hda1cCode)) {
                        checkOption2();
                    } else if (ThreeTier.OVER.getCode().equals(hda1cCode)) {
                        checkOption3();
                    }
                } else {
                    clearSelection();
                }
                break;

            // Question numbers not listed leave the buttons untouched and send no notification.
            default:
                break;
        }
    }

    /**
     * Saves the checked option, testing buttons 1, 2 and 3 in that order. With none checked,
     * nothing is saved and no notification is sent.
     */
    @Override
    public void saveAnswer(RiskCheckModel model) {
        if (radioButton1.isChecked()) {
            saveSelection(R.id.radioButton1);
        } else if (radioButton2.isChecked()) {
            saveSelection(R.id.radioButton2);
        } else if (radioButton3.isChecked()) {
            saveSelection(R.id.radioButton3);
        }
    }

    /**
     * 選択肢文字列をセットする
     *
     * @param model リスクチェック情報
     */
    public void setQ16String(RiskCheckModel model) {
        // Replaces the two option labels with the male or female wording according to the model's
        // gender code. The comparison uses app.common.model.Gender, not the Gender used by
        // saveSelection. Any other code leaves the labels read from attributes in place.
        Integer gender = model.getGenderCode();
        if (app.common.model.Gender.MALE.getCode() == gender) {
            radioButton1.setText(R.string.riskcheck_q16_a1_male);
            radioButton2.setText(R.string.riskcheck_q16_a2_male);
        } else if (app.common.model.Gender.FEMALE.getCode() == gender) {
            radioButton1.setText(R.string.riskcheck_q16_a1_female);
            radioButton2.setText(R.string.riskcheck_q16_a2_female);
        }
    }

    /**
     * Checking a button inside the group makes the group uncheck the other options and report the
     * new id to onCheckedChanged.
     */
    private void checkOption1() {
        radioButton1.setChecked(true);
    }

    private void checkOption2() {
        radioButton2.setChecked(true);
    }

    private void checkOption3() {
        radioButton3.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Ids other than the three options, notably -1 from clearCheck, fall to default and save
        // nothing.
        switch (i) {
            case R.id.radioButton1:
            case R.id.radioButton2:
            case R.id.radioButton3:

                saveSelection(i);
                break;

            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {

        // The keyboard is closed on a later pass of the message queue, after the click and the
        // check change it caused have been handled.
        v.post(new Runnable() {
            @Override
            public void run() {
                hideKeyboard(v);
            }
        });

    }
}
