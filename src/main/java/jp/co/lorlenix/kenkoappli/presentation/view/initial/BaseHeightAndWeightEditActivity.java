/*
 * Base screen for editing a profile's height and weights, leaving the actual save and cancel
 * handling to subclasses. After onCreate sets the labels and starts the refresh, dispatchUser
 * stores the returned profile in heightWeightData and fills the inputs from it. A save tap copies
 * the input values back into that same profile, calls onInputsCollected and then onSaveRequested.
 * A cancel tap calls onCancelRequested. The presenter answers through onAccept, which closes the
 * screen, or onDecline, which moves to the organization guide or the home screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import jp.co.neofirst.kenkoappli.R;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.EnumMap;
import java.util.Map;

import app.common.model.TransitionType;
import app.model.UserProfileModel;
import app.registration.NavigationPresenter;
import app.registration.HeightAndWeightSaveView;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.AbsNumericInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.MailDomainListener;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ProfileField;

/**
 * Base screen for editing height and weight. The profile is loaded in onCreate, while the blocking
 * progress stays up until dispatchUser.
 */
public abstract class BaseHeightAndWeightEditActivity extends BaseActivity implements HeightAndWeightSaveView {

    protected NavigationPresenter presenter;

    protected UserProfileModel heightWeightData;

    private final Map<ProfileField, MailDomainListener> inputs = new EnumMap<>(ProfileField.class);

    //
    // View binding
    //

    @BindView(jp.co.neofirst.kenkoappli.R.id.navbarLeftLabel)
    protected TextView         navBarLeft  ;
    @BindView(jp.co.neofirst.kenkoappli.R.id.navbarCenterLabel)
    TextView         navBarCenter;
    @BindView(jp.co.neofirst.kenkoappli.R.id.navbarRightLabel)
    TextView         navBarRight ;
    @BindView(jp.co.neofirst.kenkoappli.R.id.heightAndWeightSaveButton)
    TextView         mNextButton ;

    @BindView(jp.co.neofirst.kenkoappli.R.id.heightInput) AbsNumericInputView heightInput;
    @BindView(jp.co.neofirst.kenkoappli.R.id.currentWeightInput) AbsNumericInputView weightInput;
    @BindView(jp.co.neofirst.kenkoappli.R.id.initialWeightInput) protected AbsNumericInputView initialWeightInput;
    @BindView(jp.co.neofirst.kenkoappli.R.id.objectiveWeightInput) AbsNumericInputView objectiveWeightInput;

    //
    // NavigationView
    //

    @Override
    public final void onAccept() {
        hideBlockingProgress();
        finish();
    }

    @Override
    public final void onDecline() {
        // When the organization guide is shown, the standard guide opens with a modal-down
        // transition; otherwise the home screen for the server mode opens. This screen is not
        // finished here.
        if (OrganizationGuideActivity.isGuideShown()) {
            goOrganizationGuideStandard();
            applyTransition(TransitionType.MODAL_DOWN);
        } else {
            goHomeByServerMode();
        }
    }

    //
    // - Collect values of inputs
    //

    protected final void collectInputValues() {

        // Needs heightWeightData to be set by dispatchUser first, or the setters throw
        // NullPointerException. Only height, current weight and objective weight are copied back;
        // the start weight shown in initialWeightInput is not.
        float height, weight, objectiveWeight;

        height = heightInput.getCurrentValue();
        heightWeightData.setHeight(height);

        weight = weightInput.getCurrentValue();
        heightWeightData.setWeight(weight);

        objectiveWeight = objectiveWeightInput.getCurrentValue();
        heightWeightData.setObjectiveWeight(objectiveWeight);

        // Runs after every value is stored, so the subclass hook sees the finished profile.
        onInputsCollected();
    }

    protected final void populateInputs() {

        float height, weight, startWeight, objectiveWeight;

        height = heightWeightData.getHeight();
        // Zero or negative values count as unset and leave the input untouched, so a stored height
        // of 0 keeps whatever the input already shows.
        if (height > 0) {
            heightInput.setValue(height);
        }

        weight = heightWeightData.getWeight();
        if (weight > 0) {
            weightInput.setValue(weight);
        }

        startWeight = heightWeightData.getStartWeight();
        if (startWeight > 0) {
            initialWeightInput.setValue(startWeight);
        }

        objectiveWeight = heightWeightData.getObjectiveWeight();
        if (objectiveWeight > 0) {
            objectiveWeightInput.setValue(objectiveWeight);
        }
    }

    @Override
    public final void dispatchUser(UserProfileModel profile) {
        hideBlockingProgress();
        // Stored before populateInputs, which reads this field, and kept so that later saves write
        // into this same object.
        heightWeightData = profile;
        populateInputs();
    }

    //
    // Overrides of Activity
    //

    @Override
    public final void finish() {
        super.finish();
        // The transition follows super.finish on every close, including the one in onAccept.
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    //
    // Abstracts
    //

    protected abstract void onInputsCollected();

    protected abstract void onSaveRequested();

    protected abstract void onCancelRequested();

    // ActivityLifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(jp.co.neofirst.kenkoappli.R.layout.initial_activity_height_and_weight_edit);
        ButterKnife.bind(this);

        navBarLeft.setText(jp.co.neofirst.kenkoappli.R.string.custom_view_navbar_cancel);
        navBarCenter.setText(jp.co.neofirst.kenkoappli.R.string.settings_menu_item_height_and_weight_edit);
        // INVISIBLE keeps the right label's space in the nav bar.
        navBarRight.setVisibility(View.INVISIBLE);
        mNextButton.setText(jp.co.neofirst.kenkoappli.R.string.custom_view_navbar_save);

        // Shown before the data refresh and hidden in dispatchUser or onAccept.
        showBlockingProgress();

        presenter = new NavigationPresenter(this, this);

        refreshStepData();
    }

    @OnClick(R.id.navbarLeftLabel) final void onClickCancel () {
        onCancelRequested();
    }

    @OnClick(R.id.heightAndWeightSaveButton)
    final void onSaveClicked() {
        // Values are copied into the profile before the subclass is asked to save, so
        // onSaveRequested works on the edited data.
        collectInputValues();
        onSaveRequested();
    }
}
