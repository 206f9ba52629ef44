/*
 * Shows the bundled open-source licence page in a web view under a navigation bar. A blocking
 * progress dialog opens before the load starts, and the web view's callbacks end it. A received
 * page title dismisses the dialog, and a load failure shows the system error dialog instead.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.model.TransitionType;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.neofirst.kenkoappli.R;

public final class OssLicenceActivity extends BaseActivity implements HealthyWebView.WebViewCallback {

    @BindView(R.id.ossNavBar)
    NavBar         navBar;
    @BindView(R.id.ossWebView)
    HealthyWebView healthyWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_oss_licence);

        ButterKnife.bind(this);

        // This class does not override finish, so the back transition is applied explicitly after
        // finishing.
        this.navBar.setOnLeftLabelClickListener(new NavBar.OnLeftLabelClickListener() {
            @Override
            public void onLeftLabelClick2() {
                finish();
                applyTransition(TransitionType.PUSH_RIGHT);
            }
        });

        this.showBlockingProgress();
        // The callback is set before loadUrl, so the title and failure callbacks of this load
        // reach the activity.
        healthyWebView.setCallback(this);
        healthyWebView.loadUrl("file:///android_asset/license.html");
    }

    @Override
    public void onTitleReceived(String title) {
        // 読込風表示の終了
        dismissDialogs();
    }

    @Override
    public void onLoadFailed() {
        // システムエラー
        this.showSystemErrorDialog();
    }
}
