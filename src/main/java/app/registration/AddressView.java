/*
 * Callback contract through which a presenter reports an enabled-state change to its screen.
 */
package app.registration;

import app.common.home.ControllerCallbacks;

public interface AddressView extends ControllerCallbacks {
    void onToggled(boolean enabled);
}
