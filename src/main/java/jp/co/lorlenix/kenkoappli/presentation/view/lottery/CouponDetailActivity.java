/*
 * Shows one coupon's details for a campaign and lets the user choose it. onCreate hides the item
 * card, shows a blocking progress and calls the SyncPresenter's cancelSync with the coupon id; the
 * DataView callbacks then update the screen. onResponse fills the labels, hides empty sections,
 * starts two image loads and reveals the card, and setImage matches each arriving bitmap to an
 * image view by tag. The select button asks for confirmation and then calls scheduleSync;
 * onRecordSaved either opens the win detail for the returned id or shows an apology dialog that
 * returns to the coupon list. The plan, campaign id and coupon id come from the intent and are
 * written to saved state.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.ServicePlan;
import app.common.model.StockStatus;

import app.model.CouponDetailModel;
import app.model.CouponModel;

import app.sync.DataView;
import app.sync.SyncPresenter;

import app.common.sync.CloseDialog;
import app.common.sync.ConfirmDialog;

/**
 * 特典情報詳細
 *
 */
public class CouponDetailActivity extends BaseHomeActivity implements DataView,NavBar.OnLeftLabelClickListener {

    // ////////////////////////////////////////////////////
    // [START]：定数定義
    // ////////////////////////////////////////////////////
    /** アプリモード */
    private final static String APP_MODE_CODE_KEY = CouponDetailActivity.class.getName() + ".INTENT_APP_MODE_CODE";
    /** キャンペーンID */
    private final static String CAMPAIGN_ID_KEY = CouponDetailActivity.class.getName() + ".INTENT_CAMPAIGN_ID";
    /** 特典ID */
    private final static String COUPON_ID_KEY = CouponDetailActivity.class.getName() + ".INTENT_COUPON_ID";
    // ////////////////////////////////////////////////////
    // [END]：定数定義
    // ////////////////////////////////////////////////////

    /** Navigator bar */
    @BindView(R.id.navBar)
    NavBar navBar;

    // ////////////////////////////////////////////////////
    // [START]：特典画面ページ詳細
    // ////////////////////////////////////////////////////

    /** 特典のView */
    @BindView(R.id.itemCard)
    View itemCardView;
    /** タイトル */
    @BindView(R.id.title)
    TextView title;
    /** 在庫ラベル */
    @BindView(R.id.stockValueLabel)
    TextView stockValueLabel;
    /** おトク情報取扱店値ラベル */
    @BindView(R.id.usefulShopNameValueLabel)
    TextView usefulShopNameValueLabel;
    /** 説明セパレータ */
    @BindView(R.id.descriptionSeparator)
    View descriptionSeparator;
    /** 説明ラベル */
    @BindView(R.id.descriptionNameLabel)
    TextView descriptionNameLabel;
    /** 説明値ラベル */
    @BindView(R.id.descriptionValueLabel)
    TextView descriptionValueLabel;
    /** 利用方法セパレータ */
    @BindView(R.id.usageSeparator)
    View usageSeparator;
    /** 利用方法ラベル */
    @BindView(R.id.usageNameLabel)
    TextView usageNameLabel;
    /** 利用方法値ラベル */
    @BindView(R.id.usageValueLabel)
    TextView usageValueLabel;
    /** 備考セパレータ */
    @BindView(R.id.notesSeparator)
    View notesSeparator;
    /** 備考ラベル */
    @BindView(R.id.notesNameLabel)
    TextView notesNameLabel;
    /** 備考値ラベル */
    @BindView(R.id.notesValueLabel)
    TextView notesValueLabel;
    /** 特典画像 */
    @BindView(R.id.couponImage)
    ImageView couponImage;
    /** おトク情報取扱店画像 */
    @BindView(R.id.usefulShopImage)
    ImageView usefulShopImage;
    // ////////////////////////////////////////////////////
    // [END]：特典画面ページ詳細
    // ////////////////////////////////////////////////////

    /** presenter */
    private SyncPresenter presenter;
    /** 処理中かどうか */
    private boolean processing;
    /** キャンペーンID */
    private long campaignId;
    /** Coupon Id */
    private long couponId;
    /** アプリモードコード */
    private ServicePlan campaign;

