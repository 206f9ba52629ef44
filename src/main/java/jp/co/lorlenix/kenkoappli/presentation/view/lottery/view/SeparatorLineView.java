/*
 * Frame layout that inflates the separator line layout into itself when created from XML.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import jp.co.neofirst.kenkoappli.R;

/**
 * 区切り線表示View.
 */
public final class SeparatorLineView extends FrameLayout {

	/**
	 * コンストラクタ.
	 *
	 * @param context Context
	 * @param attrs AttributeSet
	 */
	public SeparatorLineView(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflating with this view as parent attaches the line layout as its child.
		inflater.inflate(R.layout.lottery_view_separator_line, this);
	}
}
