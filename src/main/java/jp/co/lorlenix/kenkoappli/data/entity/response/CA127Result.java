package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

/**
 * The result code is a string, so comparisons must use equals rather than numeric checks.
 */
@Data
public class CA127Result {

    @JsonFieldName("urlResultCode")
    @FieldMeta
    private String urlResultCode;
}
