/*
 * Immutable Gson-mapped set of four account flags: promotion, mail change, password change and
 * account lock.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Value;

@Value
public class CA181Result {
    /**
     * Primitive booleans, so any flag absent from the JSON reads as false.
     */
    @Expose
    @SerializedName("promotionFlag")
    private final boolean promotionFlag;

    @Expose
    @SerializedName("mailChangeFlag")
    private final boolean mailChangeFlag;

    @Expose
    @SerializedName("passwordChangeFlag")
    private final boolean passwordChangeFlag;

    @Expose
    @SerializedName("accountLockFlag")
    private final boolean accountLockFlag;
}
