/*
 * Immutable holder pairing a date string, an ExerciseType and a float value. Equals and hashCode
 * cover all three fields, and toString labels them with m-prefixed names.
 */
package app.model;

public final class ExerciseUpdateModel {
    private final String dateText;
    private final ExerciseType exercise;
    private final float value;

    /**
     * No argument is checked, so nulls are accepted; equals and hashCode handle a null date text
     * or exercise.
     */
    public ExerciseUpdateModel(final String dateText, final ExerciseType exercise, final float value) {
        this.dateText = dateText;
        this.exercise = exercise;
        this.value = value;
    }

    public String getDateText() {
        return dateText;
    }

    public ExerciseType getExercise() {
        return exercise;
    }

    public float getValue() {
        return value;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ExerciseUpdateModel)) return false;
        final ExerciseUpdateModel other = (ExerciseUpdateModel) o;
        // Compared with Float.compare so that NaN values match and 0.0f differs from -0.0f, in
        // step with floatToIntBits in hashCode.
        if (Float.compare(this.getValue(), other.getValue()) != 0) return false;
        final Object this$dateText = this.getDateText();
        final Object other$dateText = other.getDateText();
        if (this$dateText == null ? other$dateText != null : !this$dateText.equals(other$dateText)) return false;
        final Object this$exercise = this.getExercise();
        final Object other$exercise = other.getExercise();
        if (this$exercise == null ? other$exercise != null : !this$exercise.equals(other$exercise)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Example: value 0.0f with null date text and null exercise gives ((1*59+0)*59+43)*59+43 =
        // 207959.
        result = result * PRIME + Float.floatToIntBits(this.getValue());
        final Object $dateText = this.getDateText();
        result = result * PRIME + ($dateText == null ? 43 : $dateText.hashCode());
        final Object $exercise = this.getExercise();
        result = result * PRIME + ($exercise == null ? 43 : $exercise.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The labels mDateText, mExercise and mValue differ from the getter names.
        return "ExerciseUpdateModel(mDateText=" + this.getDateText() + ", mExercise=" + this.getExercise() + ", mValue=" + this.getValue() + ")";
    }
}
