/*
 * Binds HelpActivity's layout. bind returns a holder whose constructor finds the nav bar, the
 * version label and the organization terms row and stores them on the activity. It then attaches a
 * debouncing click listener to each of fourteen menu rows, and each listener calls the matching
 * activity handler. Every lookup is required, so a layout without one of these ids stops binding
 * with an exception that names the field or method. The organization terms row is both stored and
 * clickable, which lets the activity hide it while its listener stays attached.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public final class HelpActivity$$ViewBinder implements ViewBinder<HelpActivity> {
  @Override
  public Unbinder bind(final Finder finder, final HelpActivity target, Object source) {
    // All lookups run in the constructor, so the Unbinder returned here exists only once every
    // view is bound.
    return new HelpUnbinder(target, finder, source);
  }

  private static final class HelpUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

    /**
     * Activity that every listener calls back into.
     */
    private HelpActivity target;

    private View organizationTermsMenuView;

    private View introductionMenuView;

    private View couponMenuView;

    private View adviceMenuView;

    private View riskCheckMenuView;

    private View termsMenuView;

    private View ossMenuView;

    private View faqAdviceMenuView;

    private View faqRiskCheckMenuView;

    private View faqSyncStepMenuView;

    private View faqMyAccountMenuView;

    private View faqLotteryCouponMenuView;

    private View faqChatMenuView;

    private View faqChangeAppModeView;

    HelpUnbinder(final HelpActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The nav bar and version label are only stored, not made clickable; the activity sets the
      // label text and the nav bar listener itself in onCreate.
      target.navBar = finder.findRequiredViewAsType(source, R.id.helpNavBar, "field 'navBar'", NavBar.class);
      target.versionNumberLabel = finder.findRequiredViewAsType(source, R.id.versionMenuVersionNumber, "field 'versionNumberLabel'", TextView.class);
      // One lookup serves both the field and the click handler, so the description names both if
      // the id is missing.
      view = finder.findRequiredView(source, R.id.organizationTermsMenu, "field 'organizationTermsMenu' and method 'onOrganizationTermsClick'");
      // castView fails with a message naming the field if the found view is not a TextView; the
      // activity needs the stored row to hide it in onCreate.
      target.organizationTermsMenu = (TextView) finder.castView(view, R.id.organizationTermsMenu, "field 'organizationTermsMenu'");
      organizationTermsMenuView = view;
      // Debouncing drops a click that arrives while an earlier debounced click is still pending,
      // so a quick double tap shows the terms dialog once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onOrganizationTermsClick();
        }
      });
      view = finder.findRequiredView(source, R.id.introductionMenu, "method 'onCallIntroductionClick'");
      introductionMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onCallIntroductionClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.couponMenu, "method 'onCallCouponClick'");
      couponMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onCallCouponClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.adviceMenu, "method 'onCallAdviceClick'");
      adviceMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onCallAdviceClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.riskCheckMenu, "method 'onCallRiskCheckClick'");
      riskCheckMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onCallRiskCheckClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.termsMenu, "method 'onTermsClick'");
      termsMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // onTermsClick takes no view, so the clicked view is not forwarded, the same as for
          // onOrganizationTermsClick.
          target.onTermsClick();
        }
      });
      view = finder.findRequiredView(source, R.id.ossMenu, "method 'onCallOpenSourceClick'");
      ossMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onCallOpenSourceClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.faqAdviceMenu, "method 'onFaqAdviceClick'");
      faqAdviceMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onFaqAdviceClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.faqRiskCheckMenu, "method 'onFaqRiskCheckClick'");
      faqRiskCheckMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onFaqRiskCheckClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.faqSyncStepMenu, "method 'onFaqSyncStepClick'");
      faqSyncStepMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onFaqSyncStepClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.faqMyAccountMenu, "method 'onFaqMyAccountClick'");
      faqMyAccountMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onFaqMyAccountClick(view);
        }
      });
      // The faqLotteryCouponMenu row calls onFaqStepCalorieClick, matching the activity's @OnClick
      // on that method.
      view = finder.findRequiredView(source, R.id.faqLotteryCouponMenu, "method 'onFaqStepCalorieClick'");
      faqLotteryCouponMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onFaqStepCalorieClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.faqChatMenu, "method 'onQuestionAndAnswerClick'");
      faqChatMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // This row does not open a screen directly: the handler starts a refresh, and the
          // browser opens later from onMessage.
          target.onQuestionAndAnswerClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.faqChangeAppMode, "method 'onFaqChangeAppModeClick'");
      faqChangeAppModeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onFaqChangeAppModeClick(view);
        }
      });
    }
  }
}
