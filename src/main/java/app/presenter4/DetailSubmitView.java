package app.presenter4;

import app.common.model.AuthFlow;

/**
 * Interface for detail view activities.
 */
public interface DetailSubmitView
        extends BaseView
{
    /**
     * Callback after submitting the detail profile.
     *
     * @param authFlow authentication flow
     */
    void onDetailSubmitted(AuthFlow authFlow);

}
