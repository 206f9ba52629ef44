/*
 * Shows one month of activity results as a calendar and a campaign image. The user steps between
 * months with buttons or with horizontal swipes on the flipper. mYear and mMonth hold the
 * displayed month. Each move updates the title and passes that month to ImagePresenter; its
 * callbacks showAnalysis, showImage and showPlaceholder then update the calendar, the month
 * buttons and the image. Previous is offered only while the displayed month is after the month of
 * the usage start date, and next only while it is before the current month.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.home.BaseController;
import app.common.model.ContractTier;
import app.common.model.TransitionType;
import app.common.security.DateUtils;
import app.common.security.NetworkUtil;
import app.model.DailyActivityModel;
import app.model.MonthlyActivity;
import app.model.ProfileModel;
import app.presenter.ImagePresenter;
import app.presenter.MonthlyAchievementView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view.AchivementCalenderView;
import jp.co.neofirst.kenkoappli.R;

public class MonthlyAchievementActivity extends BaseHomeActivity implements MonthlyAchievementView {

    @BindView(R.id.achievement_back_btn)
    TextView mBackBtn;
    @BindView(R.id.previous_month_button)
    View mPreviousMonthButton;
    @BindView(R.id.next_month_button)
    View mNextMonthButton;
    @BindView(R.id.header_month_text)
    TextView mHeaderMonthText;
    @BindView(R.id.achivement_info1)
    LinearLayout mAchiveInfo1;
    @BindView(R.id.achivement_info1_num)
    TextView mAchiveInfo1Num;
    @BindView(R.id.achivement_info2)
    LinearLayout mAchiveInfo2;
    @BindView(R.id.achivement_info3)
    LinearLayout mAchiveInfo3;
    @BindView(R.id.calendar_month)
    AchivementCalenderView mCalendarView;
    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.campaign_image)
    ImageView mCampaignImage;

    private int mYear;//現在の年
    /**
     * 1-based (1 to 12), unlike Calendar.MONTH.
     */
    private int mMonth;//現在の月
    private boolean mIsStandardMode;
    /**
     * X position of the last ACTION_DOWN on the flipper, compared at ACTION_UP to decide the swipe
     * direction.
     */
    private float mTouchStartX;
    private ProfileModel mSettings;
    private ImagePresenter mPresenter;
    /**
     * False for one second after a month change; while false, showNextMonth and showPreviousMonth
     * return at once.
     */
    private boolean mNavigationEnabled = true;
    /**
     * The campaign bitmap currently shown, recycled when replaced or on destroy. While null in
     * offline mode, showAnalysis shows the placeholder.
     */
    private Bitmap mCampaignBitmap = null;
    /**
     * True while the image fetch started in onCreate is outstanding, so showAnalysis leaves the
     * progress dialog open until showImage or showPlaceholder clears this flag.
     */
    private boolean mImageLoading = false;

    /**
     * True only when the displayed month is strictly before today's month. With today in month 3
     * of year Y, month 2 of Y and month 12 of Y-1 give true, and month 3 of Y gives false.
     */
    private boolean isPastMonth() {
        Calendar today = DateUtils.getToday();
        int y = today.get(Calendar.YEAR);

        if (mYear > y) {
            return false;
        }
        if (mYear < y) {
            return true;
        }
        // Adding 1 converts Calendar's 0-based month to the 1-based mMonth.
        int m = today.get(Calendar.MONTH) + 1;
        if (mMonth >= m) {
            return false;
        }

        return true;
    }

    /**
     * True only when the displayed month is strictly after the month containing anchor. The
     * Calendar from getToday serves only to read anchor's fields. With anchor in month 5 of Y,
     * month 6 of Y gives true and month 5 gives false.
     */
    private boolean isAfterDate(Date anchor) {
        Calendar today = DateUtils.getToday();
        today.setTime(anchor);

        int y = today.get(Calendar.YEAR);

        if (mYear > y) {
            return true;
        }
        if (mYear < y) {
            return false;
        }
        int m = today.get(Calendar.MONTH) + 1;
        if (mMonth <= m) {
            return false;
        }

        return true;
    }

    private boolean onSwipe(View v, MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //x軸のタッチポイントを記憶
                mTouchStartX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
                float curPoint = e.getX();
                // A finger moving right goes to the previous month, and a finger moving left goes
                // to the next month. Each happens only if its button is visible, so swipes obey
                // the same limits as the buttons. Equal X positions do nothing.
                if (mTouchStartX < curPoint) {
                    if (mPreviousMonthButton.getVisibility() == View.VISIBLE) {
                        showPreviousMonth();
                    }
                }
                if (mTouchStartX > curPoint) {
                    if (mNextMonthButton.getVisibility() == View.VISIBLE) {
                        showNextMonth();
                    }
                }
                break;
        }
        // Returning true consumes ACTION_DOWN, so the view keeps receiving the gesture through
        // ACTION_UP.
        return true;
    }

    private void lockNavigationTemporarily() {
        // The Handler binds to the calling thread's looper, which is the UI thread for the click
        // and touch paths, so the flag is reset on that thread.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mNavigationEnabled = true;
            }
        }, 1 * 1000L);
        // The flag goes false now and back to true about one second later.
        mNavigationEnabled = false;
    }

    private void refreshContent(final MonthlyActivity monthly) {
        // Here the calendar mode comes from the profile's service type, whereas the offline path
        // in loadAchievement uses mIsStandardMode.
        boolean isStandard = (mSettings.getServiceType() == ContractTier.PRIMARY);

        showMonthTitle(mYear, mMonth);
        updateCalendar(monthly, isStandard);

        Date anchor = mSettings.getApplicationUsageStartDate();
        // INVISIBLE keeps each button's layout space. onSwipe also reads these visibilities to
        // allow or block swipes.
        mPreviousMonthButton.setVisibility(isAfterDate(anchor) ? View.VISIBLE : View.INVISIBLE);
        mNextMonthButton.setVisibility(isPastMonth() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showAnalysis(final MonthlyActivity monthly) {
        // When offline, close dialogs and fall back to the placeholder only if no image has been
        // shown yet. When online, keep the progress dialog while the campaign image is still
        // loading.
        if (NetworkUtil.isOfflineMode()) {
            dismissDialogs();
            if (mCampaignBitmap == null) {
                showPlaceholder();
            }
        } else if (mImageLoading == false) {
            dismissDialogs();
        }

        refreshContent(monthly);
    }

    @Override
    public void showImage(Bitmap bitmap) {
        // Frees the previous bitmap's memory before replacing it; the isRecycled check avoids
        // recycling it twice.
        if (mCampaignBitmap != null && !mCampaignBitmap.isRecycled()) {
            mCampaignBitmap.recycle();
        }

        mImageLoading = false;
        mCampaignBitmap = bitmap;

        int iw = mCampaignImage.getWidth();
        // The height keeps the bitmap's aspect ratio at the view's current width, for example a
        // width of 600 and a 300x200 bitmap give 600*200/300 = 400. Integer division rounds down.
        int ih = iw * mCampaignBitmap.getHeight() / mCampaignBitmap.getWidth();
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(iw, ih);

        mCampaignImage.setLayoutParams(llp);
        mCampaignImage.setImageBitmap(bitmap);

        dismissDialogs();
    }

    @Override
    public void showPlaceholder() {
        mImageLoading = false;
        dismissDialogs();
        // The bundled drawable goes through showImage, which recycles any earlier bitmap and sizes
        // the view to this one.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.prm_event_popup_img);
        showImage(bitmap);
    }

    /**
     * When online, creates the presenter once, passes the yyyy-MM month string to uploadPhoto, and
     * shows a blocking progress dialog that the callbacks later dismiss. When offline, draws a
     * calendar with no data at once.
     */
    public void loadAchievement(String dateString) {
        if (NetworkUtil.isNetworkAvailable(this)) {
            if (mPresenter == null) {
                mPresenter = new ImagePresenter(this, this);
            }
            mPresenter.uploadPhoto(dateString);
            showBlockingProgress();
        } else {
            // Without network the default calendar is shown.
            updateCalendar(null, mIsStandardMode);
        }
    }

    /**
     * The calendar view receives the inverse of isLight. A null monthly binds the month with no
     * data.
     */
    public void updateCalendar(final MonthlyActivity monthly, boolean isLight) {
        if (monthly == null) {
            mCalendarView.bindData(mYear, mMonth, null, null, !isLight);
        } else {
            List<DailyActivityModel> dailyActivities = monthly.getDayResults();
            mCalendarView.bindData(mYear, mMonth, monthly, dailyActivities, !isLight);
        }
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monthly_achievement_activity_layout);
        ButterKnife.bind(this);
        applyTransition(TransitionType.PUSH_LEFT);
        mIsStandardMode = isStandardMode();
        mSettings = BaseController.getSettings();

        Calendar today = DateUtils.getToday();

        // If DateUtils gives no date, the device calendar picks the month, and a calendar with no
        // data is drawn immediately.
        if (today == null) {
            Calendar calendar = Calendar.getInstance();

            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH) + 1;

            updateCalendar(null, !mIsStandardMode);
        } else {
            mYear = today.get(Calendar.YEAR);
            mMonth = today.get(Calendar.MONTH) + 1;
        }

        // Zero-padded, so month 3 becomes 03 after a four-digit year and a hyphen.
        String dString = String.format(Locale.ROOT, "%04d-%02d", mYear, mMonth);
        loadAchievement(dString);

        // The campaign image is fetched only here, and only if loadAchievement created the
        // presenter, which requires the network to be available.
        if (!NetworkUtil.isOfflineMode()) {
            if (mPresenter != null) {
                String path = String.format(Locale.ROOT, "lottery/image_%04d%02d.png", mYear, mMonth);
                mCampaignBitmap = null;
                // Set before fetching, so that showAnalysis keeps the progress dialog open until
                // the image arrives.
                mImageLoading = true;
                mPresenter.fetchImage(path);
            }
        }

        viewFlipper.setOnTouchListener((v, event) -> MonthlyAchievementActivity.this.onSwipe(v, event));

        ViewTreeObserver vto = mCampaignImage.getViewTreeObserver();
        // Once the image view is laid out, sets its height to width*548/686 (a width of 686 gives
        // 548) as an initial size. The listener removes itself so that this runs once; showImage
        // later resizes the view to the real bitmap.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int iw = mCampaignImage.getWidth();
                int ih = iw * 548 / 686;
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(iw, ih);
                mCampaignImage.setLayoutParams(llp);
                mCampaignImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the bitmap's memory when the screen is destroyed.
        if (mCampaignBitmap != null && !mCampaignBitmap.isRecycled()) {
            mCampaignBitmap.recycle();
            mCampaignBitmap = null;
        }
    }

    @OnClick(R.id.achievement_back_btn)
    void onBackBtnClick() { finish(); }

    @Override
    public void onBackPressed() { finish(); }

    @OnClick(R.id.next_month_button)
    void showNextMonth() {

        if (!mNavigationEnabled) {
            //NavigationButton disabled for a while
            return;
        }
        // The lock is taken before the month changes, so a second tap within the same second is
        // ignored.
        lockNavigationTemporarily();

        // Month 12 rolls over to month 1 of the next year.
        if (mMonth == 12) {
            mMonth = 1;
            mYear++;
        } else {
            mMonth++;
        }
        // The title changes at once; the calendar and buttons change when showAnalysis receives
        // this month's data.
        showMonthTitle(mYear, mMonth);
        String dString = String.format(Locale.ROOT, "%04d-%02d", mYear, mMonth);
        loadAchievement(dString);
    }

    @OnClick(R.id.previous_month_button)
    void showPreviousMonth() {

        if (!mNavigationEnabled) {
            //NavigationButton disabled for a while
            return;
        }
        lockNavigationTemporarily();

        // Month 1 rolls back to month 12 of the previous year.
        if (mMonth == 1) {
            mMonth = 12;
            mYear--;
        } else {
            mMonth--;
        }
        showMonthTitle(mYear, mMonth);
        String dString = String.format(Locale.ROOT, "%04d-%02d", mYear, mMonth);
        loadAchievement(dString);

    }

    public static Intent getStartIntent(final Context context) {
        return new Intent(context, MonthlyAchievementActivity.class);
    }

    /**
     * The year is space-padded to width 4 and the month is unpadded, so month 3 shows as 3月.
     */
    private void showMonthTitle(int year, int month) {
        mHeaderMonthText.setText(
                String.format(Locale.ROOT, "%4d年%d月", year, month)
        );
    }

}