    /**
     * 画面遷移インテントを取得する。
     *
     * @param context コンテキスト
     * @param info    アプリモード情報
     * @param clientId キャンペーンID
     * @param couponId 特典ID
     *
     * @return 画面遷移インテント
     */
    public static Intent newIntent(final Context context,ServicePlan info, long clientId, long couponId) {
        // Extra keys are prefixed with this class name; the plan is written as a Serializable and
        // read back with getSerializable.
        final Intent intent = new Intent(context, CouponDetailActivity.class);
        intent.putExtra(APP_MODE_CODE_KEY, info);
        intent.putExtra(CAMPAIGN_ID_KEY, clientId);
        intent.putExtra(COUPON_ID_KEY, couponId);
        return intent;
    }

    // ////////////////////////////////////////////////////
    // [START]：ライフサイクルイベント
    // ////////////////////////////////////////////////////

    /**
     * onCreate
     *
     * @param savedInstanceState 前画面からの設定情報
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ////////////////////////////////////////////////////
        // [START]：生成処理
        // ////////////////////////////////////////////////////

        super.onCreate(savedInstanceState);

        setContentView(R.layout.lottery_activity_coupon_detail);

        // Binding must follow setContentView, because the lookups search the inflated layout.
        ButterKnife.bind(this);

        // 前画面からの設定情報を取得
        restoreState(savedInstanceState);

        // The activity is its own left-label listener, so a tap runs onLeftLabelClick2 and returns
        // to the coupon list.
        navBar.setOnLeftLabelClickListener(this);

        // Data Manager
        presenter = new SyncPresenter(this, this);
        // restoreState must run before this call so couponId holds the requested coupon rather
        // than the field default of 0.
        presenter.cancelSync(couponId);
        // The card stays hidden until onResponse has filled it, so no empty labels show while
        // loading.
        itemCardView.setVisibility(View.GONE);

        // ここまで共通処理 --------------------------------------------------
        showBlockingProgress();
        // ////////////////////////////////////////////////////
        // [END]：生成処理
        // ////////////////////////////////////////////////////
    }

    /**
     * onSaveInstanceState
     *
     * @param outState 画面へ引き継ぐパラメータ
     */
    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // ////////////////////////////////////////////////////
        // [START]：設定情報の保存
        // ////////////////////////////////////////////////////

