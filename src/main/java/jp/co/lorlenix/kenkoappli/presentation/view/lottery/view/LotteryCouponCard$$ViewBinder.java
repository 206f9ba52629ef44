/*
 * Connects a coupon card view to its layout. `bind` creates a `CouponCardBinding`. That binding's
 * constructor looks up each required child of `source` by resource id and stores it in the
 * matching field of the card. It also routes clicks on the use button to the card's `onClick`.
 * Calling `unbind` later clears those fields and the click listener, and the binding can be
 * cleared only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * Entry point the binding library calls with a `Finder` and a source to search. All the work
 * happens in the returned binding's constructor.
 */
public class LotteryCouponCard$$ViewBinder<T extends LotteryCouponCard> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new CouponCardBinding<>(target, finder, source);
  }

  /**
   * Holds the card being bound and the one view that got a click listener, so that `unbind` can
   * undo both.
   */
  protected static class CouponCardBinding<T extends LotteryCouponCard> implements Unbinder {
    protected T target;

    /**
     * Kept only so `unbind` can detach the listener set on the use button.
     */
    private View clickView;

    protected CouponCardBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each `findRequiredViewAsType` call fails if the id is absent or the view is not of the
      // given class. The quoted text names the field for that failure message.
      target.lotteryCouponCardName = finder.findRequiredViewAsType(source, R.id.lotteryCouponCardName, "field 'lotteryCouponCardName'", TextView.class);
      target.lotteryCouponCardCampaignNameHeader = finder.findRequiredViewAsType(source, R.id.lotteryCouponCardCampaignNameHeader, "field 'lotteryCouponCardCampaignNameHeader'", TextView.class);
      target.lotteryCouponCardShippingItem = finder.findRequiredViewAsType(source, R.id.lotteryCouponCardShippingItem, "field 'lotteryCouponCardShippingItem'", TextView.class);
      target.lotteryCouponCardCampaignName = finder.findRequiredViewAsType(source, R.id.lotteryCouponCardCampaignName, "field 'lotteryCouponCardCampaignName'", TextView.class);
      // The caption field is filled from the header id `lotteryCouponCardDeadLineHeader`, not from
      // an id matching its own name.
      target.lotteryCouponCardDeadLineCaption = finder.findRequiredViewAsType(source, R.id.lotteryCouponCardDeadLineHeader, "field 'lotteryCouponCardDeadLineCaption'", TextView.class);
      target.lotteryCouponCardDeadLine = finder.findRequiredViewAsType(source, R.id.lotteryCouponCardDeadLine, "field 'lotteryCouponCardDeadLine'", TextView.class);
      target.lotteryCouponCardDeadLineRemains = finder.findRequiredViewAsType(source, R.id.lotteryCouponCardDeadLineRemains, "field 'lotteryCouponCardDeadLineRemains'", TextView.class);
      target.lotteryCouponCardAcquireCouponDate = finder.findRequiredViewAsType(source, R.id.lotteryCouponCardAcquireCouponDate, "field 'lotteryCouponCardAcquireCouponDate'", TextView.class);
      // The use button is fetched once as a plain `View`. It then serves as both the
      // `lotteryCardButton` field and the click target, which is why the description names both
      // the field and the method.
      view = finder.findRequiredView(source, R.id.lotteryCouponCardUseButton, "field 'lotteryCardButton' and method 'onClick'");
      target.lotteryCardButton = finder.castView(view, R.id.lotteryCouponCardUseButton, "field 'lotteryCardButton'");
      clickView = view;
      // `DebouncingOnClickListener` drops rapid repeat taps. Each accepted tap calls the card's
      // `onClick` with the tapped view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.lotteryCouponCardImage = finder.findRequiredViewAsType(source, R.id.lotteryCouponCardImage, "field 'lotteryCouponCardImage'", ImageView.class);
      // The cutoff line is stored as a plain `View`, so no type check is made here.
      target.lotteryCouponCardCutoffLine = finder.findRequiredView(source, R.id.lotteryCouponCardCutoffLine, "field 'lotteryCouponCardCutoffLine'");
      target.lotteryCouponExchangedMark = finder.findRequiredViewAsType(source, R.id.lotteryCouponExchangedMark, "field 'lotteryCouponExchangedMark'", ImageView.class);
      target.lotteryCouponExchangedText = finder.findRequiredViewAsType(source, R.id.lotteryCouponExchangedText, "field 'lotteryCouponExchangedText'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // `target` becomes null at the end of a successful `unbind`, so a second call fails here
      // instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lotteryCouponCardName = null;
      target.lotteryCouponCardCampaignNameHeader = null;
      target.lotteryCouponCardShippingItem = null;
      target.lotteryCouponCardCampaignName = null;
      target.lotteryCouponCardDeadLineCaption = null;
      target.lotteryCouponCardDeadLine = null;
      target.lotteryCouponCardDeadLineRemains = null;
      target.lotteryCouponCardAcquireCouponDate = null;
      target.lotteryCardButton = null;
      target.lotteryCouponCardImage = null;
      target.lotteryCouponCardCutoffLine = null;
      target.lotteryCouponExchangedMark = null;
      target.lotteryCouponExchangedText = null;

      // Removing the listener stops later taps from reaching a card whose fields are now null.
      clickView.setOnClickListener(null);
      clickView = null;

      this.target = null;
    }
  }
}
