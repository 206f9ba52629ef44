/*
 * A week row of seven stamps, indexed Sunday to Saturday. setWeek gives the stamps consecutive
 * dates from the start of the week, and setSteps hands each step record to the stamp at its
 * day-of-week index. Each stamp refreshes itself on either input, so the two calls can come in
 * either order. clearStamps only blanks the visuals.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history.WeeklySteps;
import jp.co.neofirst.kenkoappli.R;

import app.common.security.DateUtils;

import app.model.StepCalorieModel;

public final class WeeklyStampsView extends FrameLayout {

    private static final String TAG = WeeklyStampsView.class.getSimpleName();

    @BindViews({R.id.orgStampSunday, R.id.orgStampMonday, R.id.orgStampTuesday, R.id.orgStampWednesday, R.id.orgStampThursday, R.id.orgStampFriday, R.id.orgStampSaturday})
    List<OrgStampView> mStampViewList;

    public WeeklyStampsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final View defaultInnerContent = inflate(context, R.layout.organization_view_weekly_stamps, this);
        ButterKnife.bind(this, defaultInnerContent);

        // The row starts blank until dates and steps arrive.
        clearStamps();
    }

    void clearStamps() {
        for (final OrgStampView e : mStampViewList) {
            e.showEmpty();
        }
    }

    public void setData(final WeeklySteps weekStepList) {
        setSteps(weekStepList.getSteps());
    }

    public void setSteps(final Iterable<StepCalorieModel> weekStepList) {
        // Stamps with no record in the new list stay blank for now, but they keep any earlier step
        // info, which shows again on their next refresh.
        clearStamps();

        for (final StepCalorieModel e : weekStepList) {
            // Used directly as the list index, so it must be 0 to 6, with 0 for the Sunday stamp.
            // Any other value throws IndexOutOfBoundsException, and a repeated day overwrites the
            // earlier record.
            final int idx = e.getDayOfWeek();

            final OrgStampView stampView = mStampViewList.get(idx);
            stampView.setStepInfo(e);
        }
    }

    public void setWeek(final Calendar dateOfWeek) {
        // A null week leaves the current dates unchanged.
        if (dateOfWeek == null) {
            return;
        }

        // This Calendar is advanced in place and each stamp clones it, so the first stamp gets the
        // start of the week and each following stamp one day later.
        final Calendar startOfWeek = DateUtils.getStartOfWeek(dateOfWeek);

        for (final OrgStampView e : mStampViewList) {
            e.setDate(startOfWeek);

            startOfWeek.add(Calendar.DATE, 1);
        }
    }
}
