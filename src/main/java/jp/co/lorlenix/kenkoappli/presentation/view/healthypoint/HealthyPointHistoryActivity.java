/*
 * Shows a list of healthy point history entries, or a no-information panel when there are none.
 * onCreate inflates the layout, binds views, builds a presenter with this activity as its view,
 * and wires the nav bar's left label to finish. It then shows a blocking progress and asks the
 * presenter to load history. The presenter answers through onHistoryLoaded or onHistoryFailed, and
 * both dismiss the progress before choosing which panel is visible.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthypoint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import presenter.HealthyPointHistoryPresenter;
import presenter.HealthyPointHistoryView;

import app.common.model.TransitionType;
import app.model.HealthyPointHistoryViewModel;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyPointHistory;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

public class HealthyPointHistoryActivity extends BaseHomeActivity implements HealthyPointHistoryView {

    private HealthyPointHistoryPresenter presenter;

    @BindView(R.id.healthyPointLayout)
    ScrollView healthyPointLayout;
    @BindView(R.id.healthyPointHistoryCard)
    LinearLayout healthyPointHistoryCard;
    @BindView(R.id.healthyPointHistoryNoInfo)
    LinearLayout healthyPointHistoryNoInfo;

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.healthypoint);

        // ButterKnifeによるバインド
        ButterKnife.bind(this);

        // Presenterセットアップ
        presenter = new HealthyPointHistoryPresenter(getApplicationContext(), this);

        // ヘッダーが戻るボタンを押されたときの処理を登録
        NavBar navBar = (NavBar) findViewById(R.id.navBar);
        navBar.setOnLeftLabelClickListener(new NavBar.OnLeftLabelClickListener() {
            @Override
            public void onLeftLabelClick2() {
                finish();
            }
        });

        // Both presenter callbacks call dismissDialogs, so this progress stays until one of them
        // arrives.
        showBlockingProgress();
        presenter.loadHistory();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so every way of closing, including the nav bar label, uses the
        // modal-down transition.
        applyTransition(TransitionType.MODAL_DOWN);
    }

    /**
     * ヘルシーポイント履歴を取得された
     * @param history
     */
    @Override
    public void onHistoryLoaded(HealthyPointHistoryViewModel history) {
        dismissDialogs();
        // A null model and an empty model are handled the same way as a failed load.
        if (history != null && !history.isHistoryEmpty()) {
            showHistory(history);
        }
        else {
            showNoInfo();
        }
    }

    /**
     * ヘルシーポイント履歴が取得されなかった
     */
    @Override
    public void onHistoryFailed() {
        dismissDialogs();
        showNoInfo();
    }

    /**
     * This screen does not show possession points, so the value is ignored.
     */
    @Override
    public void onPointsLoaded(int possessionPoints) {}

    /**
     * ヘルシーポイント履歴を表示する
     * @param history
     */
    private void showHistory(HealthyPointHistoryViewModel history) {
        healthyPointLayout.setVisibility(View.VISIBLE);
        healthyPointHistoryNoInfo.setVisibility(View.GONE);
        // Each entry becomes a new HealthyPointHistory view appended to the card; existing
        // children of the card are not removed first.
        for(HealthyPointHistoryViewModel.PointHistory pointHistory : history.pointHistories) {
            HealthyPointHistory view = new HealthyPointHistory(this);
            view.setModel(pointHistory);
            healthyPointHistoryCard.addView(view);
        }
    }

    /**
     * ヘルシーポイント履歴が存在しない旨の表示をする
     */
    private void showNoInfo() {
        healthyPointLayout.setVisibility(View.GONE);
        healthyPointHistoryNoInfo.setVisibility(View.VISIBLE);
    }

    public static Intent getStartIntent(final Context context) {
        return new Intent(context, HealthyPointHistoryActivity.class);
    }
}
