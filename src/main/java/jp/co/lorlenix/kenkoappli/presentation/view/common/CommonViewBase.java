package jp.co.lorlenix.kenkoappli.presentation.view.common;

import app.common.home.ReportCallbacks;

/**
 * Base class for activity callback forwarders that also receive report callbacks.
 */
abstract class CommonViewBase extends ActivityCallbackForwarder implements ReportCallbacks
{
    /**
     * Forwards callbacks to the given activity.
     */
    CommonViewBase(BaseHomeActivity aActivity)
    {
        super(aActivity);
    }
}
