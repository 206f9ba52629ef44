/*
 * Shows one lottery winning ticket with its campaign header and title, the date it was won, the
 * choice deadline and the days left to choose. The constructor inflates the layout and binds the
 * child views. `bindTicket` then fills them from a `LotteryWinningTicketModel` and saves the
 * campaign id, the external URL and a petit-gift flag. A tap on the select button sends either the
 * URL or the campaign id to the listener, depending on that flag.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.neofirst.kenkoappli.R;

import app.common.model.GiftType;
import app.common.model.RewardType;

import app.common.security.DateUtils;

import app.model.LotteryWinningTicketModel;

/** 当選券表示View */
public class LotteryWinningTicket extends RelativeLayout {
    /** 当選券 選択ボタン クリック リスナ */
    public interface OnSelectButtonClickListener {
        /**
         * Receives the campaign id saved by the last `bindTicket` when the ticket is not a petit
         * gift.
         */
        public void onCouponSelect(long campaignId);
        /**
         * Receives the value read from the model's external URL, which is stored in `ticketCode`.
         */
        public void onPetitGiftSelect(String ticketCode);
    }

    /** 当選券種別 クーポン名ヘッダ */
    @BindView(R.id.lotteryCouponWinningTicketCampaignNameHeader)
    TextView lotteryCouponWinningTicketCampaignNameHeader;

    /** 当選券種別 クーポン名 */
    @BindView(R.id.lotteryCouponWinningTicketCampaignName)
    TextView lotteryCouponWinningTicketCampaignName;

    /** 当選券獲得日 */
    @BindView(R.id.lotteryCouponWinningTicketGetDate)
    TextView lotteryCouponWinningTicketGetDate;

    /** 当選券 選択期限 */
    @BindView(R.id.lotteryCouponChoiceExpirationDate)
    TextView lotteryCouponChoiceExpirationDate;

    /** 当選券 選択ボタン */
    @BindView(R.id.lotteryCouponWinningTicketSelectButton)
    Button lotteryCouponWinningTicketSelectButton;

    /** 当選券 選択ボタン選択期限残日数 */
    @BindView(R.id.lotteryCouponWinningTicketChoiceExpirationDateRemains)
    TextView lotteryCouponWinningTicketChoiceExpirationDateRemains;

    /** 当選券 キャンペーンID */
    private long couponId;

    /** 当選券 外部サイトURL */
    private String ticketCode;

    /** 選択ボタン クリック リスナ */
    private OnSelectButtonClickListener listener;

    /** プチギフトフラグ */
    private boolean petitGift;

    /*
     * コンストラクタ.
     * @param context Context
     */
    public LotteryWinningTicket(Context context) {
        // The only constructor. Layout setup happens right away in `initView`.
        super(context);
        initView(context);
    }

    /**
     * View初期化.
     * @param context Context
     */
    private void initView(Context context) {
        inflate(context, R.layout.lottery_view_lottery_winning_ticket, this);
        // Runs after inflation so that the annotated fields find the children just added to this
        // view.
        ButterKnife.bind(this);
    }

    /**
     * 当選券リストデータをバインド.
     * @param ticket 当選券データ
     * @param days 選択期限残り日数
     */
    public void bindTicket(LotteryWinningTicketModel ticket, int days) {
        // These three values exist only for `onClick`. Before the first bind, they hold 0, null
        // and false.
        petitGift = isPetitGift(ticket);
        couponId = ticket.getCampaignId();
        ticketCode = ticket.getExternalUrl();

        // The campaign header is used when the ticket's campaign code equals the campaign reward
        // code. Anything else, null included, gets the incentive header.
        int templateId = TextUtils.equals(RewardType.CAMPAIGN.getCode(), ticket.getCampaignCode()) ?
        		R.string.lottery_coupon_winning_ticket_campaign_name_header
        		: R.string.lottery_coupon_winning_ticket_incentive_name_header;
        lotteryCouponWinningTicketCampaignNameHeader.setText(templateId);

        lotteryCouponWinningTicketCampaignName.setText(ticket.getCampaignTitle());

        String formattedText = DateUtils.format(ticket.getLotteryGetDate());
        lotteryCouponWinningTicketGetDate.setText(formattedText);

        formattedText = DateUtils.format(ticket.getChoiceExpirationDate());
        lotteryCouponChoiceExpirationDate.setText(formattedText);

        // 選択期限残り日数
         if (days == 0) {
            // 当日
            lotteryCouponWinningTicketChoiceExpirationDateRemains.setText(R.string.lottery_coupon_winning_ticket_deadline_today);
        } else if (days > 0) {
            // n日
            formattedText = getResources().getString(R.string.lottery_coupon_winning_ticket_deadline, days + 1);
            // The text shows one more than `days`, so the deadline day is counted. For example,
            // `days` 4 shows 5. Zero shows the "today" text, and a negative value hides the text
            // while keeping its space.
            lotteryCouponWinningTicketChoiceExpirationDateRemains.setText(formattedText);
        } else {
            // 選択期限切れ
            lotteryCouponWinningTicketChoiceExpirationDateRemains.setVisibility(INVISIBLE);
        }
    }

    /**プチギフトか判定 */
    private static boolean isPetitGift(LotteryWinningTicketModel ticket) {
        // Compares against the external lottery service type, not a field named gift type.
        return ticket.getExtLotteryServiceType() == GiftType.PETIT_GIFT;
    }

    /**
     * Bound to the select button. Ignored when no listener is set. The petit-gift flag from the
     * last bind chooses the listener method.
     */
    @OnClick(R.id.lotteryCouponWinningTicketSelectButton)
    public void onClick() {
        if (null != listener) {
            if (petitGift) {
                listener.onPetitGiftSelect(ticketCode);
            } else {
                listener.onCouponSelect(couponId);
            }
        }
    }

    /** 選択ボタン クリック リスナ 設定 */
    public void setOnSelectButtonClickListener(OnSelectButtonClickListener listener) {
        // Overwrites any earlier listener, and null turns taps into no-ops.
        this.listener = listener;
    }
}
