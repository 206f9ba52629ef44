/*
 * Shows a coupon in a web view and asks the user to confirm its use before leaving. onCreate
 * restores the coupon id, plan and caller, binds the views, cancels any pending sync for the
 * coupon and blocks with a progress indicator until the presenter answers through showMessage,
 * which loads the returned string as a URL. Back and the nav bar's left label both open a yes/no
 * dialog, and either answer marks the coupon used and schedules a sync carrying that answer.
 * finish returns to the calling screen when the caller's class name matches one of two lottery
 * screens.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.sync.LoginView;
import app.sync.SimpleSyncPresenter;

import app.common.model.ServicePlan;
import app.common.model.TransitionType;

import app.model.DialogModel;

import app.common.sync.CloseDialog;
import app.common.sync.ConfirmDialog;

/**
 * 応募クーポン使用画面
 */
public class CouponUseActivity extends BaseHomeActivity implements LoginView, NavBar.OnLeftLabelClickListener, HealthyWebView.WebViewCallback {
    // 応募クーポンID
    private static final String EXTRA_MY_COUPON_ID = CouponUseActivity.class.getName() + ".INTENT_MY_COUPON_ID";
    // 呼び出し元
    private static final String EXTRA_CALLER = CouponUseActivity.class.getName() + ".INTENT_CALLER";
    // アプリモードコード
    private static final String EXTRA_APP_MODE_CODE = CouponUseActivity.class.getName() + ".INTENT_APP_MODE_CODE";
    @BindView(R.id.couponWebView)
    HealthyWebView webView;
    @BindView(R.id.navBar)
    NavBar navBar;
    /**
     * Becomes -1 when the restored bundle lacks the id, and stays 0 if there is no bundle at all.
     */
    private long myCouponId;
    private ServicePlan appModeCode;
    private String caller;
    /**
     * Set once the user answers the confirm dialog; error dialogs close the screen only after this
     * is true.
     */
    private boolean used;
    private SimpleSyncPresenter presenter;

    public static Intent newIntent(Context context, ServicePlan appMode, long myCouponId, String caller) {
        Intent intent = new Intent(context, CouponUseActivity.class);
        intent.putExtra(EXTRA_APP_MODE_CODE,appMode);
        intent.putExtra(EXTRA_MY_COUPON_ID, myCouponId);
        intent.putExtra(EXTRA_CALLER, caller);
        return intent;

    }

    /**
     * Maps the stored caller class name back to a screen. A LotteryResultWinDetailActivity or
     * subclass gets an intent for this coupon, and a LotteryCouponListActivity or subclass gets
     * the list. A null caller, a name that cannot be loaded or any other class yields null, so
     * finish just closes.
     */
    private Intent createNextIntent() {
        if (caller != null) {
            try {
                Class<?> next = Class.forName(caller);
                if (LotteryResultWinDetailActivity.class.isAssignableFrom(next))
                    return LotteryResultWinDetailActivity.createIntent(this, appModeCode,myCouponId);

                if (LotteryCouponListActivity.class.isAssignableFrom(next))
                    return LotteryCouponListActivity.createIntent(this, appModeCode);

            } catch (ClassNotFoundException e) {
                // ignore
            }
        }

        return null;
    }

    private void restoreState(Bundle savedState) {
        Intent intent = getIntent();

        // Saved state wins over launch extras, so a recreated activity keeps the values written by
        // onSaveInstanceState.
        Bundle state = (savedState != null) ? savedState : intent.getExtras();
        if (state != null) {
            myCouponId = state.getLong(EXTRA_MY_COUPON_ID, -1);
            appModeCode = (ServicePlan) state.getSerializable(EXTRA_APP_MODE_CODE);
            // caller always comes from the launch intent, whichever bundle supplied the other two
            // values.
            caller = intent.getStringExtra(EXTRA_CALLER);
        }
    }

    private void showConfirmDialog() {
        Resources res = getResources();
        String title = res.getString(R.string.lottery_coupon_used_check_dialog_title);
        String text = res.getString(R.string.lottery_coupon_used_check_dialog_text);
        String negativeButton = res.getString(R.string.dialog_negative_button);
        String positiveButton = res.getString(R.string.dialog_positive_button);
        ConfirmDialog dialog = new ConfirmDialog(this, title, text, negativeButton, positiveButton);
        dialog.setListener(new ConfirmDialog.Callback() {

            @Override
            public void onNegative() {
                confirmUse(false);
            }

            @Override
            public void onPositive() {
                confirmUse(true);
            }

            @Override
            public void onDismiss() {
                // ignore
            }
        });
        dialog.show(this);
    }

    @Override
    public void showMessage(final String responseMessage) {
        dismissDialogs();
        // The presenter's response text is loaded directly as the page URL, after any open dialog
        // is removed.
        webView.loadUrl(responseMessage);
    }

    /**
     * Both dialog buttons reach here, with checked telling which one was pressed; the blocking
     * progress stays until the presenter responds.
     */
    void confirmUse(boolean checked) {
        used = true;
        presenter.scheduleSync(myCouponId, checked);
        showBlockingProgress();
    }

    @Override
    public void finish() {
        // The next screen is started before this one closes; with a null intent the activity
        // simply closes.
        Intent intent = createNextIntent();
        if (intent != null)
            startActivity(intent);
        super.finish();
        applyTransition(TransitionType.FADE_OUT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lottery_activity_coupon_use);
        ButterKnife.bind(this);

        restoreState(savedInstanceState);

        navBar.setOnLeftLabelClickListener(this);
        webView.setCallback(this);

        presenter = new SimpleSyncPresenter(this, this);

        // Any sync still pending for this coupon is cancelled at start, and the progress shown
        // below waits for the presenter's callback.
        presenter.cancelSync(myCouponId);

        showBlockingProgress();
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onDestroy() {
        if (webView != null)
            webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        out.putLong(EXTRA_MY_COUPON_ID, myCouponId);
        out.putSerializable(EXTRA_APP_MODE_CODE,appModeCode);
        out.putString(EXTRA_CALLER, caller);
    }

    @Override
    public void onTitleReceived(String title) {
        // ignore
    }

    @Override
    protected void showErrorDialog(DialogModel model, CloseDialog.CloseCallback callback) {
        // The passed callback is replaced. Closing the error dialog finishes the screen only if
        // the user has already answered the confirm dialog; otherwise the screen stays open.
        super.showErrorDialog(model, new CloseDialog.CloseCallback() {
            @Override
            public void onClose() {
                if (used) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onLoadFailed() {
        showSystemErrorDialog();
    }

    @Override
    public void onEmpty() {
        // An empty web view result closes the screen, going back to the caller through finish.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it always goes through the confirm dialog.
        showConfirmDialog();
    }

    @Override
    public void onLeftLabelClick2() {
        showConfirmDialog();
    }
}
