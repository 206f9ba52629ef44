/*
 * Value types for rows of a calendar-style list: a base item holding only an effectiveDay flag, a
 * HeaderItem with text that is never an effective day, and a DayItem with a day, a flag set at
 * construction and a recipe id that can be set later. equals checks canEqual on the other object,
 * so no item equals one of a different subclass or the base class, and each subclass compares the
 * inherited flag through super.equals before its own fields. hashCode combines the same fields
 * with multiplier 59.
 */
package app.presenter5;

public class CalendarItem {
    /**
     * A public field, so it can be written directly as well as read through the getter.
     */
    public boolean effectiveDay;

    protected boolean canEqual(Object obj) {
        return obj instanceof CalendarItem;
    }

    public boolean getEffectiveDay() {
        return this.effectiveDay;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CalendarItem)) {
            return false;
        }
        CalendarItem tanitaRecipeListCalenderItem = (CalendarItem) obj;
        // A plain CalendarItem compared with a DayItem returns false here because DayItem.canEqual
        // rejects the base class, which keeps equals symmetric.
        return tanitaRecipeListCalenderItem.canEqual(this) && this.effectiveDay == tanitaRecipeListCalenderItem.effectiveDay;
    }

    @Override
    public int hashCode() {
        // Only two results are possible: 59+79=138 for an effective day and 59+97=156 otherwise.
        return 59 + (this.effectiveDay ? 79 : 97);
    }

    @Override
    public String toString() {
        return "TanitaRecipeListCalenderItem(isEffectiveDay=" + getEffectiveDay() + ")";
    }

    public static class HeaderItem extends CalendarItem {

        private String text;

        public String getText() {
            return this.text;
        }

        @Override
        protected boolean canEqual(Object obj) {
            return obj instanceof HeaderItem;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof HeaderItem)) {
                return false;
            }
            HeaderItem header = (HeaderItem) obj;
            if (!header.canEqual(this) || !super.equals(obj)) {
                return false;
            }
            return !(getText() == null ? header.getText() != null : !getText().equals(header.getText()));
        }

        @Override
        public int hashCode() {
            // Example: a header with null text gives 156*59+43 = 9247.
            return (super.hashCode() * 59) + (getText() == null ? 43 : getText().hashCode());
        }

        @Override
        public String toString() {
            return "TanitaRecipeListCalenderItem.Header(text=" + getText() + ")";
        }

        public HeaderItem(String str) {
            // Headers are never effective days, so any two headers with equal text are equal.
            this.effectiveDay = false;
            this.text = str;
        }
    }

    public static class DayItem extends CalendarItem {

        private String day;

        private String recipeId;

        public String getDay() {
            return this.day;
        }

        public String getRecipeId() {
            return this.recipeId;
        }

        @Override
        protected boolean canEqual(Object obj) {
            return obj instanceof DayItem;
        }

        /**
         * The only field that changes after construction, and it feeds equals and hashCode, so an
         * item's hash changes with it.
         */
        public void setRecipeId(String str) {
            this.recipeId = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DayItem)) {
                return false;
            }
            DayItem other = (DayItem) obj;
            // super.equals compares effectiveDay, so two DayItems with the same day and recipe id
            // still differ if only one is an effective day.
            if (!other.canEqual(this) || !super.equals(obj)) {
                return false;
            }
            if (getDay() == null ? other.getDay() != null : !getDay().equals(other.getDay())) {
                return false;
            }
            return !(getRecipeId() == null ? other.getRecipeId() != null : !getRecipeId().equals(other.getRecipeId()));
        }

        @Override
        public int hashCode() {
            // Applies the multiply-by-59 step twice: base hash, then day, then recipe id, with
            // each null counted as 43.
            return (((super.hashCode() * 59) + (getDay() == null ? 43 : getDay().hashCode())) * 59) + (getRecipeId() == null ? 43 : getRecipeId().hashCode());
        }

        @Override
        public String toString() {
            return "TanitaRecipeListCalenderItem.Day(day=" + getDay() + ", recipeId=" + getRecipeId() + ")";
        }

        public DayItem(String str, boolean z) {
            // recipeId stays null until setRecipeId is called.
            this.day = str;
            this.effectiveDay = z;
        }
    }
}
