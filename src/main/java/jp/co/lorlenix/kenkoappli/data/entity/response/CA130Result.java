package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Value;

@Value
public class CA130Result {

    @JsonFieldName("lockFlag")
    @FieldMeta
    boolean lockFlag;
}
