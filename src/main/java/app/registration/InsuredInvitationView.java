/*
 * Receives the loaded insured member list and the selected invite mail info, both forwarded by
 * ListPresenter.
 */
package app.registration;

import java.util.ArrayList;

import app.common.home.ControllerCallbacks;
import app.model.InsuredModel;
import app.model.InviteMailModel;

public interface InsuredInvitationView extends ControllerCallbacks {
    void onListLoaded(ArrayList<InsuredModel> data);
    void onSelected(InviteMailModel info);
}
