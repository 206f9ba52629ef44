/*
 * Lets the user pick either one health course or any set of existing diseases, where choosing one
 * kind clears the other, then passes the choice to the presenter. The buttons' selection state
 * holds the choice. onCreate tags each button with its course type or disease, loads the stored
 * profile into the buttons, then starts a refresh and shows blocking progress. dispatchUser
 * receives a profile, stores it in settings and restores the selection. The click handlers keep
 * the course, disease, no-sickness and OK states consistent through updateNextButtonState, and
 * onOkButtonClicked copies the selection into settings before calling the presenter.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.sync.OkDialog;

import app.common.model.HealthIndexType;
import app.common.model.TransitionType;

import app.common.dialog.RefreshView;
import app.common.dialog.RefreshScreen;

import app.model.UserProfileModel;

public final class UserEditCourseTypeActivity extends BaseHomeActivity implements RefreshView {

    // Tags for the course buttons and the disease buttons, in layout order
    private static final HealthIndexType[] COURSE_TYPES = new HealthIndexType[]{HealthIndexType.HEALTH, HealthIndexType.BMI, HealthIndexType.BLOOD_PRESSURE, HealthIndexType.BLOOD_SUGAR, HealthIndexType.LIPID, HealthIndexType.LIVER};
    /**
     * In onCreate, index i of each array tags index i of the matching button list, so these orders
     * must match the id orders in the BindViews annotations.
     */
    private static final UserProfileModel.MedicalCondition[] DISEASES = new UserProfileModel.MedicalCondition[]{UserProfileModel.MedicalCondition.DIABETES, UserProfileModel.MedicalCondition.CARDIAC_DISORDER, UserProfileModel.MedicalCondition.HIGH_PRESSURE, UserProfileModel.MedicalCondition.APOPLEXY, UserProfileModel.MedicalCondition.RENAL_FAILURE, UserProfileModel.MedicalCondition.CIRRHOSIS};
    @BindViews({R.id.courseKeepHealth, R.id.courseImproveBmi, R.id.courseImproveBloodPressure, R.id.courseImproveBloodGlucose, R.id.courseImproveLipid, R.id.courseImproveHepatic})
    List<View> mCourseButtons;
    @BindViews({R.id.sicknessDiabetes, R.id.sicknessCardiacDisorder, R.id.sicknessHighPressure, R.id.sicknessApoplexy, R.id.sicknessRenalFailure, R.id.sicknessCirrhosis})
    List<View> mDiseaseButtons;
    @BindView(R.id.courseSelectNavBar)
    NavBar mNavBar;
    @BindView(R.id.noSickness)
    View mNoSicknessButton;
    @BindView(R.id.courseSelectNextButton)
    View mOkButton;

    private RefreshScreen presenter;
    /**
     * settings is assigned only in dispatchUser; onOkButtonClicked and restoreCourseSelection rely
     * on it having been set by then.
     */
    private UserProfileModel settings;

    private void clearCourseSelection() {
        for (View button : this.mCourseButtons) {
            button.setSelected(false);
        }
    }

    private void clearDiseaseSelection() {
        for (View button : this.mDiseaseButtons) {
            button.setSelected(false);
        }
    }

    private void closeScreen() {
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    private int countSelectedDiseases() {
        int count = 0;
        for (View button : this.mDiseaseButtons) {
            if (button.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the tag of the first selected course button, or null when none is selected;
     * onCourseClicked keeps at most one selected.
     */
    private HealthIndexType getSelectedCourse() {
        for (View button : this.mCourseButtons) {
            if (button.isSelected()) {
                return (HealthIndexType) button.getTag();
            }
        }
        return null;
    }

    /**
     * The EnumSet is empty when no disease is selected, as after choosing a course or no sickness.
     */
    private Set<UserProfileModel.MedicalCondition> getSelectedDiseases() {
        Set<UserProfileModel.MedicalCondition> selected = EnumSet.noneOf(UserProfileModel.MedicalCondition.class);
        for (View button : this.mDiseaseButtons) {
            UserProfileModel.MedicalCondition disease = (UserProfileModel.MedicalCondition) button.getTag();
            if (button.isSelected()) {
                selected.add(disease);
            }
        }
        return selected;
    }

    private void saveSettings() {
        UserProfileModel userProfileModel = new UserProfileModel();
        userProfileModel.setCourseType(getSelectedCourse());
        RefreshScreen.loadItem(userProfileModel);
    }

    /**
     * performClick goes through the bound click listener, so onCourseClicked runs and also clears
     * the diseases and updates the OK and no-sickness buttons; a course that no button is tagged
     * with changes nothing.
     */
    private void selectCourse(HealthIndexType course) {
        if (course == null) {
            clearCourseSelection();
            return;
        }
        for (View button : this.mCourseButtons) {
            if (((HealthIndexType) button.getTag()) == course) {
                button.performClick();
                return;
            }
        }
    }

    private void restoreCourseSelection() {
        // A stored profile with no course falls back to its disease set; when there is a course,
        // selecting it clears the diseases anyway.
        if (this.settings.getCourseType() == null) {
            clearCourseSelection();
            selectDiseases(this.settings.getMedicalConditions());
        } else {
            selectCourse(this.settings.getCourseType());
        }
    }

    private void loadSavedSettings() {
        UserProfileModel settings = UserProfileModel.getInstance();
        selectCourse(settings.getCourseType());
        if (getSelectedCourse() != null) {
            this.mOkButton.setEnabled(true);
        } else {
            selectDiseases(settings.getMedicalConditions());
        }
    }

    /**
     * Example: a selected course with no diseases leaves no-sickness selected and OK enabled,
     * while no course and no diseases leaves no-sickness selected but OK disabled.
     */
    private void updateNextButtonState() {
        int count = countSelectedDiseases();
        this.mNoSicknessButton.setSelected(count == 0);
        if (getSelectedCourse() != null || count > 0) {
            this.mOkButton.setEnabled(true);
        } else {
            this.mOkButton.setEnabled(false);
        }
    }

    private void selectDiseases(Set<UserProfileModel.MedicalCondition> diseases) {
        for (View button : this.mDiseaseButtons) {
            // Every button is set rather than only the matches added, so diseases missing from the
            // set are deselected.
            button.setSelected(diseases.contains((UserProfileModel.MedicalCondition) button.getTag()));
        }
    }

    @Override
    public void onRefresh() {
        dismissDialogs();
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    public void dispatchUser(UserProfileModel settings) {
        dismissDialogs();
        this.settings = settings;
        restoreCourseSelection();
        // OK is enabled once a profile arrives, whatever the restore left selected.
        this.mOkButton.setEnabled(true);
    }

    @OnClick(R.id.courseExplanation)
    public void courseExplanationClicked() {
        new OkDialog(this).show(this);
    }

    @Override
    public void onBackPressed() {
        // The current course is handed to RefreshScreen.loadItem before the screen closes.
        saveSettings();
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
        super.onBackPressed();
    }

    @OnClick({R.id.courseKeepHealth, R.id.courseImproveBmi, R.id.courseImproveBloodPressure, R.id.courseImproveBloodGlucose, R.id.courseImproveLipid, R.id.courseImproveHepatic})
    void onCourseClicked(View clicked) {
        for (View button : this.mCourseButtons) {
            // Only the tapped view stays selected, which keeps the course choice exclusive;
            // diseases are then cleared because a course and diseases are not chosen together.
            button.setSelected(button == clicked);
        }
        clearDiseaseSelection();
        updateNextButtonState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_select_course_or_diseases);
        ButterKnife.bind(this);
        this.mNavBar.setOnLeftLabelClickListener(() -> closeScreen());
        // Tags are assigned by position, so the third course button gets BLOOD_PRESSURE and the
        // fifth disease button gets RENAL_FAILURE. They must be set before loadSavedSettings,
        // which reads them.
        int i = 0;
        for (View button : this.mCourseButtons) {
            button.setTag(COURSE_TYPES[i]);
            i++;
        }
        int i2 = 0;
        for (View button2 : this.mDiseaseButtons) {
            button2.setTag(DISEASES[i2]);
            i2++;
        }
        loadSavedSettings();
        this.presenter = new RefreshScreen(this, this);
        refreshStepData();
        // The blocking progress is dismissed by dismissDialogs in dispatchUser or onRefresh.
        showBlockingProgress();
    }

    @OnClick({R.id.sicknessDiabetes, R.id.sicknessCardiacDisorder, R.id.sicknessHighPressure, R.id.sicknessApoplexy, R.id.sicknessRenalFailure, R.id.sicknessCirrhosis})
    void onDiseaseClicked(View clicked) {
        clearCourseSelection();
        // Toggles this disease: true XOR false gives true, and true XOR true gives false.
        clicked.setSelected(true ^ clicked.isSelected());
        updateNextButtonState();
    }

    @OnClick(R.id.noSickness)
    void onNoSicknessClicked() {
        // No sickness deselects all diseases, and with zero diseases updateNextButtonState marks
        // this button selected.
        clearDiseaseSelection();
        updateNextButtonState();
    }

    @OnClick(R.id.courseSelectNextButton)
    void onOkButtonClicked() {
        HealthIndexType course = getSelectedCourse();
        // Both fields are written every time, so choosing a course stores an empty disease set and
        // choosing diseases stores a null course.
        this.settings.setCourseType(course);
        Set<UserProfileModel.MedicalCondition> selectedDiseases = getSelectedDiseases();
        this.settings.setMedicalConditions(selectedDiseases);
        showBlockingProgress();
        this.presenter.requestItem(this.settings);
    }
}
