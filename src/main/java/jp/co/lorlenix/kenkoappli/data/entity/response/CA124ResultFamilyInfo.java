package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

@Data
public class CA124ResultFamilyInfo {

    /**
     * Primitive ints here default to 0 when the key is absent, so a missing code cannot be told
     * apart from an explicit zero.
     */
    @JsonFieldName("displayOrderCode")
    @FieldMeta
    private int displayOrderCode;
    @JsonFieldName("relationCode")
    @FieldMeta
    private String relationCode;
    @JsonFieldName("firstName")
    @FieldMeta
    private String firstName;
    @JsonFieldName("lastName")
    @FieldMeta
    private String lastName;
    @JsonFieldName("firstKana")
    @FieldMeta
    private String firstKana;
    @JsonFieldName("lastKana")
    @FieldMeta
    private String lastKana;
    @JsonFieldName("genderCode")
    @FieldMeta
    private int genderCode;
    /**
     * The birth date is kept as the raw string; no parsing or format check happens in this class.
     */
    @JsonFieldName("birthDate")
    @FieldMeta
    private String birthDate;
    @JsonFieldName("telNo")
    @FieldMeta
    private String telNo;
    @JsonFieldName("lodgerCode")
    @FieldMeta
    private int lodgerCode;
}
