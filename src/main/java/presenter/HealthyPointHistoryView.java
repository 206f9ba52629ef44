package presenter;

import app.common.home.ControllerCallbacks;
import app.model.HealthyPointHistoryViewModel;

/**
 * Callbacks of the healthy point history screens.
 */
public interface HealthyPointHistoryView extends ControllerCallbacks {

    /**
     * The point history (CA174); may be null.
     */
    void onHistoryLoaded(HealthyPointHistoryViewModel history);

    /**
     * The point history could not be loaded.
     */
    void onHistoryFailed();

    /**
     * The points the user now holds (CA178).
     */
    void onPointsLoaded(int possessionPoints);
}
