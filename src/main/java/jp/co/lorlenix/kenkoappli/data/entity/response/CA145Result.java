/*
 * Holds the progress code of a response; Lombok @Data supplies a getter, setter, equals, hashCode
 * and toString.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA145Result {

    /** 進捗コード */
    @Expose
    @SerializedName("progressCode")
    private String progressCode;

}
