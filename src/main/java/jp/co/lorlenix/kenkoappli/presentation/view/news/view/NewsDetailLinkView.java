/*
 * Link element of the news detail. setData takes one link from the model by the item's index,
 * keeps its title and URL in fields, and shows the title with br tags as newlines. A click
 * anywhere on the element then passes that title and URL to the detail activity's openLink.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import jp.co.neofirst.kenkoappli.R;

import app.model.NewsDetailModel;
import app.model.NewsLink;

/**
 * お知らせ詳細のリンク要素.
 */
public final class NewsDetailLinkView extends AbsNewsDetailElementView {

	@BindView(R.id.newsDetailLink)
	TextView mTextView;

	private String linkText;
	private String linkUrl;

	public NewsDetailLinkView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		final View layout = FrameLayout.inflate(context, R.layout.news_view_detail_element_link, this);
		ButterKnife.bind(this, layout);
		// The listener sits on this frame, not on the text view, so a tap anywhere on the element
		// counts.
		setOnClickListener(this::onLinkClicked);
	}

	@SuppressWarnings("UnusedParameters")
	private void onLinkClicked(final View view) {
		// Clicks that come before setData, or on a link with an empty URL, do nothing.
		if (TextUtils.isEmpty(linkUrl)) {
			return;
		}
		getActivity().openLink(linkText, linkUrl);
	}


	@Override
	void setData(final NewsDetailAdapter.NewsDetailItem newsDetailItem) {
		NewsDetailModel data = newsDetailItem.getModel();
		int index = newsDetailItem.getIndex();
		final List<NewsLink> resultLinks = data.getResultLinks();
		final NewsLink newsLink = resultLinks.get(index);
		// linkText keeps the raw title for openLink; only the displayed copy has br tags replaced.
		linkText = newsLink.getLinkTitle();
		linkUrl = newsLink.getLinkUrl();
		String text = linkText;
		text = formatText(text);
		mTextView.setText(text);
		if (standard) {
			mTextView.setTextColor(standardColor);
		} else {
			mTextView.setTextColor(highlightColor);
		}
	}
}
