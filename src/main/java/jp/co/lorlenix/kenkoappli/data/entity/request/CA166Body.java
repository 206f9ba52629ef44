/*
 * Request body wrapping a single email address, set once in the constructor and written by Gson as
 * the email field.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CA166Body {

    /**
     * E-mail
     */
    @Expose
    @SerializedName("email")
    private final String email;

    public CA166Body(String email) {
        this.email = email;
    }
}
