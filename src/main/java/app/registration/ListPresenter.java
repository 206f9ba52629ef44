/*
 * Loads the insured member list and the invite contract info through a MemberInfoPresenter. The
 * inner Callbacks passes each result straight to InsuredInvitationView.
 */
package app.registration;

import android.content.Context;

import java.util.ArrayList;

import app.common.home.BaseController;
import app.common.home.ListStubBase;
import app.model.InsuredModel;
import app.model.InviteMailModel;
import app.presenter4.MemberInfoPresenter;

public final class ListPresenter extends BaseController {
    private final InsuredInvitationView listener6;
    private final MemberInfoPresenter listApi;

    public ListPresenter(Context ctx, InsuredInvitationView listener) {
        super(ctx, listener);

        this.listener6 = listener;
        this.listApi = new MemberInfoPresenter(ctx, new Callbacks());
    }

    public void loadList() {
        listApi.loadMemberList();
    }

    public void refreshList() {
        // Triggers the contract load, whose result reaches the view as onSelected.
        listApi.loadContract();
    }

    /**
     * Inner class so it can use listener6, which the constructor sets before creating this object.
     */
    private final class Callbacks extends ListStubBase {
        Callbacks() {
            super(listener6);
        }

        @Override
        public void showMemberList(ArrayList<InsuredModel> data) {
            listener6.onListLoaded(data);
        }

        @Override
        public void showContract(InviteMailModel info) {
            listener6.onSelected(info);
        }
    }
}
