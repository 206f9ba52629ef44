/*
 * Shows the recipes for one calendar week at a time and steps backward and forward through weeks.
 * A week runs Sunday to Saturday but is cut at each month's first and last day. loadWeek finds the
 * week around the DateUtils date, sets the title and arrow limits, and calls requestWeek; the back
 * and next handlers derive the neighbouring week from weekStartDate or weekEndDate. The presenter
 * answers through showRecipes, which fills the adapter and requests one thumbnail per item, and
 * through showImage, which stores each bitmap. Navigation stops at the later of last month's 1st
 * and the usage start month's 1st, and at next month's last day.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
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

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.TanitaRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.TanitaRecipeListItemAdapter;
import jp.co.neofirst.kenkoappli.R;

import app.presenter5.RecipeListPresenter;

import app.common.model.TransitionType;

import app.common.security.DateUtils;
import app.common.security.Logger;

import app.model.RecipeListModel;
import app.model.UserProfileModel;

/**
 * タニタレシピ一覧：カレンダー週表示タブ<br/>
 */
public final class TanitaRecipeListCalendarWeeklyFragment extends BaseFragment {
    /**
     * Log tag for parse failures in updateNavigationLimits; it carries the name of DateUtils, not
     * of this class.
     */
    private static final String TAG = DateUtils.class.getName();
    @BindView(R.id.tanita_recipe_calendar_back_button)
    ImageView backImageButton;
    @BindView(R.id.tanita_recipe_calendar_next_button)
    ImageView nextImageButton;
    @BindView(R.id.tanita_recipe_calendar_current_text)
    TextView currentText;
    @BindView(R.id.tanita_recipe_calendar_switch_button)
    ImageView switchImageButton;
    @BindView(R.id.tanita_recipe_calendar_weekly_layout)
    LinearLayout weeklyLayout;
    @BindView(R.id.tanita_recipe_calendar_weekly_recyclerview)
    RecyclerView weeklyRecyclerView;
    /**
     * Bounds of the displayed week; clickedBackButton starts from weekStartDate and
     * clickedNextButton from weekEndDate.
     */
    private Date weekStartDate;
    private Date weekEndDate;
    /**
     * Navigation window ends set by updateMonthBoundary: the first day of the month before, and
     * the last day of the month after, the DateUtils date.
     */
    private Date prevMonthStart;
    private Date nextMonthEnd;
    // 月初
    private int firstDayOfMonth;
    // 月末
    private int lastDayOfMonth;
    private String usageStartDate;
    private String backLimitText;
    /**
     * 1 and 7 equal Calendar.SUNDAY and Calendar.SATURDAY, the days that open and close a week.
     */
    private final int firstWeekDay = 1;
    private final int lastWeekDay = 7;
    /**
     * Month offsets for updateMonthBoundary; the value compared against backStep picks which
     * boundary it computes.
     */
    private final int backStep = -1;
    private final int forwardStep = +1;
    /**
     * Progress flags for the day-by-day loops in the two arrow handlers, reset at the start of
     * each click.
     */
    private Boolean weekStartFound = false;
    private Boolean weekEndFound = false;
    /**
     * All three formats get the calendar's time zone in onActivityCreated. Button visibility
     * compares dates as slashDateFormat strings, so two dates match when they fall on the same
     * day, whatever their times.
     */
    private SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/M/d");
    private SimpleDateFormat shortDateFormat = new SimpleDateFormat("M/d");
    private SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Shared scratch calendar: loadWeek and updateMonthBoundary replace it, and the arrow handlers
     * reposition it with setTime.
     */
    private Calendar calendar = DateUtils.getCalendar();
    /**
     * Raised and lowered only inside showRecipes, so the check there sees the value it held before
     * the call.
     */
    private int pendingLoads;
    private RecipeListPresenter presenter;
    private TanitaRecipeListItemAdapter adapter = null;

