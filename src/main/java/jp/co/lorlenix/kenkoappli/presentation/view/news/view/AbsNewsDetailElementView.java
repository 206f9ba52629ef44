/*
 * Base for the news detail element views. It resolves two text colours once at construction and
 * holds a standard flag that subclasses read in setData to pick between them. It finds the hosting
 * detail activity by unwrapping the context and turns br tags into newlines. setStandard must come
 * before setData, because the flag is read when setData runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import jp.co.lorlenix.kenkoappli.presentation.view.news.AbsNewsDetailActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * お知らせ詳細のカスタムViewのベースクラス.
 */
abstract class AbsNewsDetailElementView extends FrameLayout {

	/**
	 * 標準の文字色で表示する場合true.
	 */
	protected boolean standard;

	/**
	 * 標準表示時の文字色.
	 */
	protected final int standardColor;

	/**
	 * 標準表示でない時の文字色.
	 */
	protected final int highlightColor;

	/**
	 * コンストラクタ
	 */
	@SuppressWarnings({"WeakerAccess"})
	protected AbsNewsDetailElementView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		standardColor = androidx.core.content.ContextCompat.getColor(context, R.color.LC0005);
		highlightColor = androidx.core.content.ContextCompat.getColor(context, R.color.LC2001);
	}


	/**
	 * 紐づいているアクティビティを取得する.
	 *
	 * @return アクティビティ
	 */
	protected AbsNewsDetailActivity getActivity() {
		Context context = getContext();
		// Walks down the chain of base contexts, so a view given a wrapped context still finds the
		// activity; returns null once a non-wrapper is reached without a match.
		while (context instanceof ContextWrapper) {
			if (context instanceof AbsNewsDetailActivity) {
				return (AbsNewsDetailActivity) context;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}
		return null;
	}

	/**
	 * タグを変換した文字列を返す
	 *
	 * @param text 対象の文字列
	 * @return 変換後の文字列
	 */
	protected String formatText(final String text) {
		// The match ignores case, so <br>, <BR> and <Br> each become a newline; variants such as
		// <br/> are left unchanged.
		return text.replaceAll("(?i)<br>", "\n");
	}

	/**
	 * データを設定する.
	 */
	abstract void setData(final NewsDetailAdapter.NewsDetailItem newsDetailItem);

	public void setStandard(final boolean standard) {
		this.standard = standard;
	}
}
