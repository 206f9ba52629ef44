/*
 * Shows one coupon as a card with its name, campaign, issue date, expiry and a use button. The
 * card first inflates its layout, binds its child views and tiles a dotted cutoff line.
 * `bindCoupon` then fills the views from a `Coupon`. It chooses captions, dates, remaining-days
 * text and the button state from the caller's `usable` flag, a date-window check against `today`,
 * and whether the coupon is a shipped petit gift. The coupon id and petit-gift flag saved by
 * `bindCoupon` decide which listener method a later button tap calls.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Date;

import jp.co.neofirst.kenkoappli.R;

import app.common.model.CouponStatus;
import app.common.model.GiftType;
import app.common.model.ItemType;
import app.common.model.RewardType;

import app.common.security.DateUtils;

import app.model.Coupon;

/**
 * クーポンカード 表示View
 */
public class LotteryCouponCard extends RelativeLayout {

    /**  クーポンカード 使用ボタン押下 リスナ */
    public interface OnUseButtonClickListener {
        /**
         * Called for a tapped coupon that is not a petit gift, with the id saved by the last
         * `bindCoupon`.
         */
        void onCouponUse(long couponId);
        /**
         * Called instead of `onCouponUse` when the bound coupon's gift type is `PETIT_GIFT`.
         */
        void onPetitGiftUse(long couponId);
    }

	/**  使用ボタン */
	@BindView(R.id.lotteryCouponCardUseButton)
	TextView lotteryCardButton;

	/**  クーポン名 */
	@BindView(R.id.lotteryCouponCardName)
	TextView lotteryCouponCardName;

	/**  クーポン名ヘッダ */
	@BindView(R.id.lotteryCouponCardCampaignNameHeader)
	TextView lotteryCouponCardCampaignNameHeader;

	/**  クーポン名(送付アイテム種別) */
	@BindView(R.id.lotteryCouponCardShippingItem)
	TextView lotteryCouponCardShippingItem;

	/**  キャンペーン名 */
	@BindView(R.id.lotteryCouponCardCampaignName)
	TextView lotteryCouponCardCampaignName;

	/**  使用期限ノーテーション */
    @BindView(R.id.lotteryCouponCardDeadLineHeader)
	TextView lotteryCouponCardDeadLineCaption;

	/**  使用期限日付 */
    @BindView(R.id.lotteryCouponCardDeadLine)
	TextView lotteryCouponCardDeadLine;

	/**  使用期限残り日数 */
	@BindView(R.id.lotteryCouponCardDeadLineRemains)
	TextView lotteryCouponCardDeadLineRemains;

	/**  クーポン発行日 */
	@BindView(R.id.lotteryCouponCardAcquireCouponDate)
	TextView lotteryCouponCardAcquireCouponDate;

	/**  クーポンカード 画像 */
	@BindView(R.id.lotteryCouponCardImage)
	ImageView lotteryCouponCardImage;

	/** 切り取りDrawableのView */
	@BindView(R.id.lotteryCouponCardCutoffLine)
	View lotteryCouponCardCutoffLine;

    /**  交換消化済み */
    @BindView(R.id.lotteryCouponExchangedMark)
    ImageView lotteryCouponExchangedMark;

    /**  交換消化済み */
    @BindView(R.id.lotteryCouponExchangedText)
    TextView lotteryCouponExchangedText;

    /** クーポンID */
	private long couponId;

	/** プチギフトフラグ */
	private boolean petitGift;

	/** 使用ボタン 押下 リスナ */
	private OnUseButtonClickListener listener;

	/**
	 * コンストラクタ
	 * @param context : Context
	 */
	public LotteryCouponCard(Context context) {
		// Both constructors run `initView`, so the child views and the cutoff drawable are ready
		// as soon as construction ends.
		super(context);
		initView(context);
	}

