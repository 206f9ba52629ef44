/*
 * One page of the weekly steps pager. It shows a single week's step stamps, date range, average
 * steps and total calories. The page index comes from newInstance arguments or from saved state.
 * That index selects the week from StepHistoryManager and keys a static registry of live pages.
 * Index 0 hides the next-week button. Button clicks are forwarded to the parent fragment, which
 * must be a PremiumWeeklyStepsDialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.weekly_steps;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.security.DateUtils;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history.StepHistoryManager;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history.WeeklySteps;
import jp.co.neofirst.kenkoappli.R;

public class PremiumPastFragment extends Fragment {

    /**
     * Static registry of live pages by index. A later fragment with the same index replaces the
     * earlier entry, and onDestroy removes an entry only if it still points to that fragment.
     */
    public static final SparseArray<PremiumPastFragment> fragmentsByIndex = new SparseArray<>();
    private final static String TAG = PremiumPastFragment.class.getSimpleName();
    private int pageIndex;

    @BindView(R.id.premium_weekly_step_performance)
    PremiumWeeklyStepPerformanceView mWeeklyStampsView;
    @BindView(R.id.steps_performance_period)
    TextView period;
    @BindView(R.id.weekly_performance_average_steps_label)
    TextView averateStepLabel;
    @BindView(R.id.weekly_performance_total_consumption_label)
    TextView totalConsumptionLabel;
    @BindView(R.id.weekly_performance_average_steps)
    TextView averageStep;
    @BindView(R.id.weekly_performance_total_consumption)
    TextView totalCalorie;
    @BindView(R.id.previous_week_button)
    ImageView previousButton;
    @BindView(R.id.next_week_button)
    ImageView nextWeekButton;

    public PremiumPastFragment() {
    }

    public static Fragment newInstance(int pageIndex)
    {
        Bundle arguments = new Bundle();
        // The same key is written in onSaveInstanceState and read in onCreate.
        arguments.putInt("PageIndex", pageIndex);
        Fragment fragment = new PremiumPastFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the original arguments. With neither present,
        // pageIndex stays at its default of 0.
        Bundle args = savedInstanceState == null ? getArguments() : savedInstanceState;
        if (args != null) {
            pageIndex = args.getInt("PageIndex");
        }
        // Registration happens even without arguments, in which case the page is registered at
        // index 0.
        fragmentsByIndex.put(pageIndex, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.premium_past_fragment, container, false);
        ButterKnife.bind(this, layout);

        if (pageIndex == 0)
            nextWeekButton.setVisibility(View.INVISIBLE);

        // When no week data exists the views keep their layout defaults.
        WeeklySteps weeklySteps = StepHistoryManager.INSTANCE.getWeeklySteps(pageIndex);
        if( weeklySteps != null) {
            Calendar weekStart = weeklySteps.getWeekStart();
            mWeeklyStampsView.setWeek(weekStart);
            mWeeklyStampsView.setData(weeklySteps);
            // The week end is derived from the week start, and both are formatted the same way as
            // "start - end".
            period.setText(DateUtils.formatPeriodDate(weekStart.getTime()) + " - " + DateUtils.formatPeriodDate(DateUtils.getWeekEnd(weekStart.getTime())));
            final int averageSteps = weeklySteps.getAverageSteps();
            averageStep.setText(String.valueOf(averageSteps) + " 歩");
            final int totalCalories = weeklySteps.getTotalCalories();
            totalCalorie.setText(String.valueOf(totalCalories) + " kcal");
        }

        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final SparseArray<PremiumPastFragment> fragments = fragmentsByIndex;
        // Checking identity keeps an older fragment's destroy from removing a newer page
        // registered at the same index.
        if (fragments.get(pageIndex) == this)
            fragments.remove(pageIndex);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("PageIndex", pageIndex);
    }

    @OnClick(R.id.previous_week_button)
    public void onPreviousClick() {
        ((PremiumWeeklyStepsDialog)getParentFragment()).showNextPage();
    }

    @OnClick(R.id.next_week_button)
    public void onNextClick() {
        ((PremiumWeeklyStepsDialog)getParentFragment()).showPreviousPage();
    }

    public void hidePreviousButton() {
        // previousButton is bound only in onCreateView, so this must not be called before the view
        // exists.
        previousButton.setVisibility(View.INVISIBLE);
    }
}
