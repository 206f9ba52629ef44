/*
 * View callbacks for showing the invitation list and one composed invitation with its contact
 * method.
 */
package app.presenter4;

import java.util.List;

import app.common.model.ContactMethod;
import app.model.CampaignModel;

public interface InvitationView extends BaseView {
    void showInvitations(List<CampaignModel> invitations);
    void showInvitation(String subject, String message, ContactMethod tool);
}
