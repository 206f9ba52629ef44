/*
 * Title element of the news detail. setData shows the model's title, coloured by the standard
 * flag. When the model has a plan type, it also shows a category label whose colour and text come
 * from CategoryStyles.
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

import app.common.model.MemberPlanType;

import app.model.NewsDetailModel;

/**
 * お知らせタイトル要素
 */
public final class NewsDetailTitleView extends AbsNewsDetailElementView {

	private static final String TAG = NewsDetailTitleView.class.getSimpleName();

	@BindView(R.id.newsDetailCategory)
	TextView mCategoryView;

	@BindView(R.id.newsDetailTitleView)
	TextView mTitleView;

	public NewsDetailTitleView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		final View layout = FrameLayout.inflate(context, R.layout.news_view_detail_element_title, this);
		ButterKnife.bind(this, layout);
	}


	@Override
	void setData(final NewsDetailAdapter.NewsDetailItem newsDetailItem) {
		final NewsDetailModel data = newsDetailItem.getModel();
		final String title = data.getTitle();
		mTitleView.setText(title);
		// Only the title follows the standard flag; the category colour depends on the plan type
		// alone.
		if (standard) {
			mTitleView.setTextColor(standardColor);
		} else {
			mTitleView.setTextColor(highlightColor);
		}
		final MemberPlanType appModeType = data.getAppModeType();
		// A null plan type makes the category INVISIBLE rather than GONE, keeping its space, the
		// same rule the list rows use.
		if (appModeType != null) {
			mCategoryView.setVisibility(View.VISIBLE);
			final int color = CategoryStyles.getCategoryColor(getContext(), appModeType);
			mCategoryView.setTextColor(color);
			final int text = CategoryStyles.getCategoryTitle(appModeType);
			mCategoryView.setText(text);
		} else {
			mCategoryView.setVisibility(View.INVISIBLE);
		}
	}
}
