/*
 * Request body holding one email, copied from a PassForgetModel; Lombok @Data adds getters,
 * setters, equality and toString.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

import app.model.PassForgetModel;

/**
 * CA011依頼body
 *
 */

@Data
public class CA011Body {

    /** Json項目名:メールアドレス */
    @Expose
    @SerializedName("email")
    private String email;

    /**
     * A null model throws NullPointerException.
     */
    public CA011Body(PassForgetModel model){
        this.email=model.getEmail();
    }

}
