/*
 * Shows one week's period, formatted by DateUtils from the week-ending calendar, and a step count
 * that falls back to a dashed placeholder when the count is null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Locale;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.DateUtils;

public final class StepsPerWeekView extends FrameLayout {

	@BindView(R.id.durationLabel)
	TextView durationLabel;

	@BindView(R.id.stepCount)
	TextView averageSteps;

	/**
	 * コンストラクタ
	 */
	public StepsPerWeekView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.news_view_steps_per_week, this);
		ButterKnife.bind(this);
	}

	/**
	 * 期間の表示を設定する. label は使用しない.
	 */
	public void setDuration(final CharSequence label, final Calendar weekEnding) {
		final String duration = DateUtils.formatWeekDuration(weekEnding);
		durationLabel.setText(duration);
	}

	/**
	 * 歩数を設定する.
	 *
	 * @param steps 歩数
	 */
	public void setSteps(final Integer steps) {
		if (steps == null) {
			averageSteps.setText("----歩");
		} else {
			// Uses grouping separators and a minimum width of three: 12345 shows as 12,345 and 5
			// as two spaces then 5, each followed by the step unit.
			averageSteps.setText(String.format(Locale.JAPAN, "%1$,3d歩", steps));
		}
	}
}
