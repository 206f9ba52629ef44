/*
 * View callback that the invitation presenter calls once its setup callback fires.
 */
package app.presenter4;

public interface InvitationResultView extends BaseView {

    void onInvitationUpdated();

}
