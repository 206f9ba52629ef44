/*
 * Connects a winning-ticket view to its layout. `bind` creates a `WinningTicketBinding`. Its
 * constructor looks up each required child by id, stores it in the ticket's fields, and sends
 * select-button taps to the ticket's no-argument `onClick`. `unbind` clears the fields and that
 * listener, and a second `unbind` throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * Called by the binding library with a `Finder` and a source to search. The returned binding does
 * all the lookups when it is created.
 */
public class LotteryWinningTicket$$ViewBinder<T extends LotteryWinningTicket> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new WinningTicketBinding<>(target, finder, source);
  }

  protected static class WinningTicketBinding<T extends LotteryWinningTicket> implements Unbinder {
    protected T target;

    /**
     * Remembered so `unbind` can remove the listener from the select button.
     */
    private View clickView;

    protected WinningTicketBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.lotteryCouponWinningTicketGetDate = finder.findRequiredViewAsType(source, R.id.lotteryCouponWinningTicketGetDate, "field 'lotteryCouponWinningTicketGetDate'", TextView.class);
      target.lotteryCouponWinningTicketCampaignNameHeader = finder.findRequiredViewAsType(source, R.id.lotteryCouponWinningTicketCampaignNameHeader, "field 'lotteryCouponWinningTicketCampaignNameHeader'", TextView.class);
      target.lotteryCouponWinningTicketCampaignName = finder.findRequiredViewAsType(source, R.id.lotteryCouponWinningTicketCampaignName, "field 'lotteryCouponWinningTicketCampaignName'", TextView.class);
      target.lotteryCouponChoiceExpirationDate = finder.findRequiredViewAsType(source, R.id.lotteryCouponChoiceExpirationDate, "field 'lotteryCouponChoiceExpirationDate'", TextView.class);
      // The select button is fetched once. It is then cast for the field and reused as the click
      // target.
      view = finder.findRequiredView(source, R.id.lotteryCouponWinningTicketSelectButton, "field 'lotteryCouponWinningTicketSelectButton' and method 'onClick'");
      target.lotteryCouponWinningTicketSelectButton = finder.castView(view, R.id.lotteryCouponWinningTicketSelectButton, "field 'lotteryCouponWinningTicketSelectButton'");
      clickView = view;
      // Repeated quick taps are dropped by the debouncing listener. The tapped view is not passed
      // on, since the ticket's `onClick` takes no argument.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick();
        }
      });
      target.lotteryCouponWinningTicketChoiceExpirationDateRemains = finder.findRequiredViewAsType(source, R.id.lotteryCouponWinningTicketChoiceExpirationDateRemains, "field 'lotteryCouponWinningTicketChoiceExpirationDateRemains'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // After a successful `unbind`, `target` is null, so calling it again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lotteryCouponWinningTicketGetDate = null;
      target.lotteryCouponWinningTicketCampaignNameHeader = null;
      target.lotteryCouponWinningTicketCampaignName = null;
      target.lotteryCouponChoiceExpirationDate = null;
      target.lotteryCouponWinningTicketSelectButton = null;
      target.lotteryCouponWinningTicketChoiceExpirationDateRemains = null;

      // Detaching the listener keeps taps from reaching a ticket whose fields were just cleared.
      clickView.setOnClickListener(null);
      clickView = null;

      this.target = null;
    }
  }
}
