package app.presenter4;

import android.content.Context;

/**
 * The name under which the presenters of this package extend {@link UserSessionManager}; it adds
 * nothing to it.
 */
public abstract class BasePresenter extends UserSessionManager {

    /**
     * Used by presenters that report back to a view, as HealthDataPresenter does.
     */
    protected BasePresenter(Context context, BaseView baseView) {
        super(context, baseView);
    }

    /**
     * Takes the owner ID directly instead of a view.
     */
    protected BasePresenter(Context context, String ownerId) {
        super(context, ownerId);
    }
}
