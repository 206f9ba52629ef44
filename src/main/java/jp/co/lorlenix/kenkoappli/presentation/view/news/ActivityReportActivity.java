/*
 * Weekly activity report screen. It reads a notification id from the "NotificationId" extra, or
 * from saved state after recreation, fetches the report for it through a ContentPresenter, and
 * fills the text views in showItem. -1 means there is no id and is kept as null; a null id is not
 * saved, so it reads back as -1 and stays null. finish applies PUSH_RIGHT, and onResume logs a
 * screen view on every visit.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.common.model.ScreenNavigation;
import app.common.model.TransitionType;
import app.model.ActivityModel;
import app.mvp.ContentPresenter;
import app.mvp.ContentView;

import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * 活動レポート (スタンダード・週次) 画面.
 * お知らせのIDで活動レポート (CA031) を取得し、体重・BMI・歩数・健康年齢を表示する.
 */
public final class ActivityReportActivity extends BaseHomeActivity implements ContentView {

    /**
     * 起動インテントを作る. 通知IDは "NotificationId" で onCreate が読み戻す.
     */
    public static Intent newIntent(Activity parent, long notificationId) {
        // Stores the id as a long, matching the getLongExtra read in onCreate.
        Intent intent = new Intent(parent, ActivityReportActivity.class);
        intent.putExtra("NotificationId", notificationId);
        return intent;
    }

    /** 通知ID (-1 は通知IDなし) */
    private Long notificationId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_activity_report);

        // Saved state wins on recreation; either source falls back to -1 when the key is absent.
        long id = savedInstanceState != null
                ? savedInstanceState.getLong("NotificationId", -1L)
                : getIntent().getLongExtra("NotificationId", -1L);
        // Example: newIntent(a, 42) gives 42 and notificationId is 42; with no extra, -1 leaves it
        // null and loadContent receives null. An actual id of -1 is treated the same as no id.
        if (id != -1L) {
            notificationId = id;
        }

        findViewById(R.id.close_button).setOnClickListener(v -> finish());
        // Opens BMI history with no extras.
        findViewById(R.id.bmi_simulate_button).setOnClickListener(v ->
                startActivity(new Intent(ActivityReportActivity.this, BmiHistoryActivity.class)));

        // The progress is closed by dismissDialogs in showItem.
        showBlockingProgress();
        // The presenter is not kept, so every onCreate, including one after recreation, fetches
        // the report again.
        new ContentPresenter(this, this).loadContent(notificationId);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null id is not written, and onCreate then reads the -1 default.
        if (notificationId != null) {
            outState.putLong("NotificationId", notificationId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from BMI history, so each return is logged
        // again.
        presenterExtra.trackScreen(ScreenNavigation.ACTIVITY_REPORT);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish as the closing animation.
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    /**
     * レポートを表示する. 値の無い項目は "-"、平均歩数 0 も "-" で表示する.
     */
    @Override
    public void showItem(ActivityModel model) {
        dismissDialogs();
        setValue(R.id.weight_result_text, model.getWeightActualValue());
        setValue(R.id.bmi_result_value_text, model.getBmiActualValue());
        setValue(R.id.objective_weight_text, model.getWeightObjectiveValue());
        setValue(R.id.objective_bmi_text, model.getBmiObjectiveValue());
        Integer average = model.getStepAverageValue();
        // Example: an average of 0 becomes null and shows "-", and 8000 shows "8000".
        setValue(R.id.step_count_text, average == null || average == 0 ? null : average);
        setValue(R.id.step_sum_text, model.getStepSumValue());
        setValue(R.id.health_age_result_text, model.getHealthAgeResult());
    }

    /**
     * Every id passed here must be a TextView. Values are shown with String.valueOf, and null
     * shows "-".
     */
    private void setValue(int viewId, Object value) {
        ((TextView) findViewById(viewId)).setText(value == null ? "-" : String.valueOf(value));
    }
}
