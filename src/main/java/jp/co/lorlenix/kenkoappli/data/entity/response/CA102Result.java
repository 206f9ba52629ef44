package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import serialization.FieldMeta;
import serialization.JsonFieldName;

/**
 * CA102 レスポンス結果データクラスです。
 *
 */
@Data
public final class CA102Result {
    /** お薬ルートパス */
    @FieldMeta
    @JsonFieldName("okusuriRootPath")
    private String okusuriRootPath;

    /** 新着のお知らせ件数 */
    @FieldMeta
    @JsonFieldName("newNotificationCount")
    private Integer newNotificationCount;

    /** コラム画像URL */
    @FieldMeta
    @JsonFieldName("columnImage")
    private String columnImageUrl;

    /** コラムタイトル */
    @FieldMeta
    @JsonFieldName("columnTitle")
    private String columnTitle;

    /** コラムコンテンツID */
    @FieldMeta
    @JsonFieldName("columnContentId")
    private String columnContentId;

    /** Tanitaレシピタイトル */
    @FieldMeta
    @JsonFieldName("tanitaRecipeTitle")
    private String tanitaRecipeTitle;

    /** Tanitaレシピ画像 */
    @FieldMeta
    @JsonFieldName("tanitaRecipeImage")
    private String tanitaRecipeImage;

    /** TanitaレシピコンテンツID */
    @FieldMeta
    @JsonFieldName("tanitaRecipeContentId")
    private String tanitaRecipeContentId;

    /** FiNCレシピタイトル */
    @FieldMeta
    @JsonFieldName("fincRecipeTitle")
    private String fincRecipeTitle;

    /** FiNCレシピサムネイル画像 */
    @FieldMeta
    @JsonFieldName("fincThumbnail")
    private String fincThumbnail;

    /** FiNCレシピコンテンツID */
    @FieldMeta
    @JsonFieldName("fincRecipeContentId")
    private String fincRecipeContentId;

    /** リボーンマジックタスク名 */
    @FieldMeta
    @JsonFieldName("rebornMagicTaskName")
    private String rebornMagicTaskName;

    /** リボーンマジックタスク有効期限 */
    @FieldMeta
    @JsonFieldName("rebornMagicTaskExpireDate")
    private String rebornMagicTaskExpireDate;

    /** 実績歩数 */
    @FieldMeta
    @JsonFieldName("actualSteps")
    private Integer actualSteps;

    /** 消費カロリー */
    @FieldMeta
    @JsonFieldName("usedCalories")
    private Integer usedCalories;

    /** 目標歩数 */
    @FieldMeta
    @JsonFieldName("objectiveSteps")
    private Integer objectiveSteps;

    /** 次回服薬日 */
    @FieldMeta
    @JsonFieldName("nextMedicationDate")
    private String nextMedicationDate;

    /** 次回服薬日説明 */
    @FieldMeta
    @JsonFieldName("nextMedicationDescription")
    private String nextMedicationDescription;

    /** ログイン完了フラグ */
    @FieldMeta
    @JsonFieldName("loginCompletionFlag")
    private Boolean loginCompletionFlag;

    /** バイオリズム完了フラグ */
    @FieldMeta
    @JsonFieldName("biorhythmCompletionFlag")
    private Boolean biorhythmCompletionFlag;

    /** 学ぶ完了フラグ */
    @FieldMeta
    @JsonFieldName("learnCompletionFlag")
    private Boolean learnCompletionFlag;

    /** 食べる完了フラグ */
    @FieldMeta
    @JsonFieldName("eatCompletionFlag")
    private Boolean eatCompletionFlag;

    /** 歩く達成フラグ */
    @FieldMeta
    @JsonFieldName("stepAchievementFlag")
    private Boolean stepAchievementFlag;

    /** FaceAIフラグ */
    @FieldMeta
    @JsonFieldName("faceAiFlag")
    private Boolean faceAiFlag;

    /** キャラクターメッセージ */
    @FieldMeta
    @JsonFieldName("characterMessage")
    private String characterMessage;

    /** 行動種別 */
    @FieldMeta
    @JsonFieldName("actionType")
    private String actionType;

    /** 内部リンク */
    @FieldMeta
    @JsonFieldName("internalLink")
    private String internalLink;

    /** 外部リンク */
    @FieldMeta
    @JsonFieldName("externalLink")
    private String externalLink;

    /** 飲み忘れフラグ */
    @FieldMeta
    @JsonFieldName("forgetTakeMedicineStateFlag")
    private Boolean forgetTakeMedicineStateFlag;

    /** サービス可否状態 */
    @FieldMeta
    @JsonFieldName("serviceAvailabilities")
    private CA102ResultServiceAvailabilities serviceAvailabilities;

    /** コラム本文 */
    @FieldMeta
    @JsonFieldName("columnBody")
    private String columnBody;

    /** 前回健診受診年 */
    @FieldMeta
    @JsonFieldName("lastMedicalCheckupYear")
    private String lastMedicalCheckupYear;

    /** 健康状況分類 */
    @FieldMeta
    @JsonFieldName("healthType")
    private String healthType;

    /** 健康状況分類名 */
    @FieldMeta
    @JsonFieldName("healthTypeName")
    private String healthTypeName;

    /** 健康目標フラグ */
    @FieldMeta
    @JsonFieldName("healthTarget")
    private Boolean healthTarget;

    /** 疾病リスクチェック結果 */
    @FieldMeta
    @JsonFieldName("diseaseRiskCheckResult")
    private boolean diseaseRiskCheckResult;

    /** 4タスク完了数 */
    @FieldMeta
    @JsonFieldName("fourTaskCompletionResults")
    private int fourTaskCompletionResults;

    /** 3タスク完了数 */
    @FieldMeta
    @JsonFieldName("threeTaskCompletionResults")
    private int threeTaskCompletionResults;

    /** LCレシピコンテンツID */
    @FieldMeta
    @JsonFieldName("lcRecipeContentId")
    private String lcRecipeContentId;

    /** LCレシピタイトル */
    @FieldMeta
    @JsonFieldName("lcRecipeTitle")
    private String lcRecipeTitle;

    /** LCレシピサムネイル画像 */
    @FieldMeta
    @JsonFieldName("lcThumbnail")
    private String lcThumbnail;

    /** 前回年次チェック状況 */
    @FieldMeta
    @JsonFieldName("lastAnnualCheckStatus")
    private String lastAnnualCheckStatus;

    /** コース種別 */
    @FieldMeta
    @JsonFieldName("courseType")
    private String courseType;
}
