/*
 * Shows the health-practice point report as a period label and a vertical list. setDuration writes
 * the label from a calendar. setPointData replaces the list's adapter with a new
 * PointReportAdapter built over the data.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.DateUtils;

import app.model.PointReportData;

public final class PointReportView extends FrameLayout {

	@BindView(R.id.pointDuration)
	TextView durationLabel;

	@BindView(R.id.pointCountList)
	RecyclerView pointCountList;

	private PointReportAdapter adapter;

	/**
	 * コンストラクタ
	 */
	public PointReportView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.news_view_point_report, this);
		ButterKnife.bind(this);
	}

	/**
	 * 日付期間の表示文字列を整形する
	 */
	private String formatDuration(Calendar calendar) {
		// For a calendar on day 20 of a month, start is set to day 1 and end to day 14 of that
		// month; only the month and year of the input matter.
		final Calendar start = DateUtils.copy(calendar);
		start.set(Calendar.DAY_OF_MONTH, 1);
		final Calendar end = DateUtils.copy(calendar);
		end.set(Calendar.DAY_OF_MONTH, 14);
		return String.format("%s\u301c%s", DateUtils.formatDurationDate(start), DateUtils.formatDurationDate(end));
	}

	/**
	 * データを設定
	 *
	 * @param context コンテキスト
	 * @param data    健康実践ポイントのデータ
	 */
	public void setPointData(final Context context, PointReportData data) {
		adapter = new PointReportAdapter(context, data);
		// A layout manager is installed only while the list has no adapter. The first call sets up
		// a LinearLayoutManager, and later calls keep it and only swap the adapter.
		if (pointCountList.getAdapter() == null) {
			final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
			pointCountList.setLayoutManager(layoutManager);
		}
		pointCountList.setAdapter(adapter);
	}

	public void setDuration(Calendar calendar) {
		final String duration = formatDuration(calendar);
		durationLabel.setText(duration);
	}
}
