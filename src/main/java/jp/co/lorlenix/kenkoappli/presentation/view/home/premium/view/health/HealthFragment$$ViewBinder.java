/*
 * Connects a HealthFragment to its inflated layout. bind creates a HealthFragmentUnbinder, whose
 * constructor finds each view by resource ID in the given source. It assigns the typed views to
 * the fragment's package-visible fields and attaches click listeners that call the fragment's
 * handler methods. Every lookup is required, so a layout missing one of these IDs fails binding
 * with an exception that quotes the description string naming the field or method. The constructor
 * also keeps the target and each clickable view in fields of its own.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.health;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area.PrmTaskAreaView;
import jp.co.neofirst.kenkoappli.R;

public final class HealthFragment$$ViewBinder implements ViewBinder<jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.health.HealthFragment> {
  @Override
  public Unbinder bind(Finder finder, final jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.health.HealthFragment target, Object source) {
    // All binding happens inside the unbinder's constructor, so every field is set and every
    // listener attached before bind returns.
    return new HealthFragment$$ViewBinder.HealthFragmentUnbinder(target, finder, source);
  }

  /**
   * Holds the bound fragment and one reference per view that received a listener. Each of these
   * fields is assigned once, in the constructor.
   */
  private static final class HealthFragmentUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

    private jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.health.HealthFragment target;

    private View achievementButton;

    private View mirashiruButton;

    private View walkButton;

    private View rhythmButton;

    private View readButton;

    private View eatButton;

    private View period1Button;

    private View period2Button;

    private View period3Button;

    private View supportButton1;

    private View supportButton2;

    private View supportButton3;

    private View supportButton4;

    HealthFragmentUnbinder(final jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.health.HealthFragment target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType finds the view and casts it to the given class in one step, so a
      // view of another type under this ID also makes binding fail.
      target.mCourceTitle = finder.findRequiredViewAsType(source, R.id.helth_cource_title, "field 'mCourceTitle'", TextView.class);
      target.mTaskAreaView = finder.findRequiredViewAsType(source, R.id.appTopTaskArea, "field 'mTaskAreaView'", PrmTaskAreaView.class);
      View view;
      // A view that is both a field and a click target is found once. castView then narrows that
      // same view to the field's declared type, so the field and the listener share one instance.
      view = finder.findRequiredView(source, R.id.prmTaskBtn1, "field 'mTaskImg1' and method 'onClickWalk'");
      target.mTaskImg1 = finder.castView(view, R.id.prmTaskBtn1, "field 'mTaskImg1'");
      walkButton = view;
      // DebouncingOnClickListener drops repeat clicks posted within the same frame, so a fast
      // double tap calls onClickWalk only once. doClick calls the handler on the target captured
      // in the constructor.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickWalk();
        }
      });
      view = finder.findRequiredView(source, R.id.prmTaskBtn2, "field 'mTaskImg2' and method 'onClickRythm'");
      target.mTaskImg2 = finder.castView(view, R.id.prmTaskBtn2, "field 'mTaskImg2'");
      rhythmButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickRythm();
        }
      });
      view = finder.findRequiredView(source, R.id.prmTaskBtn3, "field 'mTaskImg3' and method 'onClickRead'");
      target.mTaskImg3 = finder.castView(view, R.id.prmTaskBtn3, "field 'mTaskImg3'");
      readButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickRead();
        }
      });
      view = finder.findRequiredView(source, R.id.prmTaskBtn4, "field 'mTaskImg4' and method 'onClickReceip'");
      target.mTaskImg4 = finder.castView(view, R.id.prmTaskBtn4, "field 'mTaskImg4'");
      eatButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickReceip();
        }
      });
      // period_check3 is narrowed to the fragment's ViewGroup field. updateView hides it in the
      // second phase.
      view = finder.findRequiredView(source, R.id.period_check3, "field 'mPeriod3' and method 'onClickRisk'");
      target.mPeriod3 = finder.castView(view, R.id.period_check3, "field 'mPeriod3'");
      period3Button = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickRisk();
        }
      });
      target.mPeriod3Title = finder.findRequiredViewAsType(source, R.id.period_check3_ttl, "field 'mPeriod3Title'", TextView.class);
      target.mPeriod2Title = finder.findRequiredViewAsType(source, R.id.period_check2_ttl, "field 'mPeriod2Title'", TextView.class);
      // support_btn1 and support_btn2 each get their own listener, but both route to
      // onClickSupport. updateView shows only one of the two at a time, depending on the pickup
      // setting.
      view = finder.findRequiredView(source, R.id.support_btn1, "field 'mSupportBtn1' and method 'onClickSupport'");
      target.mSupportBtn1 = finder.castView(view, R.id.support_btn1, "field 'mSupportBtn1'");
      supportButton1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickSupport();
        }
      });
      view = finder.findRequiredView(source, R.id.support_btn2, "field 'mSupportBtn2' and method 'onClickSupport'");
      target.mSupportBtn2 = finder.castView(view, R.id.support_btn2, "field 'mSupportBtn2'");
      supportButton2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickSupport();
        }
      });
      // support_btn3 and support_btn4 both route to onClickNote, matching the fragment's two-ID
      // @OnClick annotation.
      view = finder.findRequiredView(source, R.id.support_btn3, "field 'mSupportBtn3' and method 'onClickNote'");
      target.mSupportBtn3 = finder.castView(view, R.id.support_btn3, "field 'mSupportBtn3'");
      supportButton3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickNote();
        }
      });
      view = finder.findRequiredView(source, R.id.support_btn4, "field 'mSupportBtn4' and method 'onClickNote'");
      target.mSupportBtn4 = finder.castView(view, R.id.support_btn4, "field 'mSupportBtn4'");
      supportButton4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickNote();
        }
      });
      target.mMediDate = finder.findRequiredViewAsType(source, R.id.medidate, "field 'mMediDate'", TextView.class);
      target.mMediTime = finder.findRequiredViewAsType(source, R.id.meditime, "field 'mMediTime'", TextView.class);
      target.mMediWarn = finder.findRequiredViewAsType(source, R.id.mediwarn, "field 'mMediWarn'", ImageView.class);
      target.mPickupTitle = finder.findRequiredViewAsType(source, R.id.pickup_layout, "field 'mPickupTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.mirashiru_btn, "field 'mMirashiruBtn' and method 'onClickMirashiru'");
      target.mMirashiruBtn = finder.castView(view, R.id.mirashiru_btn, "field 'mMirashiruBtn'");
      mirashiruButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickMirashiru();
        }
      });
      // The last three clickable views have no matching field on the fragment. Only the listener
      // is attached, and the view is kept in this unbinder's own field.
      view = finder.findRequiredView(source, R.id.monthly_achivement_btn, "method 'onAchivementClicked'");
      achievementButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onAchivementClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.period_check1, "method 'onClickReport'");
      period1Button = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickReport();
        }
      });
      view = finder.findRequiredView(source, R.id.period_check2, "method 'onClickAdvice'");
      period2Button = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickAdvice();
        }
      });
    }
  }
}
