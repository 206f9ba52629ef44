package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

/**
 * Integer wrappers let either version id stay null when the response omits it; familyInfo may
 * likewise be null rather than empty.
 */
@Data
public class CA124Result {

    @JsonFieldName("onlineVersionId")
    @FieldMeta
    private Integer onlineVersionId;
    @JsonFieldName("batchVersionId")
    @FieldMeta
    private Integer batchVersionId;
    @JsonFieldName("familyInfo")
    @FieldMeta
    private List<CA124ResultFamilyInfo> familyInfo;
}
