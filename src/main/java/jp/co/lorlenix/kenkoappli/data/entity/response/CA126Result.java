/*
 * Gson reads a subject and body pair of strings from JSON; Lombok @Data supplies getters and
 * setters.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class CA126Result {

    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("body")
    @Expose
    private String body;
}
