package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

@Data
public class CA135ResultValue {

    /**
     * Float wrappers allow null when a value is missing; nothing here enforces that actualValue
     * lies between lowestValue and highestValue.
     */
    @JsonFieldName("actualValue")
    @FieldMeta
    private Float actualValue;
    @JsonFieldName("lowestValue")
    @FieldMeta
    private Float lowestValue;
    @JsonFieldName("highestValue")
    @FieldMeta
    private Float highestValue;
}
