/*
 * Image element of the news detail. setData picks one URL from the model's result images by the
 * item's index and asks the hosting detail activity to load it into the bound ImageView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.news.AbsNewsDetailActivity;
import jp.co.neofirst.kenkoappli.R;

import app.model.NewsDetailModel;

/**
 * お知らせ詳細の画像要素.
 */
public final class NewsDetailImageView extends AbsNewsDetailElementView {

	@BindView(R.id.newsDetailImageView)
	ImageView mImageView;

	public NewsDetailImageView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		final View layout = FrameLayout.inflate(context, R.layout.news_view_detail_element_image, this);
		ButterKnife.bind(this, layout);
	}


	@Override
	void setData(final NewsDetailAdapter.NewsDetailItem newsDetailItem) {
		NewsDetailModel data = newsDetailItem.getModel();
		final int index = newsDetailItem.getIndex();
		final List<String> resultImages = data.getResultImages();
		// The item's index must fall within the result images list, or get throws.
		final String imageUrl = resultImages.get(index);

		// A null or empty URL returns early and leaves whatever image the view already holds.
		if (TextUtils.isEmpty(imageUrl)) {
			return;
		}

		final AbsNewsDetailActivity activity = getActivity();
		// No load happens when no detail activity is found in the context chain.
		if (activity != null) {
			activity.loadImage(mImageView, imageUrl);
		}
	}
}
