/*
 * Binds the monthly achievement screen's views to the activity's fields. bind creates a holder
 * whose constructor looks up each required view in the source through the Finder, stores it on the
 * target, and attaches debounced click listeners for the back, previous-month and next-month
 * buttons. The holder keeps its own references to those three clickable views so that unbind can
 * clear their listeners. unbind then nulls every bound field on the target and drops the target.
 * unbind relies on a completed binding, because it uses the stored views without null checks.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view.AchivementCalenderView;
import jp.co.neofirst.kenkoappli.R;

/**
 * The type bound lets the same binder serve the activity or any subclass of it.
 */
public class MonthlyAchievementActivity$$ViewBinder<T extends jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.MonthlyAchievementActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // All lookups and listener wiring happen inside the holder constructor; the returned
        // Unbinder is the only handle that reverses them.
        return new ViewBinderHolder<>(target, finder, source);
    }

    protected static class ViewBinderHolder<T extends jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.MonthlyAchievementActivity> implements Unbinder {
        protected T target;

        /**
         * Kept only so that unbind can remove the listener it set; target.mBackBtn is cleared
         * separately.
         */
        private View backButtonView;

        private View previousMonthView;

        private View nextMonthView;

        protected ViewBinderHolder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // 戻るボタン
            view = finder.findRequiredView(source, R.id.achievement_back_btn,
                    "field 'mBackBtn' and method 'onBackBtnClick'");
            // 戻るボタン
            target.mBackBtn = finder.castView(view, R.id.achievement_back_btn, "field 'mBackBtn'");
            backButtonView = view;
            // Taps are forwarded to the activity's handler through the library's debouncing
            // listener, which drops repeated clicks that arrive before it re-enables clicks.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) { target.onBackBtnClick(); }
            });

            // 先月ボタン
            view = finder.findRequiredView(source, R.id.previous_month_button,
                    "field 'mPreviousMonthButton' and method 'showPreviousMonth'");
            // The field is a plain View, so no castView is needed here, unlike the back button,
            // whose field is a TextView.
            target.mPreviousMonthButton = view;
            previousMonthView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) { target.showPreviousMonth(); }
            });

            // 次月ボタン
            view = finder.findRequiredView(source, R.id.next_month_button,
                    "field 'mNextMonthButton' and method 'showNextMonth'");
            target.mNextMonthButton = view;
            nextMonthView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) { target.showNextMonth(); }
            });

            // 年月（テキスト）
            target.mHeaderMonthText = finder.findRequiredViewAsType(source, R.id.header_month_text,
                    "field 'mHeaderMonthText'", TextView.class);

            // findRequiredViewAsType fails, citing the quoted field description, if the id is
            // missing from the layout or the view is not of the given class.
            target.mAchiveInfo1 = finder.findRequiredViewAsType(source, R.id.achivement_info1,
                    "field 'mAchiveInfo1'", LinearLayout.class);

            target.mAchiveInfo1Num = finder.findRequiredViewAsType(source, R.id.achivement_info1_num,
                    "field 'mAchiveInfo1Num'", TextView.class);

            target.mAchiveInfo2 = finder.findRequiredViewAsType(source, R.id.achivement_info2,
                    "field 'mAchiveInfo2'", LinearLayout.class);

            target.mAchiveInfo3 = finder.findRequiredViewAsType(source, R.id.achivement_info3,
                    "field 'mAchiveInfo3'", LinearLayout.class);

            // カレンダー
            target.mCalendarView = finder.findRequiredViewAsType(source, R.id.calendar_month,
                    "field 'mCalendarView'", AchivementCalenderView.class);

            // ビューフリッパー
            target.viewFlipper = finder.findRequiredViewAsType(source, R.id.view_flipper,
                    "field 'viewFlipper'", ViewFlipper.class);

            // キャンペーン画像
            target.mCampaignImage = finder.findRequiredViewAsType(source, R.id.campaign_image,
                    "field 'mCampaignImage'", ImageView.class);
        }

        @Override
        public void unbind() {
            // Detach click listeners and release the bound views
            backButtonView.setOnClickListener(null);
            backButtonView = null;
            previousMonthView.setOnClickListener(null);
            previousMonthView = null;
            nextMonthView.setOnClickListener(null);
            nextMonthView = null;

            // Every target field assigned in the constructor is nulled here, so the activity holds
            // no views after unbind. Keep this list in step with the constructor when adding a
            // binding.
            target.mBackBtn = null;
            target.mPreviousMonthButton = null;
            target.mNextMonthButton = null;
            target.mHeaderMonthText = null;
            target.mAchiveInfo1 = null;
            target.mAchiveInfo1Num = null;
            target.mAchiveInfo2 = null;
            target.mAchiveInfo3 = null;
            target.mCalendarView = null;
            target.viewFlipper = null;
            target.mCampaignImage = null;
            target = null;
        }
    }
}
