/*
 * Holds the values the home screen needs: the campaign flag, the lottery coupon state, the carried
 * count, the friend invitation count, the last checkup year, the health type and name, and two
 * display flags. Every value comes in through the single constructor. The class has no setters, so
 * the non-final fields also stay fixed after construction. The boxed Boolean, String and enum
 * fields can be null, while the three primitive fields cannot.
 */
package app.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@Getter
public final class HomeStatusModel {

    /** キャンペーンの有無 */
    private final boolean campaignEnable;

    /** くじびきクーポンの状態 */
    private final CouponStatus lotteryState;

    /** リトルパーソンもち歩き人数 */
    private final short littlePersonNum;

    /** お友だち紹介クーポン発行人数, 0で未発行 */
    private final int friendInvitationNum;

    /** 最終健康診断受診年 */
    private String lastMedicalCheckupYear;

    /** 健康タイプ */
    private String healthType;

    /** 健康タイプ名 */
    private String healthTypeName;

    /** ヘルスターゲット達成時表示判定 */
    private Boolean healthTarget;

    /** 疾病リスク診断結果表示判定 */
    private Boolean diseaseRiskCheckResult;

    /**
     * 疾病リスク診断結果表示判定を取得します。
     *
     * @return 表示判定
     */
    public Boolean getDiseaseRiskCheckResult() {
        // Returns the boxed value as stored, which may be null if the constructor got null;
        // unboxing it into a boolean would then throw NullPointerException.
        return diseaseRiskCheckResult;
    }

    /**
     * お友だち紹介クーポン発行人数を取得します。
     *
     * @return お友だち紹介クーポン発行人数
     */
    public int getFriendInvitationNum() {
        return friendInvitationNum;
    }

    /**
     * ヘルスターゲット達成時表示判定を取得します。
     *
     * @return ヘルスターゲット達成時表示判定
     */
    public Boolean getHealthTarget() {
        // Like the disease-risk flag, this can be null, so callers should compare it with
        // Boolean.TRUE rather than unboxing.
        return healthTarget;
    }

    /**
     * 健康タイプを取得します。
     *
     * @return 健康タイプ
     */
    public String getHealthType() {
        return healthType;
    }

    /**
     * 健康タイプ名を取得します。
     *
     * @return 健康タイプ名
     */
    public String getHealthTypeName() {
        return healthTypeName;
    }

    /**
     * 最終健康診断受診年を取得します。
     *
     * @return 最終健康診断受診年
     */
    public String getLastMedicalCheckupYear() {
        return lastMedicalCheckupYear;
    }

    /**
     * リトルパーソンもち歩き人数を取得します。
     *
     * @return リトルパーソンもち歩き人数
     */
    public short getLittlePersonNum() {
        // The count is a short, so it ranges from -32768 to 32767, and callers passing an int
        // literal or variable must cast it.
        return littlePersonNum;
    }

    /**
     * くじびきクーポンの状態を取得します。
     *
     * @return くじびきクーポンの状態
     */
    public CouponStatus getLotteryState() {
        return lotteryState;
    }

    /**
     * キャンペーンの有無を取得します。
     *
     * @return キャンペーンの有無
     */
    public boolean isCampaignEnable() {
        return campaignEnable;
    }

    /**
     * インスタンス変数をもとに<code>HomeStatusModel</code>を生成します。
     *
     * @param campaignEnable            キャンペーンの有無
     * @param lotteryState              くじびきクーポン状態
     * @param littlePersonNum           リトルパーソンもち歩き人数
     * @param friendInvitationNum       お友だち紹介クーポン発行人数
     * @param lastMedicalCheckupYear    最終健康診断受診年
     * @param healthType                健康タイプ
     * @param healthTypeName            健康タイプ名
     * @param healthTarget              ヘルスターゲット達成時表示判定
     * @param diseaseRiskCheckResult    疾病リスク診断結果表示判定
     */
    public HomeStatusModel(final boolean campaignEnable,
                    final CouponStatus lotteryState,
                    final short littlePersonNum,
                    final int friendInvitationNum,
                    final String lastMedicalCheckupYear,
                    final String healthType,
                    final String healthTypeName,
                    final Boolean healthTarget,
                    final Boolean diseaseRiskCheckResult) {

        // Arguments are stored as given, with no null checks or range validation on any parameter.
        this.campaignEnable = campaignEnable;
        this.lotteryState = lotteryState;
        this.littlePersonNum = littlePersonNum;
        this.friendInvitationNum = friendInvitationNum;
        this.lastMedicalCheckupYear = lastMedicalCheckupYear;
        this.healthType = healthType;
        this.healthTypeName = healthTypeName;
        this.healthTarget = healthTarget;
        this.diseaseRiskCheckResult = diseaseRiskCheckResult;
    }
}
