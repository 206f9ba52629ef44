package app.model;

import app.annotation.FieldMeta;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA152ResultStep;
import lombok.Data;

@Data
public class RecipeResultStep {
    @FieldMeta
    private String step;

    /**
     * The argument must not be null, because getStep is called on it directly.
     */
    public RecipeResultStep(CA152ResultStep step) {
        this.setStep(step.getStep());
    }

}
