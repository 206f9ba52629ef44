package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;

import butterknife.Unbinder;

import i1.b_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the guide button, which has the id btnAgree, to onClick.
 */
public final class AdviceGuideDialog$$ViewBinder extends AdviceCommonDialog$$ViewBinder<AdviceGuideDialog> {
  @Override
  public Unbinder a(final b_2 finder, final AdviceGuideDialog target, Object source) {
    return new AdviceGuideDialog$$ViewBinder.GuideViewBinding(target, finder, source);
  }

  private static final class GuideViewBinding
      extends AdviceCommonDialog$$ViewBinder.CommonViewBinding<AdviceGuideDialog> {
    private View agreeView;

    GuideViewBinding(final AdviceGuideDialog target, b_2 finder, Object source) {
      super(target, finder, source);

      View view;
      // This layout uses the id btnAgree, not btn_agree as the agreement dialog does.
      view = finder.h(source, R.id.btnAgree, "method 'onClick'");
      agreeView = view;
      view.setOnClickListener(new i1.a_2() {
        @Override
        public void a(View p0) {
          target.onClick();
        }
      });
    }
  }
}
