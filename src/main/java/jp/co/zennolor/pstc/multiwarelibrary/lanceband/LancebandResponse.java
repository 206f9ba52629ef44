package jp.co.zennolor.pstc.multiwarelibrary.lanceband;

import java.util.List;

import t5.c_2;

public class LancebandResponse
{
    /**
     * Bound to the JSON key "day-log-steps"; the list is null when the key is absent.
     */
    @c_2("day-log-steps")
    private List<DayLogSteps> dayLogSteps;

    public List<DayLogSteps> getDayLogSteps()
    {
        return dayLogSteps;
    }

    public void setDayLogSteps(List<DayLogSteps> dayLogSteps)
    {
        this.dayLogSteps = dayLogSteps;
    }
}
