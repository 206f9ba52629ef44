package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;

import butterknife.Unbinder;

import i1.b_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the photo button to onClick, on top of the common close binding.
 */
public final class AdviceOCRDialog$$ViewBinder extends AdviceCommonDialog$$ViewBinder<AdviceOCRDialog> {
  @Override
  public Unbinder a(final b_2 finder, final AdviceOCRDialog target, Object source) {
    return new AdviceOCRDialog$$ViewBinder.OcrViewBinding(target, finder, source);
  }

  private static final class OcrViewBinding
      extends AdviceCommonDialog$$ViewBinder.CommonViewBinding<AdviceOCRDialog> {
    private View photoView;

    OcrViewBinding(final AdviceOCRDialog target, b_2 finder, Object source) {
      super(target, finder, source);

      View view;
      // Fails if btn_photo is missing from the OCR layout.
      view = finder.h(source, R.id.btn_photo, "method 'onClick'");
      photoView = view;
      view.setOnClickListener(new i1.a_2() {
        @Override
        public void a(View p0) {
          target.onClick();
        }
      });
    }
  }
}
