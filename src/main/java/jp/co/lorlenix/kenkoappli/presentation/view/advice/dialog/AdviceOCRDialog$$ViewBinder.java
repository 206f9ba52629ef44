/*
 * Binds the OCR dialog: beyond the shared close button, it finds btn_photo and routes its taps,
 * debounced, to the dialog's onClick.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class AdviceOCRDialog$$ViewBinder extends AdviceCommonDialog$$ViewBinder<AdviceOCRDialog> {
  @Override
  public Unbinder bind(final Finder finder, final AdviceOCRDialog target, Object source) {
    return new AdviceOCRDialog$$ViewBinder.OcrViewBinding(target, finder, source);
  }

  private static final class OcrViewBinding
      extends AdviceCommonDialog$$ViewBinder.CommonViewBinding<AdviceOCRDialog> {
    private View photoView;

    OcrViewBinding(final AdviceOCRDialog target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // Required lookup: a layout without btn_photo makes binding throw, naming method onClick in
      // the message.
      view = finder.findRequiredView(source, R.id.btn_photo, "method 'onClick'");
      photoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
    }
  }
}
