/*
 * Loading view that can also show and hide an invitation element.
 */
package app.presenter4;

public interface PasswordResetView extends LoadingView {

    void showInvitation();

    void hideInvitation();

}
