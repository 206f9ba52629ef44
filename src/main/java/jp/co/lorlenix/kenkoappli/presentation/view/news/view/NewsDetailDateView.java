/*
 * Date element of the news detail. setData parses the model's publish date, formats it with
 * DateUtils and shows it. It uses the standard colour when the flag is set, and otherwise a date
 * colour of its own instead of the base highlight colour.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;

import jp.co.neofirst.kenkoappli.R;

import app.model.NewsDetailModel;

import app.common.security.DateUtils;

public final class NewsDetailDateView extends AbsNewsDetailElementView {

	private static final String TAG = NewsDetailContentView.class.getSimpleName();

	@BindView(R.id.newsDetailDate)
	TextView mDateView;

	private final int dateColor;

	public NewsDetailDateView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		// Resolved once here, next to the base class's two colours, and read only when standard is
		// false.
		dateColor = androidx.core.content.ContextCompat.getColor(context, R.color.news_element_date_text);
		final View layout = FrameLayout.inflate(context, R.layout.news_view_detail_element_date, this);
		ButterKnife.bind(this, layout);
	}


	@Override
	void setData(final NewsDetailAdapter.NewsDetailItem newsDetailItem) {
		final NewsDetailModel data = newsDetailItem.getModel();
		final String publishDate = data.getPublishDate();
		final Calendar calendar = DateUtils.parseCalendar(publishDate);
		final String dateText = DateUtils.formatDate(calendar);
		mDateView.setText(dateText);
		if (standard) {
			mDateView.setTextColor(standardColor);
		} else {
			mDateView.setTextColor(dateColor);
		}
	}
}
