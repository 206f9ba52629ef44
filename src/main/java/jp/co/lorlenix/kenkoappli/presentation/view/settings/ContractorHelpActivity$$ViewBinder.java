/*
 * Wires the help screen's views and taps to ContractorHelpActivity through ButterKnife. bind
 * returns an unbinder whose constructor looks up every view in the source. It stores six of those
 * views into the activity's fields and gives twenty-two views a click listener that forwards to
 * one activity handler. The unbinder keeps its own reference to each clickable view, so that
 * unbind can later clear the activity's fields, detach every listener and drop those references.
 * Every lookup is required, so binding must run once the layout is in place, and unbind is the
 * step that reverses it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

/**
 * Binder for ContractorHelpActivity that holds no state of its own; all binding state lives in the
 * unbinder returned by bind.
 */
public final class ContractorHelpActivity$$ViewBinder implements ViewBinder<ContractorHelpActivity> {
  /**
   * source is whatever the Finder searches in, which is the activity itself for
   * ButterKnife.bind(activity); the returned Unbinder is the caller's only handle for undoing
   * these bindings.
   */
  @Override
  public Unbinder bind(Finder finder, ContractorHelpActivity target, Object source) {
    return new ContractorHelpUnbinder(target, finder, source);
  }

  /**
   * Does all binding work in its constructor and all teardown in unbind, so each instance matches
   * one bind call.
   */
  private static final class ContractorHelpUnbinder implements Unbinder {
    /**
     * Activity whose fields were filled; unbind reads it back to clear them.
     */
    private ContractorHelpActivity target;

    /**
     * This field and the ones below each hold a clickable view only so that unbind can remove its
     * listener; nothing else reads them.
     */
    private View viewOrganizationTerms;

    private View viewContractorTerms;

    private View viewAboutIntroduction;

    private View viewAboutLotteryUseCoupon;

    private View viewAboutCalorieCheck;

    private View viewAboutHealthAgeCheck;

    private View viewAboutRiskCheck;

    private View viewAboutMedicine;

    private View viewAboutOpenSource;

    private View viewAboutTerms;

    private View viewFaqSyncStep;

    private View viewFaqAppTop;

    private View viewFaqCreateBase;

    private View viewFaqMyHealthyAdvice;

    private View viewFaqSickRiskCheck;

    private View viewFaqMedicalAlert;

    private View viewFaqOtherService;

    private View viewFaqMyAccount;

    private View viewFaqLottery;

    private View viewFaqInsuredInvitation;

    private View viewFaqChat;

    private View viewInsuranceInquire;

