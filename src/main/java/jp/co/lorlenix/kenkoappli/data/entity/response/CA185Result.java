/*
 * Immutable Gson-mapped user profile with per-category registration entries; getSituation scans
 * those entries for one whose code maps to a given ConditionType and returns its status.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Value;

import app.common.model.ConditionType;

@Value
public class CA185Result {
    @Expose
    @SerializedName("email")
    private final String email;

    @Expose
    @SerializedName("staffCode")
    private final String staffCode;

    @Expose
    @SerializedName("nameKana")
    private final String nameKana;

    @Expose
    @SerializedName("sex")
    private final int sex;

    @Expose
    @SerializedName("birthday")
    private final String birthday;

    @Expose
    @SerializedName("identificationNumber")
    private final String identificationNumber;

    @Expose
    @SerializedName("identificationNoType")
    private final String identificationNoType;

    @Expose
    @SerializedName("userEntrySituation")
    private final List<CA185UserEntrySituation> userEntrySituation;

    /**
     * 引数から、対応するConditionTypeの登録状態を返す
     *
     * @param applicationDivisionCode ConditionType
     * @return 登録状態
     */
    public String getSituation(ConditionType applicationDivisionCode) {
        // Requires a non-null list; if the JSON omitted userEntrySituation, iterating throws
        // NullPointerException.
        for (CA185UserEntrySituation situation : this.userEntrySituation) {
            // Each code is converted with ConditionType.fromCode and compared by identity; on
            // duplicate codes the first entry in list order wins.
            if (ConditionType.fromCode(situation.getApplicationDivisionCode()) == applicationDivisionCode) {
                return situation.getRegistrationStatus();
            }
        }
        // Reached when nothing matched, including an empty list.
        return null;
    }
}
