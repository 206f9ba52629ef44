/*
 * Text element of the news detail. It inflates its layout into itself and binds the TextView.
 * setData shows the model's content with br tags turned into newlines, in the standard or
 * highlight colour chosen by the flag.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.model.NewsDetailModel;

/**
 * お知らせ詳細のテキスト要素.
 */
public final class NewsDetailContentView extends AbsNewsDetailElementView {

	private static final String TAG = NewsDetailContentView.class.getSimpleName();

	@BindView(R.id.view_news_detail_text_element_text)
	TextView mTextView;

	public NewsDetailContentView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		// Inflating with this view as root attaches the layout as a child, so the bind below finds
		// the TextView inside it.
		final View layout = FrameLayout.inflate(context, R.layout.news_view_detail_element_content, this);
		ButterKnife.bind(this, layout);
	}


	@Override
	void setData(final NewsDetailAdapter.NewsDetailItem newsDetailItem) {
		NewsDetailModel data = newsDetailItem.getModel();
		String content = data.getContent();
		content = formatText(content);
		mTextView.setText(content);
		if (standard) {
			mTextView.setTextColor(standardColor);
		} else {
			mTextView.setTextColor(highlightColor);
		}
	}
}