    /**
     * Binds the four plain views first, then each clickable view. If any id is absent from source,
     * the required lookup throws and binding stops, and fields assigned before that point stay set
     * on the target.
     */
    ContractorHelpUnbinder(ContractorHelpActivity target, Finder finder, Object source) {
      this.target = target;

      // Reused for every clickable lookup; each result is copied into its own field before the
      // next lookup overwrites it.
      View view;
      // findRequiredViewAsType both finds and type-checks the view; the quoted description is used
      // only in the error raised when the view is absent or has another type.
      target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
      target.versionNumberLabel = finder.findRequiredViewAsType(source, R.id.aboutVersionNumber, "field 'versionNumberLabel'", TextView.class);
      target.contractorHelpAboutLayout = finder.findRequiredViewAsType(source, R.id.contractorHelpAbout, "field 'contractorHelpAboutLayout'", LinearLayout.class);
      target.contractorHelpFaqLayout = finder.findRequiredViewAsType(source, R.id.contractorHelpFaq, "field 'contractorHelpFaqLayout'", LinearLayout.class);
      // Looked up once but used twice, as the activity's TextView field and as a click target,
      // which is why the description names both the field and the method.
      view = finder.findRequiredView(source, R.id.organizationTermsMenu, "field 'organizationTermsMenu' and method 'onOrganizationTermsClick'");
      // castView narrows the plain View to TextView and names the field in its error if the view
      // has another type.
      target.organizationTermsMenu = (TextView) finder.castView(view, R.id.organizationTermsMenu, "field 'organizationTermsMenu'");
      viewOrganizationTerms = view;
      // DebouncingOnClickListener is the shared wrapper for these handlers; each one only forwards to the
      // matching @OnClick method on the activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onOrganizationTermsClick();
        }
      });
      // Same pattern as above; the handler name oncCntractorTermsClick must match the activity
      // method exactly.
      view = finder.findRequiredView(source, R.id.contractorTerms, "field 'contractorTerms' and method 'oncCntractorTermsClick'");
      target.contractorTerms = (TextView) finder.castView(view, R.id.contractorTerms, "field 'contractorTerms'");
      viewContractorTerms = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.oncCntractorTermsClick();
        }
      });
      // From here on the views are click-only: no activity field is set, and only the unbinder
      // keeps a reference to each view.
      view = finder.findRequiredView(source, R.id.aboutIntroduction, "method 'onAboutIntroductionClick'");
      viewAboutIntroduction = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // The tapped view is passed through as v; handlers declared without a View parameter,
          // such as onAboutTermsClick, are called with no argument.
          target.onAboutIntroductionClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.aboutLotteryUseCoupon, "method 'onAboutLotteryUseCouponClick'");
      viewAboutLotteryUseCoupon = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onAboutLotteryUseCouponClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.aboutCalorieCheck, "method 'onAboutCalorieCheckClick'");
      viewAboutCalorieCheck = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onAboutCalorieCheckClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.aboutHealthAgeCheck, "method 'onAboutHealthAgeCheckClick'");
      viewAboutHealthAgeCheck = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onAboutHealthAgeCheckClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.aboutRiskCheck, "method 'onAboutRiskCheckClick'");
      viewAboutRiskCheck = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onAboutRiskCheckClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.aboutMedicine, "method 'onAboutMedicineClick'");
      viewAboutMedicine = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onAboutMedicineClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.aboutOss, "method 'onAboutOpenSourceClick'");
      viewAboutOpenSource = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onAboutOpenSourceClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.aboutTerms, "method 'onAboutTermsClick'");
      viewAboutTerms = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onAboutTermsClick();
        }
      });
      // FAQ rows follow, each forwarding to its own handler on the activity.
      view = finder.findRequiredView(source, R.id.faqSyncStep, "method 'onFaqSyncStepClick'");
      viewFaqSyncStep = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFaqSyncStepClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.faqAppTop, "method 'onFaqAppTopClick'");
      viewFaqAppTop = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFaqAppTopClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.faqCreateBase, "method 'onFaqCreateBaseClick'");
      viewFaqCreateBase = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFaqCreateBaseClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.faqMyHealthyAdvice, "method 'onFaqMyHealthyAdviceClick'");
      viewFaqMyHealthyAdvice = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFaqMyHealthyAdviceClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.faqSickRiskCheck, "method 'onFaqSickRiskCheckClick'");
      viewFaqSickRiskCheck = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFaqSickRiskCheckClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.faqMedicalAlert, "method 'onFaqMedicalAlertClick'");
      viewFaqMedicalAlert = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFaqMedicalAlertClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.faqOtherService, "method 'onFaqOtherServiceClick'");
      viewFaqOtherService = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFaqOtherServiceClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.faqMyAccount, "method 'onFaqMyAccountClick'");
      viewFaqMyAccount = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFaqMyAccountClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.faqLottery, "method 'onFaqLotteryClick'");
      viewFaqLottery = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFaqLotteryClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.faqInsuredInvitation, "method 'onFaqInsuredInvitationClick'");
      viewFaqInsuredInvitation = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFaqInsuredInvitationClick(v);
        }
      });
      // The chat row's handler calls the presenter instead of starting an activity, but its
      // binding is identical to the others.
      view = finder.findRequiredView(source, R.id.faqChat, "method 'onFaqChatClick'");
      viewFaqChat = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFaqChatClick(v);
        }
      });
      // Last clickable lookup; its field is also the last one that unbind clears.
      view = finder.findRequiredView(source, R.id.insuranceInquire, "method 'onInsuranceInquireClick'");
      viewInsuranceInquire = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onInsuranceInquireClick(v);
        }
      });
    }

    /**
     * Reverses the constructor: the target's fields are cleared first, then each stored view loses
     * its listener and the unbinder drops its reference.
     */
    @Override
    public void unbind() {
      ContractorHelpActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Only these six fields were assigned on the target; the click-only views never were, so
      // they need no clearing here.
      target.navBar = null;
      target.versionNumberLabel = null;
      target.contractorHelpAboutLayout = null;
      target.contractorHelpFaqLayout = null;
      target.organizationTermsMenu = null;
      target.contractorTerms = null;

      // Setting the listener to null detaches the anonymous DebouncingOnClickListener, which
      // captures target, so taps after unbind reach no handler.
      viewOrganizationTerms.setOnClickListener(null);
      viewOrganizationTerms = null;
      viewContractorTerms.setOnClickListener(null);
      viewContractorTerms = null;
      viewAboutIntroduction.setOnClickListener(null);
      viewAboutIntroduction = null;
      viewAboutLotteryUseCoupon.setOnClickListener(null);
      viewAboutLotteryUseCoupon = null;
      viewAboutCalorieCheck.setOnClickListener(null);
      viewAboutCalorieCheck = null;
      viewAboutHealthAgeCheck.setOnClickListener(null);
      viewAboutHealthAgeCheck = null;
      viewAboutRiskCheck.setOnClickListener(null);
      viewAboutRiskCheck = null;
      viewAboutMedicine.setOnClickListener(null);
      viewAboutMedicine = null;
      viewAboutOpenSource.setOnClickListener(null);
      viewAboutOpenSource = null;
      viewAboutTerms.setOnClickListener(null);
      viewAboutTerms = null;
      viewFaqSyncStep.setOnClickListener(null);
      viewFaqSyncStep = null;
      viewFaqAppTop.setOnClickListener(null);
      viewFaqAppTop = null;
      viewFaqCreateBase.setOnClickListener(null);
      viewFaqCreateBase = null;
      viewFaqMyHealthyAdvice.setOnClickListener(null);
      viewFaqMyHealthyAdvice = null;
      viewFaqSickRiskCheck.setOnClickListener(null);
      viewFaqSickRiskCheck = null;
      viewFaqMedicalAlert.setOnClickListener(null);
      viewFaqMedicalAlert = null;
      viewFaqOtherService.setOnClickListener(null);
      viewFaqOtherService = null;
      viewFaqMyAccount.setOnClickListener(null);
      viewFaqMyAccount = null;
      viewFaqLottery.setOnClickListener(null);
      viewFaqLottery = null;
      viewFaqInsuredInvitation.setOnClickListener(null);
      viewFaqInsuredInvitation = null;
      viewFaqChat.setOnClickListener(null);
      viewFaqChat = null;
      viewInsuranceInquire.setOnClickListener(null);
      viewInsuranceInquire = null;
    }
  }
}
