/*
 * Serves the enrollee-registration screen. Enrollment actions go to a MemberInfoPresenter, and the
 * title is the RegisterEnrollee step text from a StepTextPresenter. The only result reported back,
 * through the inner Callbacks, is a successful setting save, which becomes ReturnView's
 * onReturned.
 */
package app.registration;

import android.content.Context;

import app.common.home.BaseController;
import app.common.home.ListStubBase;
import app.model.EnrolleeUserModel;
import app.presenter4.MemberInfoPresenter;
import app.presenter4.StepTextPresenter;

public final class EnrollPresenter extends BaseController {
    private final ReturnView listener9;
    private final MemberInfoPresenter enrollApi;
    private final StepTextPresenter stringProvider;

    public EnrollPresenter(Context ctx, ReturnView listener) {
        super(ctx, listener);

        this.listener9 = listener;
        this.enrollApi = new MemberInfoPresenter(ctx, new Callbacks());
        this.stringProvider = new StepTextPresenter(ctx);
    }

    public void submitEnrollment() {
        enrollApi.reloadAll();
    }

    public void confirmEnrollment() {
        enrollApi.refreshData();
    }

    public void saveEnrollment(EnrolleeUserModel enrollee) {
        // The second argument is fixed at true for every save from this screen.
        enrollApi.saveSetting(enrollee, true);
    }

    public String getEnrollTitle() {
        return stringProvider.getStepText(StepTextPresenter.Step.RegisterEnrollee);
    }

    public String getEnrollmentCode() {
        return enrollApi.getInsuredIntroduceCode();
    }

    /**
     * Inner, not static, so it reads listener9 from the outer instance. The constructor assigns
     * listener9 before creating this object, so the super call gets a set value.
     */
    private final class Callbacks extends ListStubBase {
        Callbacks() {
            super(listener9);
        }

        @Override
        public void onSettingSuccess() {
            listener9.onReturned();
        }
    }
}
