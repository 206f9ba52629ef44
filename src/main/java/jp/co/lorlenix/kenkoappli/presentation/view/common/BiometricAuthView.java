package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.security.ResourceUtils;

import jp.co.neofirst.kenkoappli.R;

/**
 * A custom view with buttons to run biometric authentication, to toggle its automatic launch
 * and to show help.
 */
public final class BiometricAuthView extends FrameLayout {
    private static final String TAG = BiometricAuthView.class.getSimpleName();
    /**
     * Kept in step with setAvailability and read by setExecuteEnabled; it starts false, so the
     * execute button ignores setExecuteEnabled until availability is turned on.
     */
    private boolean biometricEnabled;

    /**
     * The button that toggles the automatic launch.
     *
     * @see #onAutoExecutionClicked()
     * @see #setAvailability(boolean, Boolean)
     */
    @BindView(R.id.biometricAutoLaunch)
    View mAutoLaunchButton;

    /**
     * The button used to launch a fingerprint sensor manually.
     */
    @BindView(R.id.useBiometric)
    View mExecuteButton;

    /**
     * Constructor called by an inflater with required parameters.
     *
     * @see android.view.LayoutInflater#inflate(int, android.view.ViewGroup)
     */
    public BiometricAuthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context,
                R.layout.common_view_biometric_auth, this);
        ButterKnife.bind(this, view);
    }

    /**
     * This method enables or disables the button to execute a fingerprint sensor. It has no
     * effect while the widget is unavailable.
     *
     * @param enabled {@code true} if it should be enabled
     */
    public void setExecuteEnabled(boolean enabled) {
        // Ignored while the widget is unavailable, so a disabled widget cannot be partly
        // re-enabled.
        if (this.biometricEnabled) {
            this.mExecuteButton.setEnabled(enabled);
        }
    }

    /**
     * This method enables or disables the entire widget. If enabled, also specify the state
     * of the automatic launch.
     *
     * @param enabled         {@code true} if it should be enabled
     * @param biometricEnable the automatic launch state; {@code null} counts as selected
     */
    public void setAvailability(boolean enabled, Boolean biometricEnable) {
        this.biometricEnabled = enabled;
        if (enabled) {
            this.mExecuteButton.setEnabled(true);
            // A null state means no preference has been stored yet, and it is shown as selected.
            boolean isSelected = (biometricEnable == null || biometricEnable);
            this.mAutoLaunchButton.setSelected(isSelected);
            this.mAutoLaunchButton.setEnabled(true);
        } else {
            this.mExecuteButton.setEnabled(false);
            this.mAutoLaunchButton.setSelected(false);
            this.mAutoLaunchButton.setEnabled(false);
        }
    }

    @OnClick(R.id.biometricAutoLaunch)
    void onAutoExecutionClicked() {
        // The enclosing activity must implement BiometricActivity, or the cast fails; the selected
        // state is copied from the host instead of simply flipped.
        BiometricActivity host = (BiometricActivity) ResourceUtils.findActivity(this);
        boolean isSelected = host.toggleBiometricAutoExecution();
        this.mAutoLaunchButton.setSelected(isSelected);
    }

    @OnClick(R.id.useBiometric)
    void onBiometricClicked() {
        BiometricActivity host = (BiometricActivity) ResourceUtils.findActivity(this);
        host.showFingerprintDialog();
    }

    @OnClick(R.id.biometricHelp)
    void onHelpClicked() {
        BiometricActivity host = (BiometricActivity) ResourceUtils.findActivity(this);
        host.showHelp();
    }

}
