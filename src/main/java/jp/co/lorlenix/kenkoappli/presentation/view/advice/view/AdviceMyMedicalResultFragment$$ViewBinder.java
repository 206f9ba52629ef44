/*
 * Binds the views of AdviceMyMedicalResultFragment's layout into its fields and wires the two
 * arrow buttons to its click handlers, using ButterKnife's Finder to look each view up in the
 * given source. bind creates a MyMedicalResultBinding, and that constructor does all the work in
 * one pass. Every lookup is a required one, so a layout missing any of these ids makes binding
 * fail at that lookup rather than leaving a null field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import jp.co.neofirst.kenkoappli.R;

public class AdviceMyMedicalResultFragment$$ViewBinder<T extends AdviceMyMedicalResultFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new MyMedicalResultBinding<T>(target, finder, source);
  }

  protected static class MyMedicalResultBinding<T extends AdviceMyMedicalResultFragment> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    private View btnRightView;

    private View btnLeftView;

    protected MyMedicalResultBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string is used only in the error raised when the id is missing, so it
      // names both the field and the click method that depend on this view.
      view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onClickRight'");
      target.btnRight = (ImageButton) finder.castView(view, R.id.btnRight, "field 'btnRight'");
      btnRightView = view;
      // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
      // rapid double tap calls onClickRight once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClickRight(view);
        }
      });
      // Same steps as for btnRight: find, cast, keep the view and wire it to onClickLeft.
      view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickLeft'");
      target.btnLeft = (ImageButton) finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
      btnLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClickLeft(view);
        }
      });
      // These views need no listener, so findRequiredViewAsType does lookup and cast in one call
      // and fails if the view has another type.
      target.txtVisitDateNow = finder.findRequiredViewAsType(source, R.id.txt_date_now, "field 'txtVisitDateNow'", TextView.class);
      target.txtVisitDateBefore = finder.findRequiredViewAsType(source, R.id.txt_date_before, "field 'txtVisitDateBefore'", TextView.class);
      target.txtShiftLeft = finder.findRequiredViewAsType(source, R.id.shiftLeft, "field 'txtShiftLeft'", TextView.class);
      target.txtShiftRight = finder.findRequiredViewAsType(source, R.id.shiftRight, "field 'txtShiftRight'", TextView.class);
      target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
      target.myMedicalResultViewPager = finder.findRequiredViewAsType(source, R.id.myMedicalResultViewPager, "field 'myMedicalResultViewPager'", MyMedicalResultViewPager.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    }
  }
}
