/*
 * Lists the coupons of one campaign and lets the user pick one. onCreate calls retrySync with the
 * campaign id, sets up an empty adapter and shows a blocking progress. showItems then fills the
 * adapter, requests both images of each coupon and hides the progress, and setImage hands each
 * bitmap to the adapter. Choosing a coupon asks for confirmation and calls scheduleSync;
 * onRecordSaved opens the win detail for a returned id or, after an apology dialog, reloads the
 * list. Tapping a coupon opens its detail screen, and the left label goes to the lottery coupon
 * list.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.ServicePlan;

import app.model.CouponDetailModel;
import app.model.CouponModel;

import app.sync.DataView;
import app.sync.SyncPresenter;

import app.common.sync.CloseDialog;
import app.common.sync.ConfirmDialog;

import adapter.CouponListAdapter;

/**
 * 特典情報選択 リスト
 *
 */
public class CouponListActivity extends BaseHomeActivity implements DataView, CouponListAdapter.AdapterClickListener,NavBar.OnLeftLabelClickListener {

    // ////////////////////////////////////////////////////
    // [START]：定数定義
    // ////////////////////////////////////////////////////

    /** アプリモード */
    private final static String APP_MODE_CODE_KEY = CouponListActivity.class.getName() + ".INTENT_APP_MODE_CODE";
    /** キャンペーンID */
    private final static String CAMPAIGN_ID_KEY = CouponListActivity.class.getName() + ".INTENT_CAMPAIGN_ID";

    // ////////////////////////////////////////////////////
    // [END]：定数定義
    // ////////////////////////////////////////////////////

    // ////////////////////////////////////////////////////
    // [START]：バインダー定義
    // ////////////////////////////////////////////////////

    /** Navigator bar */
    @BindView(R.id.navBar)
    NavBar navBar;

    /** 特典情報選択リスト */
    @BindView(R.id.couponList)
    ListView couponListView;
    // ////////////////////////////////////////////////////
    // [END]：バインダー定義
    // ////////////////////////////////////////////////////

    /** 処理中かどうか */
    private boolean processing;
    /** キャンペーンID */
    private long campaignId;
    /** アプリモードコード */
    private ServicePlan campaign;
    /** リストAdapter */
    private CouponListAdapter adapter;
    /** Presenter */
    private SyncPresenter presenter;

