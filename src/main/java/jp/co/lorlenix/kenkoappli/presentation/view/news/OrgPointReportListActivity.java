/*
 * Shows the organisation's health-practice point report. onCreate inflates the layout, binds the
 * views, starts a presenter load and raises a blocking progress. The presenter later calls
 * showDetail with the data, which closes the dialogs and passes the data to the PointReportView.
 * The period label is set from the current calendar, apart from the load. Leaving through the nav
 * bar's left label goes through finish, which plays a push-right transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.PointReportView;
import jp.co.neofirst.kenkoappli.R;

import app.mvp.PointReportContract;
import app.mvp.PointReportPresenter;

import app.common.model.TransitionType;

import app.common.security.DateUtils;

import app.model.PointReportData;

/**
 * 団体の健康実践ポイント画面
 */
public final class OrgPointReportListActivity extends BaseHomeActivity implements PointReportContract {

	@BindView(R.id.pointReportNavBar)
	NavBar mNavBar;

	@BindView(R.id.pointReportCount)
	PointReportView pointReportCount;

	@BindView(R.id.pointCountList)
	RecyclerView pointCountList;

	/**
	 * Binds the views, asks the presenter to load, then shows a blocking progress that stays up
	 * until showDetail dismisses it.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_activity_point_report_list);
		ButterKnife.bind(this);
		mNavBar.setLeftLabel(null);
		PointReportPresenter mPresenter = new PointReportPresenter(this, this);
		mPresenter.loadDetail();
		showBlockingProgress();
		final Calendar now = DateUtils.currentCalendar();
		pointReportCount.setDuration(now);
		// The left label ends the screen through the overridden finish, so the push-right
		// transition plays here too.
		mNavBar.setOnLeftLabelClickListener(this::finish);
	}

	public void finish() {
		super.finish();
		applyTransition(TransitionType.PUSH_RIGHT);
	}

	@Override
	public void showDetail(PointReportData data) {
		// Dismissing first closes the blocking progress that onCreate raised while the data was
		// loading.
		dismissDialogs();
		pointReportCount.setPointData(this, data);
	}

	/**
	 * この画面を開始するIntentを生成する.
	 */
	public static Intent createIntent(Context context) {
		return new Intent(context, OrgPointReportListActivity.class);
	}

	@Override
	protected boolean canGoBack() {
		return true;
	}
}
