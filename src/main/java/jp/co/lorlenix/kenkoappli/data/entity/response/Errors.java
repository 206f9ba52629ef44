/*
 * Mutable Gson-mapped error block splitting entries into a global list and a per-field list of
 * ErrorField items.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;

@Data
public class Errors {
    @Expose
    @SerializedName("global")
    private List<ErrorGlobal> global;

    @Expose
    @SerializedName("fields")
    private List<ErrorField> fields;
}
