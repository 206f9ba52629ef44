/*
 * Gson-decoded lock state. Because lockFlag is a primitive boolean, a response without that key
 * reads as false, not null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
@Data
public class CA026Result {

    /** ロックフラグ */
    @SerializedName("lockFlag")
    @Expose
    private boolean lockFlag;
}
