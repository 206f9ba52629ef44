/*
 * Fetches the organization code and passes it on as the content path. load asks
 * OrganizationCodePresenter for the code, and the presenter calls back showOrganizationCode. That
 * method forwards the code unchanged to the listener's onContentPath.
 */
package presenter;

import android.content.Context;

import app.common.home.BaseController;
import app.presenter4.OrganizationCodePresenter;
import app.presenter4.OrganizationCodeView;

/**
 * Fetches the user's organization management code from the server; it names the organization's
 * content in the content storage.
 */
public final class NetworkContentLoader extends BaseController implements OrganizationCodeView {

    private final ContentLoadListener listener;
    private final OrganizationCodePresenter organizationCodePresenter;

    public NetworkContentLoader(Context context, ContentLoadListener listener) {
        super(context, listener);
        this.listener = listener;
        // Passing this makes the loader the presenter's view, so results arrive at
        // showOrganizationCode.
        this.organizationCodePresenter = new OrganizationCodePresenter(context, this);
    }

    public void load() {
        organizationCodePresenter.loadOrganizationCode();
    }

    @Override
    public void showOrganizationCode(String organizationCode) {
        // The organization code is used directly as the content name, without any change.
        listener.onContentPath(organizationCode);
    }
}
