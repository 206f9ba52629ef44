/*
 * Gson-decoded response carrying a single coupon URL string, mapped from the couponUrl key.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
@Data
public class CA023Result {

    /** クーポンURL */
    @SerializedName("couponUrl")
    @Expose
    private String couponUrl;
}
