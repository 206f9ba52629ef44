package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import lombok.NoArgsConstructor;
import t5.a_2;
import t5.c_2;

/**
 * Lombok generates the no-arg constructor and accessors; the primitive fields default to 0 or
 * false when a key is absent.
 */
@NoArgsConstructor
@Data
public class CA034ResultHonkakuDetails {
    @a_2
    @c_2("lotteryMonth")
    private String lotteryMonth;

    @a_2
    @c_2("campaignId")
    private long campaignId;

    @a_2
    @c_2("fourTaskCloverCount")
    private int fourTaskCloverCount;

    @a_2
    @c_2("threeTaskCloverCount")
    private int threeTaskCloverCount;

    @a_2
    @c_2("inviteFamilyCloverCount")
    private int inviteFamilyCloverCount;

    @a_2
    @c_2("medicalCheckUpResultCloverCount")
    private int medicalCheckUpResultCloverCount;

    @a_2
    @c_2("youngHealthAgeCloverCount")
    private int youngHealthAgeCloverCount;

    @a_2
    @c_2("lotteryAvailableFlag")
    private boolean lotteryAvailableFlag;

    /**
     * Kept as the raw string from the response; nothing here parses or checks its format.
     */
    @a_2
    @c_2("resultConfirmExpireDate")
    private String resultConfirmExpireDate;
}
