/*
 * Shows a month of recipes as a seven-column calendar grid, lets the user step one month back or
 * forward within limits, and can replace itself with the weekly calendar. onActivityCreated
 * creates the presenter and adapter and calls updateCalendar. updateCalendar sets the current
 * month, asks the presenter for that month's recipes and fills the grid with day cells. The
 * presenter answers through dispatchUser, showRecipes and showImage: recipes are mapped to days by
 * publication date, their thumbnails are requested, and the usage start date sets how far back
 * navigation reaches. The month label text is shared state, because button visibility compares it
 * with the limit months.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import base.BaseFragment;

import app.util.CalendarUtils;

import app.common.security.DateUtils;
import app.common.security.Logger;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.TanitaRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.TanitaRecipeListCalendarAdapter;
import jp.co.neofirst.kenkoappli.R;

import app.model.RecipeListModel;
import app.model.UserProfileModel;

import app.presenter5.CalendarItem;
import app.presenter5.RecipeListPresenter;

import app.common.model.TransitionType;

public final class TanitaRecipeListCalendarMonthlyFragment extends BaseFragment {

	private static final String LOG_TAG = TanitaRecipeListCalendarMonthlyFragment.class.getName();

	@BindView(R.id.tanita_recipe_calendar_monthly_layout)
	RelativeLayout monthlyLayout;

	@BindView(R.id.tanita_recipe_calendar_monthly_back_button)
	ImageView backImageButton;

	@BindView(R.id.tanita_recipe_calendar_monthly_next_button)
	ImageView nextImageButton;

	@BindView(R.id.tanita_recipe_calendar_monthly_month_text)
	TextView monthText;

	@BindView(R.id.tanita_recipe_calendar_monthly_switch_button)
	ImageView switchImageButton;

	@BindView(R.id.tanita_recipe_calendar_monthly_recyclerview)
	RecyclerView monthlyRecyclerView;

	private TanitaRecipeListCalendarAdapter adapter = null;

	/**
	 * The three formats have separate roles: "yyyy/M" for the label and limit comparisons,
	 * "yyyy-MM" for presenter requests, and "yyyy-MM-dd" for parsing the usage start date.
	 */
	private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy/M");
	private SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy-MM");
	private SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd");

	private String usageStartDate;
	private RecipeListPresenter presenter;
	private Calendar calendar = DateUtils.getCalendar();

	/**
	 * Counts grid rebuilds in progress; the grid stays hidden while the count is above zero.
	 */
	private int pendingLoads;

	private Date currentDate;
	private Date previousMonthDate;
	private Date nextMonthDate;

	/**
	 * Label text of the earliest month the back button may reach, set by updateNavigationButtons.
	 */
	private String currentMonthKey;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		presenter = new RecipeListPresenter(getContext(), TanitaRecipeListCalendarMonthlyFragment.this);

		adapter = new TanitaRecipeListCalendarAdapter(getContext(), contentId -> {
			openRecipeDetail(contentId);
		});

		monthlyRecyclerView.setAdapter(adapter);
		// Seven columns give one cell per weekday; this replaces the linear manager set in
		// onCreateView.
		monthlyRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));

		// タイムゾーンの設定
		TimeZone timeZone = calendar.getTimeZone();
		// The formatters use the calendar's time zone so that a formatted month agrees with the
		// dates computed from that calendar.
		monthFormat.setTimeZone(timeZone);
		yearMonthFormat.setTimeZone(timeZone);
		fullDateFormat.setTimeZone(timeZone);

		updateCalendar();
	}

	@Override
	public void showImage(Object tag, Bitmap bitmap) {

		// The bitmap is stored in the adapter under the tag's string form.
		adapter.putThumbnail(tag.toString(), bitmap);
	}

	@Override
	public void showRecipes(List<RecipeListModel> models) {

		hideProgress();

		for (RecipeListModel model : models) {
			String publicationDate = model.getPublicationDate();
			String contentId = model.getContentId();
			// Recipes whose publication date does not yield a day are skipped; each of the others
			// maps its day to its content id.
			int dayOfMonth = parseDayOfMonth(publicationDate);
			if (dayOfMonth == -1) {
				continue;
			}
			adapter.setDayImagePath(dayOfMonth, contentId);
		}

		applyRecipeItems(models);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.recipe_fragment_tanitarecipe_list_calendar_monthly, container, false);

		ButterKnife.bind(this, view);

		monthlyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

		// 利用開始日を保存する
		outState.putString("APPLICATION_USAGE_START_DATE", usageStartDate);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void dispatchUser(UserProfileModel profile) {

		// Releases the block set in updateCalendar when the usage start date had to be fetched; a
		// null profile leaves the start date and buttons unchanged.
		unblockScreen();
		if (profile != null) {
			usageStartDate = profile.getApplicationUsageStartDate();
			updateNavigationButtons();
		}
	}

	@OnClick(R.id.tanita_recipe_calendar_monthly_back_button)
	void clickedBackButton() {

		// Both buttons are disabled first, so a second tap within one second cannot move the month
		// again.
		disableNavigationTemporarily();
		Date calendarDate = CalendarUtils.addMonths(currentDate, -1);
		String displayText = monthFormat.format(calendarDate);
		currentDate = calendarDate;
		setMonthText(displayText);
		// The back button is checked against the earliest reachable month and the next button
		// against the month after today, both compared with the new label.
		updateButtonVisibility(currentMonthKey, getMonthText(), backImageButton);
		updateButtonVisibility(monthFormat.format(nextMonthDate), getMonthText(), nextImageButton);
		String yearMonth = yearMonthFormat.format(calendarDate);

		// Days 1 to 31 of the new month, the whole month, are requested from the presenter.
		loadCalendarRange(yearMonth, 1, 31);
		loadRecipesForMonth(calendarDate);
	}

	@OnClick(R.id.tanita_recipe_calendar_monthly_switch_button)
	void clickedLayoutSwitchButton() {

		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		// 週間表示に切り替えるために削除
		monthlyLayout.removeAllViews();
		// 週間表示のフラグメントの生成
		BaseFragment fragment = new TanitaRecipeListCalendarWeeklyFragment();
		if (usageStartDate != null) {
			// パラメータの設定
			Bundle bundle = new Bundle();
			// The weekly fragment receives the usage start date under the same key this fragment
			// reads from its own arguments.
			bundle.putString("APPLICATION_USAGE_START_DATE", usageStartDate);
			fragment.setArguments(bundle);
		}

		transaction.replace(R.id.tanita_recipe_calendar_monthly_layout, fragment);
		// commitAllowingStateLoss lets the swap go ahead even after state was saved, and the
		// transaction is lost if the activity is later restored.
		transaction.commitAllowingStateLoss();
	}

	@OnClick(R.id.tanita_recipe_calendar_monthly_next_button)
	void clickedNextButton() {

		disableNavigationTemporarily();
		Date calendarDate = CalendarUtils.addMonths(currentDate, 1);
		String displayText = monthFormat.format(calendarDate);
		currentDate = calendarDate;
		setMonthText(displayText);
		updateButtonVisibility(currentMonthKey, getMonthText(), backImageButton);
		updateButtonVisibility(monthFormat.format(nextMonthDate), getMonthText(), nextImageButton);

		String yearMonth = yearMonthFormat.format(calendarDate);
		loadCalendarRange(yearMonth, 1, 31);
		loadRecipesForMonth(calendarDate);
	}

	private void updateCalendar() {

		// Today with its time cleared anchors three months: the one before, which bounds the back
		// limit; the current one, which is shown; and the one after, which bounds forward
		// navigation.
		Date today = CalendarUtils.clearTime(calendar);
		previousMonthDate = CalendarUtils.addMonths(today, -1);

		if (usageStartDate != null) {
			updateNavigationButtons();
		}
		Date currentMonthDate = CalendarUtils.addMonths(today, 0);
		currentDate = currentMonthDate;
		String displayText = monthFormat.format(currentMonthDate);
		setMonthText(displayText);

		nextMonthDate = CalendarUtils.addMonths(today, 1);
		loadCalendarRange(yearMonthFormat.format(today), 1, 31);

		Bundle bundle = getArguments();
		// When the arguments carry a usage start date, the screen is not blocked and the presenter
		// is not asked to reload.
		if (bundle != null) {
			usageStartDate = bundle.getString("APPLICATION_USAGE_START_DATE");
		}
		if (usageStartDate == null) {

			// 画面のブロック
			blockScreen();

			// 利用開始日の取得
			presenter.reload();
		} else {
			updateNavigationButtons();
		}

		loadRecipesForMonth(today);
	}

	private void loadRecipesForMonth(Date sourceDate) {

		// The counter goes up and back down within this call, so the grid is shown again once the
		// cells are set unless another count is still open.
		pendingLoads++;

		monthlyRecyclerView.setVisibility(View.INVISIBLE);
		adapter.clearItems();

		List<CalendarItem> cells = CalendarUtils.buildMonthCells(sourceDate);

		adapter.setItems(cells);

		pendingLoads--;

		if (pendingLoads == 0) {
			monthlyRecyclerView.setVisibility(View.VISIBLE);
		}
	}

	private void loadCalendarRange(String yearMonth, int startDay, int endDay) {

		// This showProgress is matched by the hideProgress call in showRecipes.
		super.showProgress();
		presenter.loadRecipeList(yearMonth, startDay, endDay);
	}

	private void openRecipeDetail(String contentId) {

		Intent intent = TanitaRecipeDetailActivity.newIntent(getContext(), contentId, TanitaRecipeDetailActivity.CallerType.RECIPE_LIST);
		// Request code 1000 identifies the detail screen's result; the host activity must be a
		// BaseHomeActivity, or the cast below throws.
		TanitaRecipeListCalendarMonthlyFragment.this.startActivityForResult(intent, 1000);
		BaseHomeActivity activity = (BaseHomeActivity) getActivity();
		activity.applyTransition(TransitionType.PUSH_LEFT);
	}

	private int parseDayOfMonth(String date) {

		// Expects "yyyy-MM-dd": a value whose third dash-separated part is "07" yields 7, while a
		// value with a different number of parts or a non-numeric day yields -1.
		String[] split = date.split("-");
		if (split.length != 3) {
			return -1;
		}
		try {
			return Integer.parseInt(split[2]);
		} catch (NumberFormatException ex) {
			Logger.error(LOG_TAG, "parse error.", ex);
		}
		return -1;
	}

	private void disableNavigationTemporarily() {

		nextImageButton.setEnabled(false);
		backImageButton.setEnabled(false);
		// Both buttons are re-enabled after 1000 ms by a runnable posted on the next button.
		nextImageButton.postDelayed(new Runnable() {
			@Override
			public void run() {
				nextImageButton.setEnabled(true);
				backImageButton.setEnabled(true);
			}
		}, 1000L);
	}

	private Date laterOf(Date date1, Date date2) {

		// For equal dates this returns date2, since after() is false.
		return (date1.after(date2) ? date1 : date2);
	}

	private void updateNavigationButtons() {

		if (usageStartDate != null) {
			// If parsing fails, the start stays at the current time, so the limit becomes the
			// later of now and the previous month.
			Date startDate = new Date();
			try {
				startDate = fullDateFormat.parse(usageStartDate);
			} catch (ParseException ex) {
				Logger.error(LOG_TAG, "Failed to parse " + usageStartDate, ex);
			}
			// The back limit is the later of the usage start and the month before today: a start
			// three months ago is clamped to last month, and a start this month stays this month.
			startDate = laterOf(startDate, previousMonthDate);
			currentMonthKey = monthFormat.format(startDate.getTime());
			updateButtonVisibility(currentMonthKey, getMonthText(), backImageButton);
			updateButtonVisibility(monthFormat.format(nextMonthDate), getMonthText(), nextImageButton);
		}
	}

	// 表示中の月が移動できる限界の月と同じならボタンを隠す
	private void updateButtonVisibility(String compareText, String monthText, ImageView button) {

		// Either button is hidden with INVISIBLE, which keeps its space in the layout, when the
		// label equals the limit month it is compared with.
		if (button.equals(backImageButton)) {
			if (!monthText.equals(compareText)) {
				button.setVisibility(View.VISIBLE);
			} else {
				button.setVisibility(View.INVISIBLE);
			}
		}
		if (button.equals(nextImageButton)) {
			if (!compareText.equals(monthText)) {
				button.setVisibility(View.VISIBLE);
			} else {
				button.setVisibility(View.INVISIBLE);
			}
		}
	}

	private String getMonthText() {

		return monthText.getText().toString();
	}

	private void setMonthText(String text) {

		monthText.setText(text);
	}

	private void applyRecipeItems(List<RecipeListModel> models) {

		for (RecipeListModel model : models) {
			String id = model.getContentId();
			String imageUri = model.getThumbnailImage();
			// Each recipe gets one thumbnail request, which carries its content id and thumbnail
			// URI.
			presenter.loadImage(id, imageUri);
		}
	}

}
