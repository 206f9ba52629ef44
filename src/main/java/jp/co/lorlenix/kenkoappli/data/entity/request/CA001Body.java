/*
 * Gson request body holding one email address under the JSON key email; Lombok Data generates its
 * getters, setters, equals, hashCode and toString.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

import jp.co.lorlenix.kenkoappli.data.datasource.ApiDataSource;

@Data
public class CA001Body {
    @Expose
    @SerializedName(value = "email")
    private String email;

    public CA001Body(ApiDataSource entity) {
        throw null;
    }
}
