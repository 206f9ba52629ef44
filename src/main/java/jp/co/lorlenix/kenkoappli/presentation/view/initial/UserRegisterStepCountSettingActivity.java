/*
 * Device selection screen for step counting, reached from initial registration or from elsewhere.
 * The caller EntryPoint, read from the "DevSettingCaller" extra, decides three things: whether the
 * back controls show, what connectDevice receives, and where the flow goes afterwards.
 * proceedNext, the base class hook, calls navigateAfterSetting, which routes by offline state,
 * caller and the presenter's current state.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.model.EntryPoint;
import app.common.model.TransitionType;
import app.common.model.WearableDevice;
import app.model.UserProfileModel;

import jp.co.lorlenix.kenkoappli.presentation.view.common.AbsDeviceSettingActivity;
import jp.co.neofirst.kenkoappli.R;

public final class UserRegisterStepCountSettingActivity extends AbsDeviceSettingActivity {

    @BindView(R.id.navbarLeftLabel)
    View mNaviBarLeftText;
    @BindView(R.id.navbarLeftImage)
    View mNaviBarLeftImage;

    public static Intent createIntent (final Context context, final EntryPoint caller) {
        final Intent intent = new Intent(context, UserRegisterStepCountSettingActivity.class);
        intent.putExtra("DevSettingCaller", caller);
        return intent;
    }

    @Override
	public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
	protected void onCreate (final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBottomButton.setText(R.string.user_register_step_count_setting_next_button);
        // On first launch the caller is read from the launch extras; after recreation it is read
        // from the saved bundle.
        handleCallerArgs(savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
    }

    @Override
	protected void onNewIntent (final Intent intent) {
    	super.onNewIntent(intent);
    	final Bundle bundle = intent.getExtras();
    	handleCallerArgs(bundle);
    }

    private void handleCallerArgs(final Bundle bundle){
    	// A null bundle keeps the current caller value.
    	if(bundle != null){
        	caller = (EntryPoint) bundle.getSerializable("DevSettingCaller");
    	}
    	if(caller == EntryPoint.INITIAL_REGISTRATION){
    		mNaviBarLeftText.setVisibility(View.VISIBLE);
    		mNaviBarLeftImage.setVisibility(View.VISIBLE);
            mNavBar.setOnLeftLabelClickListener(this::finish);
    	}else {
    		// INVISIBLE hides the controls but keeps their layout space. The left label listener
    		// is not set in this branch.
    		mNaviBarLeftText.setVisibility(View.INVISIBLE);
    		mNaviBarLeftImage.setVisibility(View.INVISIBLE);
    	}
    }

    @OnClick(R.id.devSettingBottomButton)
    public void onNextClicked() {
        // connectDevice gets true only for EntryPoint.OTHER, so initial registration passes false.
        connectDevice(caller == EntryPoint.OTHER);
    }

    /**
     * Uses the same key as createIntent, for callers that build their own intent.
     */
    public static void putCaller(final EntryPoint caller, final Intent intent) {
        intent.putExtra("DevSettingCaller", caller);
    }

    @Override
    protected String getAuthErrorMessage () {
        return getString(R.string.LT0003);
    }

    @Override
    protected void proceedNext() {
        navigateAfterSetting();
    }

    private void navigateAfterSetting() {
        // Offline is checked before the caller, and the selected device is handed to the
        // additional info confirmation screen.
        if (devicePresenter.isOffline()) {
            startActivity(UserRegisterAddInfoConfirmActivity.newIntent(this, selectedDevice));
            applyTransition(TransitionType.PUSH_LEFT);
        } else {
            if (caller == EntryPoint.INITIAL_REGISTRATION) {
                startActivity(new Intent(this, UserRegisterConfirmActivity.class));
                applyTransition(TransitionType.PUSH_LEFT);
            } else {
                // Other callers schedule a device sync before the presenter's state picks the next
                // screen. Any state not listed leaves the user on this screen.
                scheduleDeviceSync();
                switch (devicePresenter.getCurrentState()) {
                case SALES_INVITATION:
                    goToSalesIntroduce(devicePresenter.getResult());
                    break;
                case PREMIUM_GUIDE:
                    goPremiumFuncGuide(devicePresenter.getSchedule());
                    break;
                case INSURED_INVITATION:
                    goWalkThroughInsured();
                    break;
                case GO_TO_HOME:
                    goHomeByServerMode();
                    break;
                default:
                    break;
                }
            }
        }
    }

    /**
     * The next and finish transitions given to the base class are both MODAL_DOWN.
     */
    @Override
	protected TransitionType getNextTransition() {
        return TransitionType.MODAL_DOWN;
    }

    @Override
	protected TransitionType getFinishTransition() {
        return TransitionType.MODAL_DOWN;
    }

    /**
     * The device offered at first is the tracking device stored in the shared UserProfileModel.
     */
    @Override
	protected WearableDevice getDefaultDevice() {
        return UserProfileModel.getInstance().getTrackingDevice();
    }

}
