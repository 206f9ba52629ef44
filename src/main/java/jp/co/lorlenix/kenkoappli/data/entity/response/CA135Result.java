package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

/**
 * Each risk shares one value type; any risk absent from the response stays null, so callers must
 * check each before reading its bounds.
 */
@Data
public class CA135Result {
    @JsonFieldName("cancerRisk")
    @FieldMeta
    private CA135ResultValue cancerRisk;
    @JsonFieldName("apoplexyRisk")
    @FieldMeta
    private CA135ResultValue apoplexyRisk;
    @JsonFieldName("brainInfarctionRisk")
    @FieldMeta
    private CA135ResultValue brainInfarctionRisk;
    @JsonFieldName("myocardialInfarctionRisk")
    @FieldMeta
    private CA135ResultValue myocardialInfarctionRisk;
    @JsonFieldName("diabeticRisk")
    @FieldMeta
    private CA135ResultValue diabeticRisk;
}