    /**
     * 画面遷移インテントを取得する。
     *
     * @param context コンテキスト
     * @param info    アプリモード情報
     * @param clientId キャンペーンID
     *
     * @return 画面遷移インテント
     */
    public static Intent newIntent(final Context context, ServicePlan info, long clientId) {
        // Keys are prefixed with this class name; the detail screen sends the same plan and
        // campaign id back when it returns here.
        final Intent intent = new Intent(context, CouponListActivity.class);
        intent.putExtra(APP_MODE_CODE_KEY, info);
        intent.putExtra(CAMPAIGN_ID_KEY, clientId);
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

        setContentView(R.layout.lottery_activity_coupon_list);
        // Binding must follow setContentView, because the lookups search the inflated layout.
        ButterKnife.bind(this);

        // 前画面からの設定情報を取得
        restoreState(savedInstanceState);

        // The activity handles the left label itself through onLeftLabelClick2.
        navBar.setOnLeftLabelClickListener(this);

        // Data Manager
        presenter = new SyncPresenter(this, this);
        // Requests the list for the campaign id restored above; the coupons come back through
        // showItems.
        presenter.retrySync(campaignId);

        // リストアダプター
        adapter = new CouponListAdapter(this, R.layout.lottery_layout_coupon_list_item, new ArrayList<>());
        // The adapter starts empty, and the activity receives onCouponSelected and onCouponClicked
        // from it.
        adapter.setListener(this);

        couponListView.setAdapter(adapter);

        // The progress stays up until showItems hides it.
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
     * @see CouponListAdapter.AdapterClickListener#onCouponSelected(long)
     */
    @Override
    public void onCouponSelected(long couponId) {
        // Ignores selections while a confirm dialog is already up.
        if (processing) {
            return;
        }

        final ConfirmDialog dialog = new ConfirmDialog(this, null, R.string.lottery_coupon_list_dialog_confirm_message);
        // Every dialog outcome clears processing, so the list accepts selections again afterwards.
        dialog.setListener(new ConfirmDialog.Callback() {
            @Override
            public void onPositive() {
                processing = false;
                showBlockingProgress();
                // Sends the chosen coupon id; the progress stays up until onRecordSaved.
                presenter.scheduleSync(couponId);
            }

            @Override
            public void onNegative() {
                processing = false;
                dialog.dismiss();
            }

            @Override
            public void onDismiss() {
                processing = false;
            }
        });

        dialog.show(this);
        // Set right after show, so the guard covers the time the dialog is open.
        processing = true;
    }

    /**
     * 特典詳細へ遷移
     */
    @Override
    public void onCouponClicked(long couponId) {
        // Opens the detail screen for the tapped coupon with the plan and campaign id, which the
        // detail needs to come back here, then finishes the list.
        startActivity(CouponDetailActivity.newIntent(this,campaign,campaignId,couponId));
        finish();
    }

    @Override
    public void onLeftLabelClick2() {
        // Only the plan is passed on; the campaign id is not.
        startActivity(LotteryCouponListActivity.createIntent(CouponListActivity.this,campaign));
        finish();
    }

    // ////////////////////////////////////////////////////
    // [END]：イベント処理
    // ////////////////////////////////////////////////////

    // ////////////////////////////////////////////////////
    // [START]：リスト
    // ////////////////////////////////////////////////////

    /**
     * @see DataView#showItems(List)
     */
    @Override
    public void showItems(List<CouponModel> item) {
        // リストに設定
        adapter.setItems(item);
        // イメージの取得
        for (CouponModel e : item) {
            // Each coupon starts two loads, each using its image value as the id; five coupons
            // make ten calls.
            presenter.loadImage(e.getCouponImage(), e.getCouponImage());
            presenter.loadImage(e.getUsefulShopImage(), e.getUsefulShopImage());
        }
        // The progress is hidden without waiting for the images; each bitmap reaches the adapter
        // through setImage.
        hideBlockingProgress();
    }

    // ////////////////////////////////////////////////////
    // [END]：リスト
    // ////////////////////////////////////////////////////

    // ////////////////////////////////////////////////////
    // [START]：特典詳細
    // ////////////////////////////////////////////////////

    /**
     * @see DataView#onResponse(CouponDetailModel)
     */
    @Override
    public void onResponse(CouponDetailModel info) {
        // nothing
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
        // Matching the id to a row is left to the adapter.
        adapter.setImage(id, bitmap);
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
    public void onRecordSaved(Long newCouponId, boolean cancelled) {
        // プログレスを閉じる
        hideBlockingProgress();
        // A non-null id opens the win detail screen for that id and finishes this list.
        if (newCouponId != null) {
            // 前画面の消去
            startActivity(LotteryResultWinDetailActivity.createIntent(this,campaign,newCouponId));
            finish();
        } else {
            // お詫びダイアログを表示する
            CloseDialog dialog = new CloseDialog(this, null, R.string.lottery_coupon_list_dialog_sorry_message);
            dialog.setCallback(new CloseDialog.CloseCallback() {
                @Override
                public void onClose() {
                    // リストの再取得
                    showBlockingProgress();
                    // Closing the apology dialog shows the progress again and reloads the list;
                    // this screen stays open.
                    presenter.retrySync(campaignId);
                }
            });

            dialog.show(this);
        }
    }

    // ////////////////////////////////////////////////////
    // [END]：同期
    // ////////////////////////////////////////////////////

    /**
     * 前画面に戻れるかどうかの判定
     *
     * @return false:前画面へは戻れない
     */
    @Override
    protected boolean canGoBack() {
        // Reports to the base class that this screen cannot go back; leaving happens through the
        // left label, a coupon tap or a successful selection.
        return false;
    }

}
