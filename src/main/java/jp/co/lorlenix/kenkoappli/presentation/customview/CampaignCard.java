/*
 * Shows one campaign as a card. Its layout is inflated into this RelativeLayout and bound through
 * CampaignCard$$ViewBinder, setModel fills the text and picks which button area is visible, and
 * setCampaignCardImage supplies the picture separately. Taps on the detail and friend buttons are
 * forwarded to a CampaignCardButtonListener registered by the caller. setModel stores the campaign
 * URL and lottery service type that the detail tap later hands to the listener, so setModel must
 * run before the detail callback carries useful values.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.neofirst.kenkoappli.R;

import app.common.model.ContentKind;

import app.model.CampaignModel;

/**
 * キャンペーンカード表示用カスタムビュー処理クラス
 */
public class CampaignCard extends RelativeLayout {
    @BindView(R.id.campaignCardSectionHeaderTextView)
    TextView sectionHeaderTextView;
    @BindView(R.id.campaignCardItemImageImageView)
    ImageView imageImageView;
    @BindView(R.id.campaignCardDescriptionTextView)
    TextView descriptionTextView;

    @BindView(R.id.campaignCardTimeStampTextView)
    TextView timeStampTextView;

    @BindView(R.id.campaignCardUsageTextView)
    TextView usageTextView;

    @BindView(R.id.campaignCardNotesTextView)
    TextView notesTextView;

    @BindView(R.id.campaignCardDetailButton)
    Button detailButton;

    @BindView(R.id.campaignCardButtonLessLayout)
    LinearLayout buttonLessLayout;

    @BindView(R.id.campaignCardButtonWithLayout)
    LinearLayout buttonWithLayout;

    /**
     * Campaign URL from the last setModel call, passed as the first detail callback argument; null
     * until setModel runs.
     */
    private String detailKey;
    /**
     * External lottery service type from the last setModel call, passed as the second detail
     * callback argument.
     */
    private String detailValue;

    private CampaignCardButtonListener buttonListener;//ボタン、リンク用リスナー

    public CampaignCard(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        // inflate attaches the layout to this view and returns this view, so the bind below fills
        // this card's fields.
        View v = inflate(context, R.layout.customview_view_parts_campaign_card, this);
        ButterKnife.bind(v);
    }

    /**
     * フレンドボタン押下イベント
     *
     * @param view {@link View}
     */
    @OnClick(R.id.campaignCardFriendButton)
    public void friendButtonClicked(View view) {
        if (buttonListener != null) {
            buttonListener.onFriendClicked();
        }
    }

    /**
     * 詳細ボタン押下イベント
     *
     * @param button {@link Button}
     */
    @OnClick(R.id.campaignCardDetailButton)
    public void onDetailButtonClicked(Button button) {
        if (buttonListener != null) {
            buttonListener.onDetailClicked(detailKey, detailValue);
        }
    }

    /**
     * モデルセット
     *
     * @param campaignModel モデル
     */
    public void setModel(CampaignModel campaignModel) {
        detailKey = campaignModel.getCampaignUrl();
        detailValue = campaignModel.getExternalLotteryServiceType();
        sectionHeaderTextView.setText(campaignModel.getCampaignName());
        descriptionTextView.setText(campaignModel.getCampaignDescription());
        // Cards whose benefit type equals the INTRODUCTION code show the button-less layout and
        // hide the button layout; every other type does the reverse.
        boolean isNoButtonCampaign = ContentKind.INTRODUCTION.getCode().equals(campaignModel.getBenefitType());
        buttonLessLayout.setVisibility(isNoButtonCampaign ? VISIBLE : GONE);
        buttonWithLayout.setVisibility(isNoButtonCampaign ? GONE : VISIBLE);
        timeStampTextView.setText(campaignModel.formatPublishPeriod(getResources().getString(R.string.campaign_list_period_format)));
        // Usage and notes are only written when present, so a null value leaves whatever text the
        // view already had.
        if (campaignModel.getUsage() != null) {
            usageTextView.setText(campaignModel.getUsage());
        }
        if (campaignModel.getNotes() != null) {
            notesTextView.setText(campaignModel.getNotes());
        }
        // The detail button is only shown when the button layout is visible and the URL is
        // non-null and non-empty; an empty URL hides it even on a button card.
        if (!isNoButtonCampaign) {
            detailButton.setVisibility(detailKey != null && !detailKey.isEmpty() ? VISIBLE : GONE);
        }
    }

    /**
     * 画像ビットマップセット
     */
    public void setCampaignCardImage(Bitmap bitmap) {
        imageImageView.setImageBitmap(bitmap);
    }

    /**
     * ボタンリスナ登録用メソット
     *
     */
    public void setOnCampaignCardButtonClickListener(CampaignCardButtonListener listener) {
        // Replaces any earlier listener; passing null makes both button taps do nothing.
        buttonListener = listener;
    }

    /**
     * Implemented by the code hosting the card to react to its two buttons.
     */
    public interface CampaignCardButtonListener {

        /**
         * フレンドボタン用コールバック
         */
        void onFriendClicked();

        /**
         * 詳細ボタン用コールバック
         *
         * @param detailKey   URL
         * @param detailValue リンク種別
         */
        void onDetailClicked(String detailKey, String detailValue);
    }
}
