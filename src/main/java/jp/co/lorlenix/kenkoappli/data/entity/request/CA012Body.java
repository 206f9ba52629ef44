package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * CA012依頼body
 *
 */

@Data
public class CA012Body {


    /** Json項目名:一時トークン */
    @Expose
    @SerializedName("oneTimeToken")
    private String oneTimeToken;



}
