/*
 * Connects each field of AdviceFirstPhaseViewHolder to its view in an inflated advice row. bind
 * hands the finder, holder and source to FirstPhaseViewUnbinder, whose constructor does every
 * lookup before it is returned as the Unbinder. Each lookup is by resource id, is required and is
 * checked against the expected class. The row layout must therefore contain every id listed here
 * with a compatible view, because the adapter's getters read these fields as soon as the holder
 * exists.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * Binder for AdviceFirstPhaseViewHolder. The holder's constructor calls ButterKnife.bind(this,
 * itemView), which supplies the row's root view as the source.
 */
public final class AdviceCheckupCustomAdapter$AdviceFirstPhaseViewHolder$$ViewBinder implements ViewBinder<AdviceCheckupCustomAdapter.AdviceFirstPhaseViewHolder> {

  @Override
  public Unbinder bind(Finder finder, final AdviceCheckupCustomAdapter.AdviceFirstPhaseViewHolder target, Object source) {
    // All binding happens inside the constructor, so every field is set before bind returns. The
    // returned object serves only as the handle for unbinding.
    return new FirstPhaseViewUnbinder(target, finder, source);
  }

  private static final class FirstPhaseViewUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

    private AdviceCheckupCustomAdapter.AdviceFirstPhaseViewHolder target;

    /**
     * The source is the row's root view, and finder resolves each id inside it.
     */
    FirstPhaseViewUnbinder(final AdviceCheckupCustomAdapter.AdviceFirstPhaseViewHolder target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails with an error that includes the quoted field description when
      // the id is absent or the view has another class, so the cast on the next line only runs on
      // a view of the expected type.
      view = finder.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", FrameLayout.class);
      target.layoutTitle = (FrameLayout) view;
      view = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
      target.txtTitle = (TextView) view;
      view = finder.findRequiredViewAsType(source, R.id.layout_advice_value_first, "field 'adviceValueFirst'", RelativeLayout.class);
      target.adviceValueFirst = (RelativeLayout) view;
      view = finder.findRequiredViewAsType(source, R.id.layout_advice_value_second, "field 'adviceValueSecond'", RelativeLayout.class);
      target.adviceValueSecond = (RelativeLayout) view;
      view = finder.findRequiredViewAsType(source, R.id.layout_advice_value_third, "field 'adviceValueThird'", RelativeLayout.class);
      target.adviceValueThird = (RelativeLayout) view;
      // The six CheckupAdviceResultView lookups form a now/target pair for each of the three value
      // rows, which bindValueRowFirst, bindValueRowSecond and bindValueRowThird fill from one goal
      // each.
      view = finder.findRequiredViewAsType(source, R.id.now_value_first, "field 'checkupAdviceResultNowFirst'",
          CheckupAdviceResultView.class);
      target.checkupAdviceResultNowFirst = (CheckupAdviceResultView) view;
      view = finder.findRequiredViewAsType(source, R.id.target_value_first, "field 'checkupAdviceResultTargetFirst'",
          CheckupAdviceResultView.class);
      target.checkupAdviceResultTargetFirst = (CheckupAdviceResultView) view;
      view = finder.findRequiredViewAsType(source, R.id.now_value_second, "field 'checkupAdviceResultNowSecond'",
          CheckupAdviceResultView.class);
      target.checkupAdviceResultNowSecond = (CheckupAdviceResultView) view;
      view = finder.findRequiredViewAsType(source, R.id.target_value_second, "field 'checkupAdviceResultTargetSecond'",
          CheckupAdviceResultView.class);
      target.checkupAdviceResultTargetSecond = (CheckupAdviceResultView) view;
      view = finder.findRequiredViewAsType(source, R.id.now_value_third, "field 'checkupAdviceResultNowThird'", CheckupAdviceResultView.class);
      target.checkupAdviceResultNowThird = (CheckupAdviceResultView) view;
      view = finder.findRequiredViewAsType(source, R.id.target_value_third, "field 'checkupAdviceResultTargetThird'",
          CheckupAdviceResultView.class);
      target.checkupAdviceResultTargetThird = (CheckupAdviceResultView) view;
      // These three underlined views receive the basis text and up to two detail lines, each
      // ending in a newline, from onBindViewHolder.
      view = finder.findRequiredViewAsType(source, R.id.txt_based, "field 'txtBased'", UnderlineTextView.class);
      target.txtBased = (UnderlineTextView) view;
      view = finder.findRequiredViewAsType(source, R.id.txt_detail_first, "field 'txtDetailFirst'", UnderlineTextView.class);
      target.txtDetailFirst = (UnderlineTextView) view;
      view = finder.findRequiredViewAsType(source, R.id.txt_detail_second, "field 'txtDetailSecond'", UnderlineTextView.class);
      target.txtDetailSecond = (UnderlineTextView) view;
      view = finder.findRequiredViewAsType(source, R.id.layout_detail_first, "field 'layoutDetailFirst'", RelativeLayout.class);
      target.layoutDetailFirst = (RelativeLayout) view;
      view = finder.findRequiredViewAsType(source, R.id.layout_detail_second, "field 'layoutDetailSecond'", RelativeLayout.class);
      target.layoutDetailSecond = (RelativeLayout) view;
      // The adapter shows this text only when the advice item reports an achieved goal.
      view = finder.findRequiredViewAsType(source, R.id.txtIsSameParam, "field 'txtIsSameParam'", TextView.class);
      target.txtIsSameParam = (TextView) view;
    }
  }
}
