/*
 * Supplies the terms detail step text from StepTextPresenter. It reports to no screen, so it
 * passes null as the listener to BaseController.
 */
package app.registration;

import android.content.Context;

import app.common.home.BaseController;
import app.presenter4.StepTextPresenter;

public final class TermsPresenter
    extends BaseController {

    private final StepTextPresenter stringProvider;

    public TermsPresenter(Context ctx) {
        super(ctx, null);

        this.stringProvider = new StepTextPresenter(ctx);
    }

    public String getTermsDetailText() {
        return stringProvider.getStepText(StepTextPresenter.Step.TermsDetail);
    }
}