	/**
	 * コンストラクタ
	 * @param context : Context
	 * @param attrs : AttributeSet
	 */
	public LotteryCouponCard(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/**
	 * クーポンが使用可能か判定
	 * @param coupon : Coupon
	 * @param today : 今日
	 * @return 使用可能: true、それ以外: false
	 */
	private static boolean isUsableOn(Coupon coupon, Date today) {
	    // Shipped items have no start date to check. They count as usable up to and including the
	    // use deadline.
	    if (isShippingItem(coupon)) {
	        return today.getTime() <= coupon.getUseDeadline().getTime();
	    }

	    // Other coupons need a start date, and `today` must fall within start and use deadline,
	    // both ends included. A null start date makes the coupon unusable. For example, with start
	    // 1 Apr, deadline 30 Apr and today 30 Apr, the coupon is usable.
	    return coupon.getTermStart() != null
	        && coupon.getTermStart().getTime() <= today.getTime()
	        && today.getTime() <= coupon.getUseDeadline().getTime();
	}

	/**
	 * プチギフトか判定
	 * @param coupon : Coupon
	 * @return プチギフト: true、それ以外: false
	 */
	private static boolean isPetitGift(Coupon coupon) {
		return GiftType.PETIT_GIFT == coupon.getGiftType();
	}

    /**
     * 送付アイテムのプチギフトか判定
     * @param coupon : Coupon
     * @return 送付アイテムのプチギフト: true、それ以外: false
     */
    private static boolean isShippingItem(Coupon coupon) {
        GiftType giftType = coupon.getGiftType();
        String itemType = coupon.getItemType();

        // Both conditions must hold: the item type code is the shipping code and the gift type is
        // `PETIT_GIFT`. The code is compared on the constant's side, so a null item type simply
        // gives false.
        return ItemType.SHIPPING_ITEM.getCode().equals(itemType)
            && giftType == GiftType.PETIT_GIFT;
    }

	/**
	 * View初期化
	 * @param context : Context
	 */
	private void initView(Context context) {
		// Inflates into this layout as parent, so the card itself becomes the root of the inflated
		// children.
		inflate(context, R.layout.lottery_view_lottery_coupon_card, this);
		// Must run after inflation, since binding looks up the children that `inflate` just added.
		ButterKnife.bind(this);

		// Needs `lotteryCouponCardCutoffLine`, so it runs only after the bind above.
		applyCutoffDrawable();
	}

	/** 切り取り線のDrawable生成 */
	private void applyCutoffDrawable() {
		// The cast assumes the resource is a bitmap drawable. If the lookup returns null, the line
		// keeps its layout background.
		BitmapDrawable cutoffLine = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.parts_coupon_dot, null);
		if(cutoffLine != null) {
			// `mutate` gives this drawable its own state, so setting a tile mode does not change
			// other drawables loaded from the same resource.
			cutoffLine.mutate();
			// Repeating only along X stretches the dot pattern across the line's width, not the
			// image.
			cutoffLine.setTileModeX(Shader.TileMode.REPEAT);
			lotteryCouponCardCutoffLine.setBackground(cutoffLine);
		}
	}

