/*
 * Single callback that EnrollPresenter fires after a successful enrollment save.
 */
package app.registration;

import app.common.home.ControllerCallbacks;

public interface ReturnView extends ControllerCallbacks {
    void onReturned();
}
