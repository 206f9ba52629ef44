package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

/**
 * The code is held as a string, not parsed into a number.
 */
@Data
public class CA128Result {

    @JsonFieldName("emailAddressCode")
    @FieldMeta
    private String emailAddressCode;
}
