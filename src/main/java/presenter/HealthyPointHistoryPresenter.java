package presenter;

import android.content.Context;

import app.common.home.BaseController;
import app.model.HealthyPointHistoryViewModel;
import app.presenter4.PolicyPresenter;
import app.presenter4.PolicyView;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result;

/**
 * Loads the held points (CA178) and the point history (CA174) through PolicyPresenter and maps
 * its callbacks to the history screen.
 */
public final class HealthyPointHistoryPresenter extends BaseController implements PolicyView {

    private final HealthyPointHistoryView view;
    private final PolicyPresenter policyPresenter;

    public HealthyPointHistoryPresenter(Context context, HealthyPointHistoryView view) {
        super(context, view);
        this.view = view;
        // PolicyPresenter reports back through this object as a PolicyView.
        this.policyPresenter = new PolicyPresenter(context, this);
    }

    /**
     * Both requests run side by side; the held points and the history arrive in either order.
     */
    public void loadHistory() {
        policyPresenter.loadSummary();
        policyPresenter.loadPolicy();
    }

    /**
     * A null model means the history failed; the error itself is reported by PolicyPresenter.
     */
    @Override
    public void showPolicy(HealthyPointHistoryViewModel viewModel) {
        // Only a non-null model ever reaches onHistoryLoaded from here.
        if (viewModel != null) {
            view.onHistoryLoaded(viewModel);
        } else {
            view.onHistoryFailed();
        }
    }

    @Override
    public void showSummary(CA178Result response) {
        // The response is assumed non-null here.
        view.onPointsLoaded(response.getCurrentPoints());
    }

    /**
     * Called when the held points failed; the screen then shows no points.
     */
    @Override
    public void hideLoading() {
        // A failure therefore shows the same 0 as a user who really holds no points.
        view.onPointsLoaded(0);
    }
}
