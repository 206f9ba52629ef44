/*
 * Copies the step text from a CA152ResultStep through the Lombok setter; @Expose marks the field
 * for Gson.
 */
package app.model;

import com.google.gson.annotations.Expose;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA152ResultStep;
import lombok.Data;

@Data
public class RecipeResultStep {
    @Expose
    private String step;

    public RecipeResultStep(CA152ResultStep step) {
        this.setStep(step.getStep());
    }

}
