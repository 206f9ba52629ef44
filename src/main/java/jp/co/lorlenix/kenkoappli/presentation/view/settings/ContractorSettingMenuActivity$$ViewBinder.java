/*
 * Binds ContractorSettingMenuActivity's layout to the activity. bind returns a holder whose
 * constructor does three things: it looks up the nav bar and seven menu rows in source, stores the
 * nav bar in the activity's navBar field, and attaches a debouncing click listener to each row
 * that calls the matching activity method. The activity calls setContentView before
 * ButterKnife.bind, and that order matters because every lookup is required: a missing id stops
 * binding with an exception naming the field or method. Four rows share onClosableServiceClicked
 * and are told apart only by the id of the view passed in.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public final class ContractorSettingMenuActivity$$ViewBinder implements ViewBinder<ContractorSettingMenuActivity> {
  @Override
  public Unbinder bind(final Finder finder, final ContractorSettingMenuActivity target, Object source) {
    // All binding happens in the constructor, so the returned Unbinder exists only after every
    // view has been found and wired.
    return new ContractorMenuUnbinder(target, finder, source);
  }

  private static final class ContractorMenuUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

    /**
     * Activity that each click listener calls back into.
     */
    private ContractorSettingMenuActivity target;

    private View mailUpdateMenuView;

    private View updatePasswordMenuView;

    private View updateProfileMenuView;

    private View heightWeightMenuView;

    private View courseDiseaseMenuView;

    private View enrolleeMenuView;

    private View appDeviceMenuView;

    ContractorMenuUnbinder(final ContractorSettingMenuActivity target, Finder finder,
        Object source) {
      this.target = target;

      View view;
      // Only the nav bar is cast and stored on the activity; the rows are found as plain View
      // because the activity uses them only as click sources.
      target.navBar = finder.findRequiredViewAsType(source, R.id.prmSettingNavBar, "field 'navBar'", NavBar.class);
      view = finder.findRequiredView(source, R.id.mailUpdateMenu, "method 'mailUpdateMenuClick'");
      mailUpdateMenuView = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
      // still pending, so a quick double tap opens the mail screen once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.mailUpdateMenuClick();
        }
      });
      view = finder.findRequiredView(source, R.id.updatePasswordMenu, "method 'onClickForPasswordCheck'");
      updatePasswordMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // The clicked view is passed through so onClickForPasswordCheck can map its id to a
          // password purpose.
          target.onClickForPasswordCheck(view);
        }
      });
      view = finder.findRequiredView(source, R.id.updateProfileMenu, "method 'onClosableServiceClicked'");
      updateProfileMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // The four closable-service rows all route here, and the activity turns view.getId()
          // into a ScreenFeature. Each of these row ids must therefore also be registered in the
          // activity's menuActionTypes table.
          target.onClosableServiceClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.heightWeightMenu, "method 'onClosableServiceClicked'");
      heightWeightMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClosableServiceClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.courseDiseaseMenu, "method 'onClosableServiceClicked'");
      courseDiseaseMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClosableServiceClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.enrolleeMenu, "method 'onClosableServiceClicked'");
      enrolleeMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClosableServiceClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.appDeviceMenu, "method 'appDeviceMenuClick'");
      appDeviceMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.appDeviceMenuClick();
        }
      });
    }
  }
}
