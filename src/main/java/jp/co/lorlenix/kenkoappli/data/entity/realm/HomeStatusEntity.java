/*
 * Realm-stored snapshot of home-screen status values. Lombok generates getters and setters for
 * every field, except the friend invitation count, which has its own getter.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class HomeStatusEntity extends RealmObject {

    private short lotteryState;

    private short littlePersonNum;

    private boolean campaignEnable;

    private String healthType;
    private String healthTypeName;
    private String lastMedicalCheckupYear;

    /**
     * The boxed Integer and Boolean fields can hold null. The primitive fields default to zero or
     * false.
     */
    private Integer friendInvitationNum;
    private Boolean diseaseRiskCheckResult;
    private Boolean healthTarget;

    // An unset count is reported as zero.
    public int getFriendInvitationNum()
    {
        return friendInvitationNum != null ? friendInvitationNum.intValue() : 0;
    }
}
