/*
 * Pages weekly history, creating one WeeklyHistoryFragment per week position. The constructor
 * copies ExerciseDates.groupByWeek into a map ordered newest week first, which only
 * getPositionForDate reads. The page count comes from ExerciseDates.getWeekCount instead.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.model.ExerciseRecord;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseDates;

public final class WeeklyHistoryPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Reverse order puts the latest week key at index 0, matching page position 0.
     */
    private final Map<Calendar, List<ExerciseRecord>> dataByWeek = new TreeMap<>(
            Collections.reverseOrder());

    private Calendar[] getWeekKeys() {
        return dataByWeek.keySet().toArray(new Calendar[dataByWeek.size()]);
    }

    /**
     * Returns the index of the first key, newest first, that is not after date. Example: with keys
     * W3 > W2 > W1, a date inside W2 skips W3 and returns 1. A date earlier than W1 returns -1.
     */
    public int getPositionForDate(Calendar date) {
        int result = 0;
        for (Calendar key : getWeekKeys()) {
            if (!date.before(key)) {
                return result;
            }

            result++;
        }

        return -1;
    }

    public WeeklyHistoryPagerAdapter(FragmentManager fm) {
        super(fm);

        dataByWeek.putAll(ExerciseDates.groupByWeek());
    }

    @Override
    public Fragment getItem(int position) {
        return WeeklyHistoryFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return ExerciseDates.getWeekCount();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE: ページを常に再生成する
        return -2;
    }
}
