/*
 * Pairs a date string with that day's list of IdPair entries and gives the pair value equality
 * over both fields.
 */
package app.model;

import java.util.ArrayList;

public class DailySteps {
    private String date;
    /**
     * Holds the list reference the caller passed in, so later changes to that list show here and
     * alter equals and hashCode.
     */
    private ArrayList<IdPair> hourlyStepCounts;

    public DailySteps(String date, ArrayList<IdPair> hourlyStepCounts) {
        this.date = date;
        this.hourlyStepCounts = hourlyStepCounts;
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it can refuse to equal a
     * plain DailySteps and equality stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DailySteps;
    }

    @Override
    public String toString() {
        return "StepInfoModel(date=" + getDate() + ", hourlyStepCounts=" + getHourlyStepCounts() + ")";
    }

    public String getDate() {
        return date;
    }

    public ArrayList<IdPair> getHourlyStepCounts() {
        return hourlyStepCounts;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DailySteps)) return false;
        DailySteps other = (DailySteps) o;
        if (!other.canEqual((Object) this)) return false;
        String this$date = getDate();
        String other$date = other.getDate();
        if (this$date == null) {
            if (other$date != null) return false;
        } else if (!this$date.equals(other$date)) return false;
        // ArrayList.equals compares the two lists element by element in order, using IdPair's
        // equals.
        ArrayList this$hourlyStepCounts = getHourlyStepCounts();
        ArrayList other$hourlyStepCounts = other.getHourlyStepCounts();
        if (this$hourlyStepCounts == null) {
            if (other$hourlyStepCounts != null) return false;
        } else if (!this$hourlyStepCounts.equals(other$hourlyStepCounts)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With both fields null: 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061.
        int result = 1;
        String $date = getDate();
        result = result * 59 + ($date == null ? 43 : $date.hashCode());
        ArrayList $hourlyStepCounts = getHourlyStepCounts();
        result = result * 59 + ($hourlyStepCounts == null ? 43 : $hourlyStepCounts.hashCode());
        return result;
    }
}
