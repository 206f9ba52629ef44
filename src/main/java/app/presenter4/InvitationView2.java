package app.presenter4;

/**
 * View that can show or hide the invitation while also being a loading view.
 */
public interface InvitationView2 extends LoadingView {

    void showInvitation();

    void hideInvitation();

}
