package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

/**
 * Plain subject and body pair; both strings are stored as received, null when absent.
 */
@Data
public class CA126Result {

    @JsonFieldName("subject")
    @FieldMeta
    private String subject;
    @JsonFieldName("body")
    @FieldMeta
    private String body;
}