    /**
     * Clears the time-of-day fields on the given calendar and returns the same instance. In
     * loadWeek it only feeds the month-length lookup, since the later loops take fresh calendars.
     */
    private Calendar clearTimeFields(Calendar cal) {
        cal.clear(Calendar.AM_PM);
        cal.clear(Calendar.HOUR);
        cal.clear(Calendar.HOUR_OF_DAY);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND);
        return cal;
    }

    /**
     * Asks for one thumbnail per item, keyed by content id; each result comes back through
     * showImage.
     */
    private void addRecipeItems(List<RecipeListModel> items) {
        for (RecipeListModel item : items) {
            presenter.loadImage(item.getContentId(), item.getThumbnailImage());
        }
    }

    private void loadWeek() {
        calendar = DateUtils.getCalendar();
        calendar = clearTimeFields(calendar);
        // Month bounds come from the current month; updateMonthBoundary(backStep) reads
        // firstDayOfMonth, so these assignments must come first.
        firstDayOfMonth = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        lastDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        updateMonthBoundary(backStep);
        updateMonthBoundary(forwardStep);
        // 週のはじめを算出
        int backWeekCount = 0;
        // Tests offsets 0 to -6 and stops at the first day that is a 1st or a Sunday. Example: if
        // the DateUtils date is Wednesday the 3rd, offset -2 reaches the 1st, so the week starts
        // there, and the forward loop below stops at Saturday the 6th.
        while (-7 < backWeekCount) {
            calendar = DateUtils.getCalendar();
            calendar.add(Calendar.DATE, backWeekCount);

            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int week = calendar.get(Calendar.DAY_OF_WEEK);
            if (day == firstDayOfMonth) {
                weekStartDate = calendar.getTime();
                break;
            } else if (week == firstWeekDay) {
                weekStartDate = calendar.getTime();
                break;
            }
            --backWeekCount;
        }

        // 週のおわりを算出
        int nextWeekCount = 0;
        // Tests offsets 0 to 6 and stops at the first day that is the month's last day or a
        // Saturday.
        while (nextWeekCount < 7) {
            calendar = DateUtils.getCalendar();
            calendar.add(Calendar.DATE, nextWeekCount);

            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int week = calendar.get(Calendar.DAY_OF_WEEK);
            if (day == lastDayOfMonth) {
                weekEndDate = calendar.getTime();
                break;
            } else if (week == lastWeekDay) {
                weekEndDate = calendar.getTime();
                break;
            }
            ++nextWeekCount;
        }

        updateTitle(weekStartDate, weekEndDate);
        // アプリ利用開始日取得
        Bundle args = getArguments();
        if (args != null) {
            usageStartDate =
                    args.getString("APPLICATION_USAGE_START_DATE");
        }

        // With no stored usage start date, a loading dialog opens and the presenter reloads;
        // dispatchUser closes that dialog and sets the arrow limits when the profile arrives.
        // Otherwise the limits are set right away.
        if (usageStartDate == null) {
            showLoadingDialog();

            // 利用開始日を取得
            presenter.reload();

        } else {
            // ボタンの表示制御
            updateNavigationLimits();
        }

        // The week is requested by its first day in yyyy-MM-dd form, whether or not the limits are
        // known yet.
        requestWeek(isoDateFormat.format(weekStartDate.getTime()));
    }

    /**
     * Hides the list and empties the adapter before the request, so old rows never show under the
     * new title; showRecipes makes the list visible again. The presenter gets the fixed arguments
     * 1 and 7.
     */
    private void requestWeek(String date) {
        weeklyRecyclerView.setVisibility(View.INVISIBLE);
        adapter.clearItems();
        showProgress();
        presenter.requestCalendarRecipes(date, 1, 7);
    }

    /**
     * Request code 1000 is what onActivityResult checks to pick up the read state from the detail
     * screen.
     */
    private void openRecipeDetail(String contentsId) {
        Intent intent = TanitaRecipeDetailActivity.newIntent(getContext(), contentsId, TanitaRecipeDetailActivity.CallerType.RECIPE_LIST);
        startActivityForResult(intent, 1000);
        ((BaseHomeActivity) getActivity()).applyTransition(TransitionType.PUSH_LEFT);
    }

    private boolean isNull(Object object) {
        return object == null;
    }

    /**
     * Disables both arrows for 1000 ms so a second week step cannot start right after one. The
     * Runnable posted on nextImageButton re-enables both.
     */
    private void disableNavigationBriefly() {
        nextImageButton.setEnabled(false);
        backImageButton.setEnabled(false);
        nextImageButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                nextImageButton.setEnabled(true);
                backImageButton.setEnabled(true);
            }
        }, 1000);
    }

    /**
     * A one-day week, such as a Saturday that is the 1st, shows one full date. Otherwise the end
     * date drops the year, so a week from the 1st to the 6th reads yyyy/M/1 - M/6.
     */
    private void updateTitle(Date weekStartDate, Date weekEndDate) {
        if (weekStartDate.equals(weekEndDate)) {
            currentText.setText(
                    slashDateFormat.format(weekStartDate.getTime())
            );
        } else {
            currentText.setText(
                    slashDateFormat.format(weekStartDate.getTime())
                            + " - "
                            + shortDateFormat.format(weekEndDate.getTime())
            );
        }
    }

    /**
     * Runs on each call once the usage start date is known: it recomputes backLimitText and sets
     * both buttons for the displayed week.
     */
    private void updateNavigationLimits() {
        // ボタンの表示制御
        if (usageStartDate != null) {
            // 戻るボタン（利用開始日まで）
            // アプリ利用開始日を月初に変換
            Date limitDate = new Date();
            // usageStartDate is read as yyyy-MM-dd, and replacing its last two characters with 01
            // gives the first of that month, e.g. yyyy-MM-17 becomes yyyy-MM-01. If parsing fails,
            // limitDate keeps the time set by new Date().
            String startDate = "";
            if (usageStartDate != null) {
                startDate = usageStartDate.substring(0, usageStartDate.length() - 2) + "01";
            }

            try {
                limitDate = isoDateFormat.parse(startDate);
            } catch (ParseException e) {
                Logger.error(TAG, "Failed to parse " + limitDate, e);
            }

            // 先月初日 or アプリ利用開始日
            limitDate = laterDate(limitDate, prevMonthStart);
            // backLimitText is kept for the arrow handlers, which compare each new week start
            // against it.
            backLimitText = slashDateFormat.format(limitDate.getTime());
            // The back arrow hides when the displayed week starts on the limit day, and the next
            // arrow hides when the week ends on nextMonthEnd's day.
            setButtonVisibility(backLimitText, slashDateFormat.format(weekStartDate), backImageButton);

            // 来月末日
            setButtonVisibility(slashDateFormat.format(nextMonthEnd), slashDateFormat.format(weekEndDate), nextImageButton);
        }
    }

    /**
     * Returns date1 only when it is strictly later, so equal dates yield date2.
     */
    public Date laterDate(Date date1, Date date2) {
        if (date1.after(date2)) {
            return date1;
        }
        return date2;
    }

    /**
     * Computes one boundary from a fresh DateUtils calendar moved by step months. For backStep it
     * sets the day to firstDayOfMonth, which loadWeek set earlier. Otherwise it takes the moved
     * month's own length, e.g. 28 or 29 for February, and sets that last day.
     */
    private void updateMonthBoundary(int step) {
        calendar = DateUtils.getCalendar();
        calendar.add(Calendar.MONTH, step);
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        if (step == backStep) {
            calendar.set(currentYear, currentMonth, firstDayOfMonth);
            prevMonthStart = calendar.getTime(); // 先月のはじめ
        } else {
            int lastDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            calendar.set(currentYear, currentMonth, lastDayOfMonth);
            nextMonthEnd = calendar.getTime(); // 来月のおわり
        }
    }

    /**
     * Compares two slash-format day strings and hides the button when they match; only
     * backImageButton and nextImageButton are handled. A null limit, such as backLimitText before
     * the usage date is known, never matches, so the button stays visible.
     */
    private void setButtonVisibility(String limit, String current, ImageView button) {
        if (button.equals(backImageButton)) {
            if (current.equals(limit)) {
                button.setVisibility(View.INVISIBLE);
            } else {
                button.setVisibility(View.VISIBLE);
            }
        }
        if (button.equals(nextImageButton)) {
            if (current.equals(limit)) {
                button.setVisibility(View.INVISIBLE);
            } else {
                button.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rows are not removed. Every item whose content id equals contentsId has its unread flag
     * cleared, items with a null id are skipped, and the whole list is redrawn.
     */
    private void removeRecipe(String contentsId) {
        for (final RecipeListModel model : adapter.getItems()) {
            String id = model.getContentId();
            if (isNull(id) || isNull(contentsId) || !id.equals(contentsId)) {
                continue;
            }

            // 該当のタニタレシピを既読にする
            model.clearUnreadFlag();
        }

        // 一覧を更新
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.recipe_fragment_tanitarecipe_list_calendar_weekly, container, false);
        ButterKnife.bind(this, view);

        weeklyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // adapter is created in onActivityCreated along with the presenter, so this reload only
        // runs once both exist. Each time the tab becomes visible, the view returns to the week
        // around the DateUtils date.
        if (isVisibleToUser && adapter != null) {
            loadWeek();
        }
    }

    /**
     * Saved under the same key that loadWeek reads from the fragment arguments.
     */
    @Override
    public void onSaveInstanceState(Bundle args) {
        args.putString("APPLICATION_USAGE_START_DATE", usageStartDate);
        super.onSaveInstanceState(args);
    }

    @Override
    public void dispatchUser(UserProfileModel userProfileModel) {
        // Closes the dialog loadWeek opens before presenter.reload(); a null profile leaves
        // usageStartDate and the limits unset.
        hideLoadingDialog();
        if (userProfileModel != null) {

            // アプリ利用開始日
            usageStartDate = userProfileModel.getApplicationUsageStartDate();

            // 戻るボタン表示制御
            updateNavigationLimits();
        }
    }

    @OnClick(R.id.tanita_recipe_calendar_back_button)
    void clickedBackButton() {

        disableNavigationBriefly();

        // Walks back seven days from the day before weekStartDate, taking the month bounds of each
        // day. The first Saturday or month end met becomes lastDate; then a 1st, if reached,
        // becomes firstDate, else the Sunday does. Example: if the week began Wednesday the 1st,
        // offset -1 is the prior month's last day, a Tuesday, so the Saturday at -4 is ignored and
        // Sunday at -3 becomes firstDate.
        weekStartFound = weekEndFound = false;
        int backWeekCount = -1;
        Date firstDate = new Date();
        Date lastDate = new Date();
        while (-8 < backWeekCount) {
            calendar.setTime(weekStartDate);
            calendar.add(Calendar.DATE, backWeekCount);
            firstDayOfMonth = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
            lastDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int week = calendar.get(Calendar.DAY_OF_WEEK);

            // 週の最終日が月末の場合（見つけた順）
            if (day == lastDayOfMonth && !weekStartFound) {
                // 週の最終日（土曜日）
                lastDate = calendar.getTime();
                weekEndFound = true;
            } else if (week == lastWeekDay && !weekStartFound && !weekEndFound) {
                // 週の最終日（土曜日）
                lastDate = calendar.getTime();
                // A Saturday that is also the 1st forms a one-day week, so the start counts as
                // found and the month end just before it is not taken as a new end.
                if (day == firstDayOfMonth) {
                    // 月をまたいでいるので、月初も見つけたことにする
                    weekStartFound = true;
                }
            }

            if (day == firstDayOfMonth) {
                // 月初
                firstDate = calendar.getTime();
                weekStartFound = true;
            } else if (week == firstWeekDay && !weekStartFound) {
                // 週の最初（日曜日）
                firstDate = calendar.getTime();
            }
            // 1日前
            --backWeekCount;
        }

        weekStartDate = firstDate;
        weekEndDate = lastDate;
        // Both arrows are checked against the new week: back against backLimitText, next against
        // nextMonthEnd, both as slash-format day strings.
        setButtonVisibility(backLimitText, slashDateFormat.format(firstDate.getTime()), backImageButton);
        setButtonVisibility(slashDateFormat.format(nextMonthEnd), slashDateFormat.format(weekEndDate), nextImageButton);
        updateTitle(weekStartDate, weekEndDate);
        // タニタレシピ一覧を取得
        requestWeek(isoDateFormat.format(weekStartDate.getTime()));
    }

    @OnClick(R.id.tanita_recipe_calendar_switch_button)
    void clickedLayoutSwitchButton() {

        // Empties the weekly layout and puts the monthly fragment into it with the usage start
        // date. The replace is added only when that date is known, and the commit runs either way.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        weeklyLayout.removeAllViews();

        // 月毎
        BaseFragment monthlyFragment = new TanitaRecipeListCalendarMonthlyFragment();
        if (usageStartDate != null) {
            Bundle args = new Bundle();
            args.putString("APPLICATION_USAGE_START_DATE", usageStartDate);
            monthlyFragment.setArguments(args);
            transaction.replace(R.id.tanita_recipe_calendar_weekly_layout, monthlyFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @OnClick(R.id.tanita_recipe_calendar_next_button)
    void clickedNextButton() {

        disableNavigationBriefly();

        // Walks forward seven days from the day after weekEndDate. The first Sunday or 1st becomes
        // firstDate and the first Saturday or month end becomes lastDate; after a month end, later
        // 1sts and Saturdays are ignored. Example: after a week ending Saturday the 27th of a
        // 30-day month, Sunday 28th becomes firstDate and Tuesday 30th becomes lastDate, so the
        // next month's 1st at +4 is skipped.
        weekStartFound = weekEndFound = false;
        int nextWeekCount = 1;
        Date firstDate = new Date();
        Date lastDate = new Date();
        while (nextWeekCount < 8) {
            calendar.setTime(weekEndDate);
            calendar.add(Calendar.DATE, nextWeekCount);
            firstDayOfMonth = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
            lastDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int week = calendar.get(Calendar.DAY_OF_WEEK);

            // 週の最終日が月末の場合（見つけた順）
            if (day == lastDayOfMonth) {
                // 週の最終日（土曜日）
                lastDate = calendar.getTime();
                weekEndFound = true;
            } else if (week == lastWeekDay && !weekEndFound) {
                // 週の最終日（土曜日）
                lastDate = calendar.getTime();
            }

            if (day == firstDayOfMonth && !weekEndFound) {
                // 月初
                firstDate = calendar.getTime();
                weekStartFound = true;
            } else if (week == firstWeekDay && !weekStartFound) {
                // 週の最初（日曜日）
                firstDate = calendar.getTime();
            }

            // 1日後
            ++nextWeekCount;
        }

        weekStartDate = firstDate;
        weekEndDate = lastDate;
        setButtonVisibility(backLimitText, slashDateFormat.format(firstDate.getTime()), backImageButton);
        setButtonVisibility(slashDateFormat.format(nextMonthEnd), slashDateFormat.format(weekEndDate), nextImageButton);
        updateTitle(weekStartDate, weekEndDate);
        // タニタレシピ一覧を取得
        requestWeek(isoDateFormat.format(weekStartDate.getTime()));
    }

    /**
     * Replaces the adapter's contents with this response and then requests thumbnails; the list
     * that requestWeek hid becomes visible again here.
     */
    @Override
    public void showRecipes(List<RecipeListModel> items) {
        pendingLoads++;
        hideProgress();
        adapter.clearItems();
        adapter.addUniqueItems(items);
        addRecipeItems(items);
        --pendingLoads;

        if (pendingLoads == 0) {
            weeklyRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new RecipeListPresenter(getContext(), this);
        // The presenter and adapter must exist before loadWeek, which uses both; tapping a row
        // opens the detail screen for that row's id.
        adapter = new TanitaRecipeListItemAdapter(getContext(), recipeId -> openRecipeDetail(recipeId));
        adapter.setType(adapter.getCalenderType());
        weeklyRecyclerView.setAdapter(adapter);
        // The formatters take the calendar's time zone so that formatted days match the calendar's
        // day fields.
        TimeZone timeZone = calendar.getTimeZone();
        slashDateFormat.setTimeZone(timeZone);
        shortDateFormat.setTimeZone(timeZone);
        isoDateFormat.setTimeZone(timeZone);
        // 表示中
        if (getUserVisibleHint()) {
            loadWeek();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // 1000 is the request code openRecipeDetail uses. A missing unread extra defaults to true,
        // so only an explicit false marks the item read.
        if ((requestCode == 1000)) {
            // タニタレシピ
            boolean isUnread = intent.getBooleanExtra(TanitaRecipeDetailActivity.EXTRA_IS_UNREAD, true);
            if (!isUnread) {
                // 詳細画面で「既読」にした場合のみこちらを実行
                removeRecipe(intent.getStringExtra(TanitaRecipeDetailActivity.EXTRA_CONTENTS_ID));
            }
        }
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Stores the bitmap under the string form of the key the presenter hands back.
     */
    @Override
    public void showImage(Object requestedImage, Bitmap bitmap) {
        adapter.putThumbnail(requestedImage.toString(), bitmap);
    }
}
