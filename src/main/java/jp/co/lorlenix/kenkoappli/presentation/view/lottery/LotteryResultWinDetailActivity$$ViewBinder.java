/*
 * Binds the coupon win-detail screen's header image, expiry notice, coupon card and later-use text
 * onto its activity. It also attaches a debounced click handler to the close button. Each lookup
 * is required, so the layout must contain every id.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.LotteryCouponCard;
import jp.co.neofirst.kenkoappli.R;

/******************************************
 ｢抽選結果」画面 パターン(Unbinder)
 ******************************************/
public final class LotteryResultWinDetailActivity$$ViewBinder
        implements ViewBinder<LotteryResultWinDetailActivity> {

    @Override
    public Unbinder bind(
            final Finder finder,
            final LotteryResultWinDetailActivity activity,
            Object source) {

        // The binding's constructor performs all lookups and the listener assignment before this
        // returns.
        return new LotteryResultWinDetailBinding(activity, finder, source);
    }

    private static final class LotteryResultWinDetailBinding implements Unbinder {
        @Override
        public void unbind() {
        }


        private LotteryResultWinDetailActivity activity;

        private View closeButtonView;

        LotteryResultWinDetailBinding(
                LotteryResultWinDetailActivity activity,
                final Finder finder,
                Object source) {

            this.activity = activity;

            // Cast to ImageView because the activity sets the header image by resource in
            // onCreate.
            activity.lotteryHeader                = finder.findRequiredViewAsType(source, R.id.lotteryHeader, "field 'lotteryHeader'", ImageView.class);
            // The expiry notice is bound as a plain View since only its visibility is changed.
            activity.expirationNoticeView         = finder.findRequiredView(source, R.id.expirationNotice, "field 'expirationNoticeView'");
            // The coupon card must be the project's LotteryCouponCard type for the cast to
            // succeed.
            activity.couponInfoView               = finder.findRequiredViewAsType(source, R.id.couponInfo, "field 'couponInfoView'", LotteryCouponCard.class);
            activity.lotteryConfirmResultUseLater = finder.findRequiredViewAsType(source, R.id.lotteryConfirmResultUseLater, "field 'lotteryConfirmResultUseLater'", TextView.class);
            // Looked up only to attach the close handler; the description names the method used in
            // the error message.
            closeButtonView = finder.findRequiredView(source, R.id.lotteryDetailClose, "method 'onCloseButtonClick'");
            // Debounced, so a rapid double tap calls onCloseButtonClick once.
            closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {

                    activity.onCloseButtonClick();
                }
            });
        }
    }
}
