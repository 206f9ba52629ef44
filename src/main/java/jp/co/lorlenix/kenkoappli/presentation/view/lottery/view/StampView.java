/*
 * Shows one day's stamp: a step count and a record date on a background that depends on whether
 * the goal was reached. The constructor inflates the stamp layout into this frame and binds the
 * three children. `bindStamp` sets the texts, picks the background and text colours for the
 * achieved or not-achieved case, and tilts the whole view by a random angle. Colours come from
 * `getColorCompat`, which chooses the resource call by platform version.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

/**
 * スタンプ表示View.
 */
public final class StampView extends FrameLayout {

	@BindView(R.id.lotteryStampContainer)
	View stampContainer;

	@BindView(R.id.lotteryStampText)
	TextView stepsTextView;

	@BindView(R.id.lotteryStampDate)
	TextView recDateView;

	/**
	 * コンストラクタ.
	 *
	 * @param context Context
	 * @param attrs AttributeSet
	 */
	public StampView(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.lottery_view_stamp, this);
		// Inflating with this frame as parent returns the frame itself, so the binding searches
		// this view's own children.
		ButterKnife.bind(this, view);
	}

	private int getColorCompat(int res) {
		Resources resources = getResources();

		// From API 23 on, the two-argument `getColor` is used with a null theme. Older versions
		// use the one-argument form.
		if (Build.VERSION.SDK_INT < 23) {
			return resources.getColor(res);
		} else {
			return resources.getColor(res, null);
		}
	}

	/**
	 * データをバインド.
	 *
	 * @param steps 歩数
	 * @param achieve 目標達成であればtrue
	 * @param date 記録日
	 */
	public void bindStamp(int steps, boolean achieve, CharSequence date) {
		// A negative count returns before any view changes. The stamp keeps whatever an earlier
		// bind set, rotation included.
		if (steps < 0) {
			return;
		}

		String vt = Integer.toString(steps);
		stepsTextView.setText(vt);
		recDateView.setText(date);

		if (achieve) {
			// 達成時のスタンプ背景を表示
			stampContainer.setBackgroundResource(R.drawable.stamp_base_2);

			// スタンプの文字色 LC0007
			int dark = getColorCompat(R.color.LC0007);
			// Achieved stamps use one colour for the steps and a second colour for the date.
			stepsTextView.setTextColor(dark);

			int light = getColorCompat(R.color.LC0001);
			recDateView.setTextColor(light);
		} else {
			// 未達成時のスタンプ背景を表示
			stampContainer.setBackgroundResource(R.drawable.stamp_not_achieve_back);

			// スタンプの文字色 LC0003
			int light = getColorCompat(R.color.LC0003);
			// Not-achieved stamps use the same colour for both texts.
			stepsTextView.setTextColor(light);
			recDateView.setTextColor(light);
		}

		// ランダムに30°以内で傾ける
		setRotation((float) (Math.random() * 60) - 30);
	}

}