	/**
	 * クーポンカードのデータをバインド
	 * @param coupon : Coupon
	 * @param usable : 使用可否 ※trueのとき「使用」ボタン表示
	 * @param remainDays : 期限残り日数
	 * @param today : 今日
	 */
	public void bindCoupon(Coupon coupon, boolean usable, int remainDays, Date today) {
		// These two values are read later by `onClick`. Until the first `bindCoupon`, they keep
		// their defaults of 0 and false.
		couponId = coupon.getCouponId();
		petitGift = isPetitGift(coupon);
        boolean shippingItem = isShippingItem(coupon);

		// クーポン名
		lotteryCouponCardName.setText(coupon.getCouponName());

		// クーポン名(送付アイテム種別)
		lotteryCouponCardShippingItem.setVisibility(shippingItem ? VISIBLE : GONE);

		// クーポン名ヘッダ (キャンペーンまたは報酬)
		int campaignNameId = TextUtils.equals(RewardType.CAMPAIGN.getCode(), coupon.getRewardType()) ?
							R.string.lottery_coupon_card_campaign_name_header : R.string.lottery_coupon_card_incentive_name_header;
		// The campaign header is chosen when the reward type equals the campaign code. Any other
		// value, null included, gets the incentive header.
		lotteryCouponCardCampaignNameHeader.setText(campaignNameId);

		// キャンペーン名
		lotteryCouponCardCampaignName.setText(coupon.getCampaignName());

        // クーポン発行日
		String acquireDate = coupon.getAcquireDate() != null ? DateUtils.format(coupon.getAcquireDate()) : "";
		// A missing issue date shows as empty text, which also clears any date left from an
		// earlier coupon.
		lotteryCouponCardAcquireCouponDate.setText(acquireDate);

		// 条件共通でクーポン消化済みマーク
        if (coupon.isExchanged()) {
            // The mark and the text are always shown or hidden together.
            lotteryCouponExchangedMark.setVisibility(VISIBLE);
            lotteryCouponExchangedText.setVisibility(VISIBLE);
        } else {
            lotteryCouponExchangedMark.setVisibility(GONE);
            lotteryCouponExchangedText.setVisibility(GONE);
        }

		int id;

        // When the caller says the coupon is not usable, only the caption and the deadline date
        // are shown. The date-window check is skipped.
        if (!usable) {
			// 券種別共通
			// (利用期限)
            id = shippingItem ?
            		R.string.lottery_coupon_card_deadline_header_shipping :
            		R.string.lottery_coupon_card_deadline_header;
            lotteryCouponCardDeadLineCaption.setText(id);
			lotteryCouponCardDeadLine.setText(DateUtils.format(coupon.getUseDeadline()));
			// Remains and the button are set to GONE here; the usable branch below sets them back
			// to VISIBLE, so a card reused later for a usable coupon shows them again.
			lotteryCouponCardDeadLineRemains.setVisibility(GONE);
			lotteryCardButton.setVisibility(GONE);
		}
		else {
			// Visibility is restored before the branches below, because a reused card may have
			// hidden these in an earlier bind.
			lotteryCouponCardDeadLineRemains.setVisibility(VISIBLE);
			lotteryCardButton.setVisibility(VISIBLE);
			// (使用期限)
			// 券種別共通(通常券、プチギフト券)
			// 使用可のとき、"残りn日"表示、「使用」ボタン表示
	        if (isUsableOn(coupon, today)) {
				// Within the window, the caption is the same as in the not-usable branch: the
				// shipping deadline header for shipped items, else the normal deadline header.
				id = shippingItem ?
						R.string.lottery_coupon_card_deadline_header_shipping :
						R.string.lottery_coupon_card_deadline_header;
		        lotteryCouponCardDeadLineCaption.setText(id);
	        	lotteryCouponCardDeadLine.setText(DateUtils.format(coupon.getUseDeadline()));

	        	// For shipped items, the entered and sent statuses replace the day count with a
	        	// status text in the shipping colour. Those two cases set a colour; the day-count
	        	// case does not.
	        	if (shippingItem && CouponStatus.ENTERED.getCode().equals(coupon.getStatus())) {
	        		// (入庫済み)
	            	lotteryCouponCardDeadLineRemains.setText(R.string.lottery_coupon_card_deadline_entered);
	            	lotteryCouponCardDeadLineRemains.setTextColor(ContextCompat.getColor(getContext(), R.color.lottery_coupon_card_deadline_shipping));
	        	} else if (shippingItem && CouponStatus.SENT.getCode().equals(coupon.getStatus())) {
	        		// (出荷済み)
	            	lotteryCouponCardDeadLineRemains.setText(R.string.lottery_coupon_card_deadline_sent);
	            	lotteryCouponCardDeadLineRemains.setTextColor(ContextCompat.getColor(getContext(), R.color.lottery_coupon_card_deadline_shipping));
	        	} else {
		        	// (期限切り替えまで残り日数n日または今日)
					if (remainDays == 0) {
						// 期限当日
						lotteryCouponCardDeadLineRemains.setText(R.string.lottery_coupon_card_deadline_today);
					} else if (remainDays > 0) {
						// The shown count is one more than `remainDays`, so the deadline day
						// itself is counted. For example, `remainDays` 2 shows 3 days. A value of
						// 0 shows the "today" text, and a negative value hides the text but keeps
						// its space (`INVISIBLE`).
						String linkMessage = getResources().getString(R.string.lottery_coupon_card_deadline, remainDays + 1);
						lotteryCouponCardDeadLineRemains.setText(linkMessage);
					} else {
						// 残り日数なし
						lotteryCouponCardDeadLineRemains.setVisibility(INVISIBLE);
					}
	        	}

				// Gives the same result as `shippingItem`. Shipped items get their own button
				// label.
				id = isShippingItem(coupon) ?
						R.string.lottery_coupon_card_shipping_use_button : R.string.lottery_coupon_card_use_button;
				lotteryCardButton.setText(id);
				lotteryCardButton.setClickable(true);
	    		lotteryCardButton.setEnabled(true);
			}
		    // 使用不可のとき、利用可能期間を表示
	        else {
				// Outside the window, the caption shows the term header for normal coupons, or the
				// shipping deadline header for shipped items.
				id = !shippingItem ?
						R.string.lottery_coupon_card_term_header :
						R.string.lottery_coupon_card_deadline_header_shipping;
		        lotteryCouponCardDeadLineCaption.setText(id);

		        String dateView;

		        // Shipped items show only the term end. Other coupons show the start and end dates
		        // filled into the term string.
		        if (shippingItem) {
		            dateView = DateUtils.format(coupon.getTermEnd());
					lotteryCouponCardDeadLine.setText(dateView);
		        } else {
		            String termFrom = DateUtils.format(coupon.getTermStart());
		            String termTo = DateUtils.format(coupon.getTermEnd());
		            String link = getResources().getString(R.string.lottery_coupon_card_term, termFrom, termTo);
					lotteryCouponCardDeadLine.setText(link);
		        }

				// No day count is shown outside the window. The button stays visible but is
				// disabled and shows the disabled label.
				lotteryCouponCardDeadLineRemains.setVisibility(GONE);

				lotteryCardButton.setText(R.string.lottery_coupon_card_use_button_disabled);
				lotteryCardButton.setClickable(false);
	    		lotteryCardButton.setEnabled(false);
	        }
		}
	}

	/**
	 * Bound to the use button through the annotation. Does nothing when no listener is set. The
	 * saved petit-gift flag chooses which listener method receives the saved coupon id.
	 */
	@OnClick(R.id.lotteryCouponCardUseButton)
	public void onClick(View view) {
		if (null != listener) {
			if (petitGift) {
				listener.onPetitGiftUse(couponId);
			} else {
				listener.onCouponUse(couponId);
			}
		}
	}

	/**
	 * クーポンカード表示画像を設定
	 * @param bitmap : 表示画像
	 */
	public void setCouponCardImage(Bitmap bitmap) {
		// Only sets the bitmap. `bindCoupon` never changes the image, so callers supply it
		// separately.
		lotteryCouponCardImage.setImageBitmap(bitmap);
	}

	/**
	 * 使用ボタン 押下 リスナを設定
	 * @param listener 使用ボタン 押下 リスナ
	 */
	public void setOnUseButtonClickListener(OnUseButtonClickListener listener) {
		// Replaces any earlier listener. Passing null makes later taps do nothing.
		this.listener = listener;
	}
}
