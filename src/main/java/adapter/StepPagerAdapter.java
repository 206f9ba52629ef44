package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history.StepHistoryManager;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.weekly_steps.PremiumPastFragment;

/**
 * Pages of the premium weekly steps dialog: one PremiumPastFragment per week held by
 * StepHistoryManager, index 0 being the newest week.
 */
public final class StepPagerAdapter extends FragmentStatePagerAdapter {

    public StepPagerAdapter(final FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Redraws every page after StepHistoryManager has new steps or calories.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Read from the singleton on every call. Call refresh after the week count changes, since
        // ViewPager throws when the count changes without a notify.
        return StepHistoryManager.INSTANCE.getWeekCount();
    }

    @Override
    public int getItemPosition(final Object object) {
        // Every page is rebuilt on refresh, because its week's data may have changed.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(final int position) {
        // The position is the week index, 0 being the newest week.
        return PremiumPastFragment.newInstance(position);
    }
}
