/*
 * Binds a BaseCouponTutorialActivity's pager, page indicator and go button from its layout, and
 * sends debounced clicks on the go and back views to the activity's go and back methods. The back
 * view is bound only for its click and has no field in the activity. Any missing id or wrongly
 * typed view makes binding throw.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.TutorialViewPagerIndicator;
import jp.co.neofirst.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("all")
public class BaseCouponTutorialActivity$$ViewBinder<T extends BaseCouponTutorialActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BaseCouponTutorialActivityUnbinder<>(target, finder, source);
  }

  protected static class BaseCouponTutorialActivityUnbinder<T extends BaseCouponTutorialActivity> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    private View goButtonView;

    private View backButtonView;

    protected BaseCouponTutorialActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
      target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TutorialViewPagerIndicator.class);
      View view;
      // The go view is both a field and a click source, so one lookup serves both, and castView
      // converts it to the field's Button type.
      view = finder.findRequiredView(source, R.id.go, "field 'goButton' and method 'go'");
      target.goButton = finder.castView(view, R.id.go, "field 'goButton'");
      this.goButtonView = view;
      // Debouncing ignores a click that follows another before the listener's posted reset runs,
      // so two taps in the same frame run go only once.
      goButtonView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.go();
        }
      });
      view = finder.findRequiredView(source, R.id.back, "method 'back'");
      this.backButtonView = view;
      backButtonView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }
  }
}
