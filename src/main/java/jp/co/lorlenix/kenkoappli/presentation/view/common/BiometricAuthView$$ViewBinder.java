/*
 * Binds the three buttons of a BiometricAuthView and routes each click to a handler on that view.
 * The execute and auto-launch buttons are also stored in the view's fields, which setAvailability
 * and setExecuteEnabled later enable or disable. The help button is only wired to its handler.
 * Each listener is a DebouncingOnClickListener, so a quick repeated tap reaches the handler once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class BiometricAuthView$$ViewBinder implements ViewBinder<BiometricAuthView> {

    @Override
    public Unbinder bind(Finder finder, BiometricAuthView target, Object source) {
        return new BiometricAuthViewUnbinder(target, finder, source);
    }

    /**
     * Holds the target and the three wired views. Construction performs every lookup and listener
     * setup at once.
     */
    private static final class BiometricAuthViewUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }


        private BiometricAuthView target;

        private View executeButton;
        private View autoLaunchButton;
        private View helpButton;

        /**
         * findRequiredView throws if any of the three ids is missing from the inflated layout, and
         * the quoted text names the field or method in the message.
         */
        BiometricAuthViewUnbinder(BiometricAuthView view, Finder finder, Object source) {
            this.target = view;

            // field 'mExecuteButton' and method 'onBiometricClicked'
            view.mExecuteButton = finder.findRequiredView(source,
                    R.id.useBiometric, "field 'mExecuteButton' and method 'onBiometricClicked'");
            this.executeButton = view.mExecuteButton;
            this.executeButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    view.onBiometricClicked();
                }
            });

            // field 'mAutoLaunchButton' and method 'onAutoExecutionClicked'
            view.mAutoLaunchButton = finder.findRequiredView(source,
                    R.id.biometricAutoLaunch, "field 'mAutoLaunchButton' and method 'onAutoExecutionClicked'");
            this.autoLaunchButton = view.mAutoLaunchButton;
            this.autoLaunchButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    view.onAutoExecutionClicked();
                }
            });

            // method 'onHelpClicked'
            this.helpButton = finder.findRequiredView(source,
                    R.id.biometricHelp, "method 'onHelpClicked'");
            this.helpButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    view.onHelpClicked();
                }
            });
        }
    }
}