        super.onSaveInstanceState(outState);
        // Saved under the same keys newIntent writes.
        outState.putLong(CAMPAIGN_ID_KEY, campaignId);
        outState.putLong(COUPON_ID_KEY, couponId);
        outState.putSerializable(APP_MODE_CODE_KEY, campaign);
        // ////////////////////////////////////////////////////
        // [END]：設定情報の保存
        // ////////////////////////////////////////////////////
    }

    // ////////////////////////////////////////////////////
    // [END]：ライフサイクルイベント
    // ////////////////////////////////////////////////////

    // ////////////////////////////////////////////////////
    // [START]：内部処理
    // ////////////////////////////////////////////////////

    private void restoreState(Bundle savedInstanceState) {
        final Bundle bundle;
        // Chooses the bundle the plan is read from: intent extras on first launch, saved state
        // after recreation.
        if (savedInstanceState == null) {
            bundle = getIntent().getExtras();
        } else {
            bundle = savedInstanceState;
        }
        if (bundle != null) {
            // キャンペーンID
            campaignId = getIntent().getLongExtra(CAMPAIGN_ID_KEY, -1);
            // 特典ID
            couponId = getIntent().getLongExtra(COUPON_ID_KEY, -1);
            // アプリモード
            campaign = (ServicePlan) bundle.getSerializable(APP_MODE_CODE_KEY);
        }
    }

    // ////////////////////////////////////////////////////
    // [END]：内部処理
    // ////////////////////////////////////////////////////

    // ////////////////////////////////////////////////////
    // [START]：イベント処理
    // ////////////////////////////////////////////////////

    /**
     * 選択ボタンをタップ
     *
     * @param view 選択ボタン
     */
    @OnClick(R.id.selectButton)
    public void onSelectButtonClick(View view) {
        // processing is set once the confirm dialog is shown and cleared by its onDismiss, so taps
        // while the dialog is up are ignored.
        if (processing) {
            return;
        }
        // 確認ダイアログ
        final ConfirmDialog dialog = new ConfirmDialog(this, null, R.string.lottery_coupon_list_dialog_confirm_message);

        // ダイアログボタン押下コールバック Listener
        dialog.setListener(new ConfirmDialog.Callback() {

            /**
             * ポジティブボタン処理
             */
            @Override
            public void onPositive() {
                showBlockingProgress();
                // Confirming shows the blocking progress and sends the coupon id; onRecordSaved
                // hides that progress.
                presenter.scheduleSync(couponId);
            }

            /**
             * ネガティブボタン処理
             */
            @Override
            public void onNegative() {
                // Cancelling only dismisses the dialog; resetting processing is left to onDismiss.
                dialog.dismiss();
            }

            /**
             * ダイアログキャンセル処理
             */
            @Override
            public void onDismiss() {
                // Clearing the guard lets the select button open a new dialog.
                processing = false;
            }
        });
        dialog.show(this);
        // Set right after show, so the guard covers the whole time the dialog is open.
        processing = true;
    }

    @Override
    public void onLeftLabelClick2() {
        // Returns to the coupon list for the same campaign with the plan and campaign id, then
        // finishes this screen.
        this.startActivity(CouponListActivity.newIntent(this,campaign,campaignId));
        finish();
    }

    // ////////////////////////////////////////////////////
    // [END]：イベント処理
    // ////////////////////////////////////////////////////

    // ////////////////////////////////////////////////////
    // [START]：ヘルパーメソッド
    // ////////////////////////////////////////////////////

    /**
     * 在庫
     *
     * @param stockStatus 在庫タイプ
     *
     * @return 在庫
     */
    private String getStockStatusText(StockStatus stockStatus) {
        // stockStatus must not be null, because a switch on a null enum throws.
        final Resources resources = getResources();
        switch (stockStatus) {
            case IN_STOCK:
                return resources.getString(R.string.lottery_coupon_list_stock_status_type_in_stock);
            case FEW_REMAINING:
                return resources.getString(R.string.lottery_coupon_list_stock_status_type_few_remaining);
            case OUT_OF_STOCK:
                return resources.getString(R.string.lottery_coupon_list_stock_status_type_out_of_stock);
            default:
                // Any status not listed above leaves the stock label blank.
                return "";
        }
    }

    // ////////////////////////////////////////////////////
    // [END]：ヘルパーメソッド
    // ////////////////////////////////////////////////////

    // ////////////////////////////////////////////////////
    // [START]：特典リスト
    // ////////////////////////////////////////////////////

    /**
     * @see DataView#showItems(List)
     */
    @Override
    public void showItems(List<CouponModel> order) {
        // nothing
    }

    // ////////////////////////////////////////////////////
    // [END]：特典リスト
    // ////////////////////////////////////////////////////

    // ////////////////////////////////////////////////////
    // [START]：特典詳細
    // ////////////////////////////////////////////////////

    /**
     * @see DataView#onResponse(CouponDetailModel)
     */
    @Override
    public void onResponse(CouponDetailModel info) {
        // タイトル
        title.setText(info.getTitle());
        // おトク情報取扱店
        usefulShopNameValueLabel.setText(info.getUsefulShop());
        // 説明
        if (TextUtils.isEmpty(info.getDescription())) {
            // An empty or null description hides the separator, name and value together; GONE
            // means the section takes no space.
            descriptionSeparator.setVisibility(View.GONE);
            descriptionNameLabel.setVisibility(View.GONE);
            descriptionValueLabel.setVisibility(View.GONE);
        } else {
            // Visibility is set back to VISIBLE explicitly, so a section hidden by an earlier
            // response reappears once text arrives.
            descriptionValueLabel.setText(info.getDescription());
            descriptionSeparator.setVisibility(View.VISIBLE);
            descriptionNameLabel.setVisibility(View.VISIBLE);
            descriptionValueLabel.setVisibility(View.VISIBLE);
        }
        // 利用方法
        if (TextUtils.isEmpty(info.getUsage())) {
            // Usage follows the same show-or-hide rule as description.
            usageSeparator.setVisibility(View.GONE);
            usageNameLabel.setVisibility(View.GONE);
            usageValueLabel.setVisibility(View.GONE);
        } else {
            usageValueLabel.setText(info.getUsage());
            usageSeparator.setVisibility(View.VISIBLE);
            usageNameLabel.setVisibility(View.VISIBLE);
            usageValueLabel.setVisibility(View.VISIBLE);
        }
        //　備考項目
        if (TextUtils.isEmpty(info.getNotes())) {
            // Notes follow the same show-or-hide rule as description.
            notesSeparator.setVisibility(View.GONE);
            notesNameLabel.setVisibility(View.GONE);
            notesValueLabel.setVisibility(View.GONE);
        } else {
            notesValueLabel.setText(info.getNotes());
            notesSeparator.setVisibility(View.VISIBLE);
            notesNameLabel.setVisibility(View.VISIBLE);
            notesValueLabel.setVisibility(View.VISIBLE);
        }
        // 在庫
        stockValueLabel.setText(getStockStatusText(info.getStockStatusType()));
        // 画像
        couponImage.setTag(R.id.lottery_coupon_detail_coupon_image_tag, info.getCouponImage());
        // Each image view is tagged with its image key before the loads start; loadImage gets that
        // key for both arguments, and setImage compares its id against these tags.
        usefulShopImage.setTag(R.id.lottery_coupon_detail_useful_shop_image_tag, info.getUsefulShopImage());
        // 画像取得
        presenter.loadImage(info.getCouponImage(),info.getCouponImage());
        // 画像取得
        presenter.loadImage(info.getUsefulShopImage(),info.getUsefulShopImage());
        // 特典のViewを表示
        itemCardView.setVisibility(View.VISIBLE);

        // The progress shown in onCreate is hidden only now, after the card is visible.
        hideBlockingProgress();
    }

    // ////////////////////////////////////////////////////
    // [END]：特典詳細
    // ////////////////////////////////////////////////////

    // ////////////////////////////////////////////////////
    // [START]：画像取得
    // ////////////////////////////////////////////////////

    /**
     * @see DataView#setImage(Object, Bitmap)
     */
    @Override
    public void setImage(Object id, Bitmap bitmap) {
        // タグが一致する画像に設定する
        final String imageId = id.toString();
        // The incoming id is compared as a string with each tag, coupon image first. If both views
        // carry the same key, only the coupon image is set, and a bitmap matching neither tag is
        // dropped.
        if (TextUtils.equals(couponImage.getTag(R.id.lottery_coupon_detail_coupon_image_tag).toString(), imageId)) {
            couponImage.setImageBitmap(bitmap);
        } else if (TextUtils.equals(usefulShopImage.getTag(R.id.lottery_coupon_detail_useful_shop_image_tag).toString(), imageId)) {
            usefulShopImage.setImageBitmap(bitmap);
        }
    }

    // ////////////////////////////////////////////////////
    // [END]：画像取得
    // ////////////////////////////////////////////////////

    // ////////////////////////////////////////////////////
    // [START]：同期
    // ////////////////////////////////////////////////////

    /**
     * @see DataView#onRecordSaved(Long, boolean)
     */
    @Override
    public void onRecordSaved(Long id, boolean cancelled) {
        // Hides the progress shown on confirm before choosing where to go next; the cancelled flag
        // is not read.
        hideBlockingProgress();
        // A non-null id opens the win detail screen for that id and finishes this screen.
        if (id != null) {
            // 前画面の消去
            startActivity(LotteryResultWinDetailActivity.createIntent(this, campaign, id));
            finish();
        } else {
            // A null id shows the apology dialog; closing it reopens the coupon list for the
            // campaign and finishes this screen.
            CloseDialog dialog = new CloseDialog(this, null, R.string.lottery_coupon_list_dialog_sorry_message);
            dialog.setCallback(new CloseDialog.CloseCallback() {
                @Override
                public void onClose() {
                    // 特典情報リストへ
                    startActivity(CouponListActivity.newIntent(CouponDetailActivity.this,campaign,campaignId));
                    finish();
                }
            });

            dialog.show(this);
        }
    }

    // ////////////////////////////////////////////////////
    // [END]：同期
    // ////////////////////////////////////////////////////

    @Override
    protected boolean canGoBack() {
        // Reports to the base class that this screen cannot go back; leaving happens through the
        // left label or the screens opened after a selection.
        return false;
    }
}
