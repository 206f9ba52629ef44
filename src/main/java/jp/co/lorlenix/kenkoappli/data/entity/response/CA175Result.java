package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Value;

/**
 * CA175のJSON応答情報.
 */
@Value
public class CA175Result {
    /** 組織略称１ */
    @Expose
    @SerializedName(value = "organizationShortName1")
    private String organizationShortName1;
    /** 組織略称２ */
    @Expose
    @SerializedName(value = "organizationShortName2")
    private String organizationShortName2;
    /** 組織正式名称１ */
    @Expose
    @SerializedName(value = "organizationFormalName1")
    private String organizationFormalName1;
    /** 組織正式名称２ */
    @Expose
    @SerializedName(value = "organizationFormalName2")
    private String organizationFormalName2;
    /** 組織正式名称３ */
    @Expose
    @SerializedName(value = "organizationFormalName3")
    private String organizationFormalName3;
    /** 組織正式名称４ */
    @Expose
    @SerializedName(value = "organizationFormalName4")
    private String organizationFormalName4;
    /** 組織正式名称５ */
    @Expose
    @SerializedName(value = "organizationFormalName5")
    private String organizationFormalName5;
    /** 苗字 */
    @Expose
    @SerializedName(value = "lastName")
    private String lastName;
    /** 名前 */
    @Expose
    @SerializedName(value = "firstName")
    private String firstName;
    /** サービス情報 */
    @Expose
    @SerializedName(value = "services")
    private List<CA175Service> services;
    /** オプションサービス情報 */
    @Expose
    @SerializedName(value = "optionServices")
    private List<CA175OptionService> optionServices;
    /** 組織平均歩行数 */
    @Expose
    @SerializedName(value = "organizationAverageStep")
    private int organizationAverageStep;
    /** 直近の健康診断年度 */
    @Expose
    @SerializedName(value = "lastMedicalCheckupYear")
    private String lastMedicalCheckupYear;
    /** 健康状態分類コード */
    @Expose
    @SerializedName(value = "healthType")
    private String healthType;
    /** 健康状態分類名称 */
    @Expose
    @SerializedName(value = "healthTypeName")
    private String healthTypeName;
    /** 健康対象フラグ */
    @Expose
    @SerializedName(value = "healthTarget")
    private boolean healthTarget;
    /** 疾病リスクチェックの結果を保持しているか */
    @Expose
    @SerializedName(value = "diseaseRiskCheckResult")
    private boolean diseaseRiskCheckResult;
    /** 新着お知らせ件数 */
    @Expose
    @SerializedName(value = "newNotificationCount")
    private int newNotificationCount;
    /** コンテンツＩＤ */
    @Expose
    @SerializedName(value = "contentsId")
    private String contentsId;
    /** サムネイル画像名 */
    @Expose
    @SerializedName(value = "thumbnailImageName")
    private String thumbnailImageName;
    /** コンテンツタイトル */
    @Expose
    @SerializedName(value = "title")
    private String title;
    /** 食事区分 */
    @Expose
    @SerializedName(value = "mealType")
    private String mealType;
    /** メニュー切替日 */
    @Expose
    @SerializedName(value = "menuSwitchDate")
    private String menuSwitchDate;
    /** 組織ファイル名 */
    @Expose
    @SerializedName(value = "organizationFileName")
    private String organizationFileName;
    /** 組織タイプコード */
    @Expose
    @SerializedName(value = "organizationTypeCode")
    private int organizationTypeCode;
}
