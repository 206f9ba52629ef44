package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
/**
 * CA102 レスポンス結果データクラスです。
 *
 */
@Data
public final class CA102Result {
    /** お薬ルートパス */
    @Expose
    @SerializedName("okusuriRootPath")
    private String okusuriRootPath;

    /** 新着のお知らせ件数 */
    @Expose
    @SerializedName("newNotificationCount")
    private Integer newNotificationCount;

    /** コラム画像URL */
    @Expose
    @SerializedName("columnImage")
    private String columnImageUrl;

    /** コラムタイトル */
    @Expose
    @SerializedName("columnTitle")
    private String columnTitle;

    /** コラムコンテンツID */
    @Expose
    @SerializedName("columnContentId")
    private String columnContentId;

    /** Tanitaレシピタイトル */
    @Expose
    @SerializedName("tanitaRecipeTitle")
    private String tanitaRecipeTitle;

    /** Tanitaレシピ画像 */
    @Expose
    @SerializedName("tanitaRecipeImage")
    private String tanitaRecipeImage;

    /** TanitaレシピコンテンツID */
    @Expose
    @SerializedName("tanitaRecipeContentId")
    private String tanitaRecipeContentId;

    /** FiNCレシピタイトル */
    @Expose
    @SerializedName("fincRecipeTitle")
    private String fincRecipeTitle;

    /** FiNCレシピサムネイル画像 */
    @Expose
    @SerializedName("fincThumbnail")
    private String fincThumbnail;

    /** FiNCレシピコンテンツID */
    @Expose
    @SerializedName("fincRecipeContentId")
    private String fincRecipeContentId;

    /** リボーンマジックタスク名 */
    @Expose
    @SerializedName("rebornMagicTaskName")
    private String rebornMagicTaskName;

    /** リボーンマジックタスク有効期限 */
    @Expose
    @SerializedName("rebornMagicTaskExpireDate")
    private String rebornMagicTaskExpireDate;

    /** 実績歩数 */
    @Expose
    @SerializedName("actualSteps")
    private Integer actualSteps;

    /** 消費カロリー */
    @Expose
    @SerializedName("usedCalories")
    private Integer usedCalories;

    /** 目標歩数 */
    @Expose
    @SerializedName("objectiveSteps")
    private Integer objectiveSteps;

    /** 次回服薬日 */
    @Expose
    @SerializedName("nextMedicationDate")
    private String nextMedicationDate;

    /** 次回服薬日説明 */
    @Expose
    @SerializedName("nextMedicationDescription")
    private String nextMedicationDescription;

    /** ログイン完了フラグ */
    @Expose
    @SerializedName("loginCompletionFlag")
    private Boolean loginCompletionFlag;

    /** バイオリズム完了フラグ */
    @Expose
    @SerializedName("biorhythmCompletionFlag")
    private Boolean biorhythmCompletionFlag;

    /** 学ぶ完了フラグ */
    @Expose
    @SerializedName("learnCompletionFlag")
    private Boolean learnCompletionFlag;

    /** 食べる完了フラグ */
    @Expose
    @SerializedName("eatCompletionFlag")
    private Boolean eatCompletionFlag;

    /** 歩く達成フラグ */
    @Expose
    @SerializedName("stepAchievementFlag")
    private Boolean stepAchievementFlag;

    /** FaceAIフラグ */
    @Expose
    @SerializedName("faceAiFlag")
    private Boolean faceAiFlag;

    /** キャラクターメッセージ */
    @Expose
    @SerializedName("characterMessage")
    private String characterMessage;

    /** 行動種別 */
    @Expose
    @SerializedName("actionType")
    private String actionType;

    /** 内部リンク */
    @Expose
    @SerializedName("internalLink")
    private String internalLink;

    /** 外部リンク */
    @Expose
    @SerializedName("externalLink")
    private String externalLink;

    /** 飲み忘れフラグ */
    @Expose
    @SerializedName("forgetTakeMedicineStateFlag")
    private Boolean forgetTakeMedicineStateFlag;

    /** サービス可否状態 */
    @Expose
    @SerializedName("serviceAvailabilities")
    private CA102ResultServiceAvailabilities serviceAvailabilities;

    /** コラム本文 */
    @Expose
    @SerializedName("columnBody")
    private String columnBody;

    /** 前回健診受診年 */
    @Expose
    @SerializedName("lastMedicalCheckupYear")
    private String lastMedicalCheckupYear;

    /** 健康状況分類 */
    @Expose
    @SerializedName("healthType")
    private String healthType;

    /** 健康状況分類名 */
    @Expose
    @SerializedName("healthTypeName")
    private String healthTypeName;

    /** 健康目標フラグ */
    @Expose
    @SerializedName("healthTarget")
    private Boolean healthTarget;

    /** 疾病リスクチェック結果 */
    @Expose
    @SerializedName("diseaseRiskCheckResult")
    private boolean diseaseRiskCheckResult;

    /** 4タスク完了数 */
    @Expose
    @SerializedName("fourTaskCompletionResults")
    private int fourTaskCompletionResults;

    /** 3タスク完了数 */
    @Expose
    @SerializedName("threeTaskCompletionResults")
    private int threeTaskCompletionResults;

    /** LCレシピコンテンツID */
    @Expose
    @SerializedName("lcRecipeContentId")
    private String lcRecipeContentId;

    /** LCレシピタイトル */
    @Expose
    @SerializedName("lcRecipeTitle")
    private String lcRecipeTitle;

    /** LCレシピサムネイル画像 */
    @Expose
    @SerializedName("lcThumbnail")
    private String lcThumbnail;

    /** 前回年次チェック状況 */
    @Expose
    @SerializedName("lastAnnualCheckStatus")
    private String lastAnnualCheckStatus;

    /** コース種別 */
    @Expose
    @SerializedName("courseType")
    private String courseType;
}
