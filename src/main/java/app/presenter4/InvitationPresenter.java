/*
 * Loads the list of invitations for InvitationView and sends a single invitation request. Both
 * methods run the API call on a SerialAsyncTask with the current authorization header, then check
 * the response when it resolves. Success goes to the view, an API failure to notifyApiFailure, and
 * a thrown exception or a rejected task to notifyFailure. List entries are converted from
 * CA033Result to CampaignModel.
 */
package app.presenter4;

import android.content.Context;

import app.common.model.ContactMethod;
import app.common.model.ServicePlan;
import app.model.CampaignModel;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;
import app.task.ErrorCallback;
import app.task.ValueCallback;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA033ListDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CA041DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA041Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA033Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA041Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public class InvitationPresenter extends BasePresenter {
    private final InvitationView view;

    public InvitationPresenter(Context context, InvitationView view) {
        super(context, view);
        this.view = view;
    }

    public void loadInvitations() {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<List<CA033Result>>>() {
            @Override
            protected CACommonResponse<List<CA033Result>> runInBackground(Void... params) throws Exception {
                CA033ListDataSource source = new CA033ListDataSource(context, ownerId);
                // This request always uses ServicePlan.STANDARD.
                return source.fetch(getAuthorizationHeader(), ServicePlan.STANDARD);
            }
        }).onResolved(new ValueCallback<CACommonResponse<List<CA033Result>>>() {
            @Override
            public void onValue(CACommonResponse<List<CA033Result>> value) {
                try {
                    if (isSuccess(value)) {
                        List<CA033Result> lists = value.getResult();
                        List<CampaignModel> invitations = new LinkedList<>();
                        // A missing result list is shown as an empty list, so showInvitations
                        // never receives null on success. Entries keep the server's order.
                        if(lists != null) {
                            for (CA033Result list : lists) {
                                invitations.add(new CampaignModel(list));
                            }
                        }

                        view.showInvitations(invitations);
                    } else {
                        notifyApiFailure(view, value);
                    }
                } catch (Throwable e) {
                    notifyFailure(view, e);
                }
            }
        }).onRejected(new ErrorCallback<Throwable>() {
            @Override
            public void onError(Throwable e) {
                notifyFailure(view, e);
            }
        });
    }

    /**
     * The relation and the tool's code go into the request body along with an empty message. The
     * same tool object is passed back to showInvitation with the returned subject and body.
     */
    public void sendInvitation(final int relation, final ContactMethod tool) {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA041Result>>() {
            @Override
            protected CACommonResponse<CA041Result> runInBackground(Void... params) throws IOException, CoreServerException {
                CA041Body body = new CA041Body();
                body.setRelation(relation);
                body.setInvitationTool(tool.getCode());
                body.setMessage("");

                CA041DataSource source = new CA041DataSource(context, ownerId);
                return source.fetch(getAuthorizationHeader(), body);
            }
        }).onResolved(new ValueCallback<CACommonResponse<CA041Result>>() {
            @Override
            public void onValue(CACommonResponse<CA041Result> value) {
                try {
                    if (isSuccess(value)) {
                        // getResult is dereferenced directly, so a successful response without a
                        // result throws here and is reported via notifyFailure.
                        view.showInvitation(value.getResult().getSubject(), value.getResult().getBody(), tool);
                    } else {
                        notifyApiFailure(view, value);
                    }
                } catch (Throwable e) {
                    notifyFailure(view, e);
                }
            }
        }).onRejected(new ErrorCallback<Throwable>() {
            @Override
            public void onError(Throwable e) {
                notifyFailure(view, e);
            }
        });
    }
}
