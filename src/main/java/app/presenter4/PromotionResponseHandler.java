package app.presenter4;

import app.common.model.ApiResultCode;
import app.task.ValueCallback;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Callback class for processing CA003Result.
 * Provides error handling required for specific API responses.
 */
public abstract class PromotionResponseHandler
    implements ValueCallback<CACommonResponse<CA003Result>>
{
    // ------------------------------------------
    // fields
    // ------------------------------------------

    /**
     * Reference to the <code>BaseView</code> view object.
     */
    private final BaseView view;

    /**
     * Reference to the presenter.
     */
    private final UserSessionManager presenter;

    // ------------------------------------------
    // constructors
    // ------------------------------------------

    /**
     * Constructor.
     *
     * @param presenter  presenter
     * @param view view that implemented BaseView
     */
    PromotionResponseHandler(UserSessionManager presenter, BaseView view)
    {
        super();
        this.presenter = presenter;
        this.view = view;
    }

    // ------------------------------------------
    // public methods
    // ------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onValue(CACommonResponse<CA003Result> response)
    {
        try {
            // The promotion check comes before the success check so a PROMOTION_ERROR status is
            // never handled as a plain success or failure.
            if (isPromotionError(response)) {
                // Handle promotion error
                view.closeAll();
            }
            else if (UserSessionManager.isSuccess(response)) {
                handleSuccess(response);
            }
            else {
                handleFailure(response);
            }
        }
        catch (Throwable throwable) {
            // Exceptions from subclass handleSuccess or handleFailure are caught here so they are
            // reported through the presenter rather than thrown from the callback.
            presenter.notifyFailure(view, throwable);
        }
    }

    // ------------------------------------------
    // protected and private methods
    // ------------------------------------------

    abstract void handleSuccess(CACommonResponse<CA003Result> response);

    /**
     * The default failure handler calls the presenter to handle the API result code.
     *
     * @param response  <code>CACommonResponse<CA003Result></code>
     */
    protected void handleFailure(CACommonResponse<CA003Result> response)
    {
        presenter.notifyApiFailure(view, response);
    }

    /**
     * Check for a promotion error response.
     *
     * @param response <code>CACommonResponse<CA003Result></code>
     * @return true if promotion error response
     */
    private static boolean isPromotionError(CACommonResponse<CA003Result> response)
    {
        // A null response is not a promotion error; it then goes to isSuccess and, most likely, to
        // handleFailure.
        if (response == null) {
            return false;
        }

        return response.getApiStatus() == ApiResultCode.PROMOTION_ERROR;
    }
}
