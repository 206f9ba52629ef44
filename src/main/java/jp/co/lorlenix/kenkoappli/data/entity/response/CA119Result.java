package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

@Data
public class CA119Result {

    @JsonFieldName("trackingDeviceId")
    @FieldMeta
    private String trackingDeviceId;
}
