/*
 * Snapshot of an organization's top-screen data, built either from a fresh CA175Result response or
 * from a cached OrganizationTopEntity. The API constructor stamps the cache expiry as the current
 * date with its time cleared by DateUtils.clearTime. The entity constructor restores the stored
 * expiry instead. Contracted and optional services sit in hash sets and are searched linearly.
 * Only hasOptionService consults the expiry; findService and getOptionServiceName do not. equals,
 * hashCode and toString cover every field, the expiry included.
 */
package app.model;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import app.common.model.MealType;
import app.common.model.PartnerBrand;
import app.common.model.RiskCategory;
import app.common.model.ServiceCategory;
import app.common.security.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175OptionService;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175Service;

/**
 * 会社トップ情報
 */
public final class OrganizationTopModel {

    /** 会社略称 */
    private final String[] shortNames = new String[2];
    /** 会社正式名称 */
    private final String[] formalNames = new String[5];
    /** 苗字 */
    private final String lastName;
    /** 名前 */
    private final String firstName;
    /** ご契約サービス */
    private final java.util.Collection<OrganizationService> services = new java.util.HashSet<>();
    /** オプションサービス */
    private final java.util.Collection<OptionalService> optionServices = new java.util.HashSet<>();
    /** 会社平均歩数 */
    private final int organizationAverageStep;
    /** 前回の健康診断受診年度 */
    private final String lastMedicalCheckupYear;
    /** 健康タイプ */
    private final RiskCategory healthType;
    /** 健康タイプ名 */
    private final String healthTypeName;
    /** 本健康応援プログラム対象フラグ */
    private final boolean healthTarget;
    /** 健康リスクチェック結果有無 */
    private final boolean diseaseRiskCheckResult;
    /** 新着通知件数 */
    private final int newNotificationCount;
    /** コンビニコンテンツID */
    private final String contentId;
    /** コンビニサムネイル画像ファイル名 */
    private final String thumbnailImageName;
    /** タイトル */
    private final String title;
    /** 区分コード */
    private final MealType mealType;
    /** 切替日付 */
    private final Calendar menuSwitchDate;
    /** ストレッチファイル名 */
    private final String fileName;
    /** 種別 */
    private final int typeCode;
    /** 有効期限 */
    private final Calendar cacheExpireDate;

    /**
     * コンストラクタ
     *
     * @param result 会社トップ情報取得結果
     */
    public OrganizationTopModel(CA175Result result) {
        // 略称
        shortNames[0] = result.getOrganizationShortName1();
        // The array is sized 2 at declaration, one slot per short-name getter here.
        shortNames[1] = result.getOrganizationShortName2();
        // 正式名称
        formalNames[0] = result.getOrganizationFormalName1();
        // Five formal-name slots are filled in order from the five numbered getters. Null values
        // are stored as they come.
        formalNames[1] = result.getOrganizationFormalName2();
        formalNames[2] = result.getOrganizationFormalName3();
        formalNames[3] = result.getOrganizationFormalName4();
        formalNames[4] = result.getOrganizationFormalName5();
        // 苗字・名前
        lastName = result.getLastName();
        firstName = result.getFirstName();

        // 契約サービス
        java.util.List<CA175Service> list = result.getServices();
        // A null service list leaves the set empty rather than failing. The entity constructor, by
        // contrast, iterates its lists with no null check.
        if (list != null) {
            for (CA175Service v: list) {
                // Duplicate wrappers collapse only if OrganizationService defines equals and
                // hashCode; otherwise each one is a separate set member.
                services.add(new OrganizationService(v));
            }
        }
        // オプションサービス
        java.util.List<CA175OptionService> optionList = result.getOptionServices();
        // Same null rule for the optional services: null leaves the set empty.
        if (optionList != null) {
            for (CA175OptionService v: optionList) {
                optionServices.add(new OptionalService(v));
            }
        }

        // 会社平均歩数
        organizationAverageStep = result.getOrganizationAverageStep();
        // 前回の健康診断の受診年度
        lastMedicalCheckupYear = result.getLastMedicalCheckupYear();
        // 健康タイプ
        healthType = RiskCategory.fromCode(result.getHealthType());
        // 健康タイプ名
        healthTypeName = result.getHealthTypeName();
        // 本健康応援プログラム対象フラグ
        healthTarget = result.isHealthTarget();
        // 健康リスクチェック結果有無
        diseaseRiskCheckResult = result.isDiseaseRiskCheckResult();
        // 新着通知件数
        newNotificationCount = result.getNewNotificationCount();
        // コンビニコンテンツID
        contentId = result.getContentsId();
        // コンビニサムネイル画像ファイル名
        thumbnailImageName = result.getThumbnailImageName();
        // タイトル
        title = result.getTitle();
        // 区分コード
        mealType = MealType.fromCode(result.getMealType());
        // 切替日付
        menuSwitchDate = DateUtils.parseCalendar(result.getMenuSwitchDate());
        // ストレッチファイル名
        fileName = result.getOrganizationFileName();
        // 種別
        typeCode = result.getOrganizationTypeCode();

        // 有効期限を設定
        cacheExpireDate = DateUtils.now();
        // 時刻部分をクリア
        DateUtils.clearTime(cacheExpireDate);
    }

    /**
     * 契約サービスのリストから指定したパートナーブランドのデータを取得する。
     *
     * @param brand パートナーブランド
     *
     * @return 契約サービス
     */
    public OrganizationService findService(PartnerBrand brand) {
        // This is a linear scan of a HashSet. If several services share a brand, which one is
        // returned depends on hash iteration order.
        for (var service: services) {
            // This is a reference comparison. A null brand matches a service whose code is null.
            if (service.getServiceCode() == brand) {
                return service;
            }
        }
        // 無ければnull
        return null;
    }

    /**
     * 指定したオプションサービスの「サービスURL」を取得する。
     *
     * <p>引数のオプションサービス種別に該当するものが無かった場合は{@code null}を返す。</p>
     *
     * @param service オプションサービス種別
     *
     * @return サービスURL
     */
    public String getOptionServiceName(ServiceCategory service) {
        // Unlike hasOptionService, this lookup ignores the cache expiry, so it can still return a
        // URL after the cache has lapsed.
        for (var optionService: optionServices) {
            // This is a reference comparison against the requested category. If categories repeat,
            // the first match in hash iteration order wins.
            if (service == optionService.getOptionService()) {
                return optionService.getServiceUrl();
            }
        }
        // No match, including an empty set, yields null.
        return null;
    }

    /**
     * 指定したオプションサービスを契約している場合に{@code true}を返す。
     *
     * @param service オプションサービス種別
     *
     * @return 契約している場合に{@code true}、していない場合に{@code false}
     */
    public boolean hasOptionService(ServiceCategory service) {
        // An expired cache reports no option services.
        if (isCacheExpired()) {
            return false;
        }
        // For API-built models the expiry is the construction date with its time cleared. Whether
        // that counts as expired on the same day rests on DateUtils.isExpired.
        for (var optionService: optionServices) {
            if (service == optionService.getOptionService()) {
                return true;
            }
        }
        // Not found, or an empty set, gives false.
        return false;
    }

    /**
    * コンストラクタ
    *
    * @param entity 会社情報エンティティ
    */
    public OrganizationTopModel(OrganizationTopEntity entity) {
        // index tracks the next array slot to fill; it is reset to 0 before the formal names are
        // copied.
        int index = 0;
        // 略称
        for (var s: entity.getShortNames()) {
            // More than two short names from the entity throw ArrayIndexOutOfBoundsException.
            // Fewer than two leave the remaining slots null.
            shortNames[index] = s;
            index++;
        }
        index = 0;
        // 正式名称
        for (var s: entity.getFormalNames()) {
            // Same rule with five slots: a sixth formal name overflows, and fewer names leave
            // trailing nulls.
            formalNames[index] = s;
            index++;
        }

        // 苗字・名前
        lastName = entity.getLastName();
        firstName = entity.getFirstName();

        // 契約サービス
        for (var v: entity.getServices()) {
            // The entity's list is iterated directly, so a null list throws NullPointerException
            // here, unlike in the API constructor.
            services.add(new OrganizationService(v));
        }
        // オプションサービス
        for (var v: entity.getOptionServices()) {
            // Same as above for option services; no null guard on the entity's list.
            optionServices.add(new OptionalService(v));
        }

        // 会社平均歩数
        organizationAverageStep = entity.getOrganizationAverageStep();
        // 前回の健康診断の受診年度
        lastMedicalCheckupYear = entity.getLastMedicalCheckupYear();
        // 健康タイプ
        healthType = RiskCategory.fromCode(entity.getHealthType());
        // 健康タイプ名
        healthTypeName = entity.getHealthTypeName();
        // 本健康応援プログラム対象フラグ
        healthTarget = entity.isHealthTarget();
        // 健康リスクチェック結果有無
        diseaseRiskCheckResult = entity.isDiseaseRiskCheckResult();
        // 新着通知件数
        newNotificationCount = entity.getNotificationCount();
        // コンビニコンテンツID
        contentId = entity.getConvenienceContentsId();
        // コンビニサムネイル画像ファイル名
        thumbnailImageName = entity.getConvenienceThumbnailImageName();
        // タイトル
        title = entity.getConvenienceTitle();
        // 区分コード
        mealType = MealType.fromCode(entity.getConvenienceMealType());
        // 切替日付
        final Date menuSwitchDate = entity.getConvenienceMenuSwitchDate();
        // A missing cached switch date stays null, matching getMenuSwitchDate's documented null
        // return. The API path instead hands the raw string to DateUtils.parseCalendar.
        if (menuSwitchDate != null) {
            this.menuSwitchDate = DateUtils.toCalendar(menuSwitchDate);
        } else {
            this.menuSwitchDate = null;
        }
        // ストレッチファイル名
        fileName = entity.getFileName();
        // 種別
        typeCode = entity.getTypeCode();

        // 有効期限
        cacheExpireDate = DateUtils.toCalendar(entity.getCacheExpireDate());
    }

    /**
     * キャッシュの有効期限が切れているかを返す。
     *
     * @return 有効期限が切れている場合に{@code true}、まだ有効な場合に{@code false}
     */
    private boolean isCacheExpired() {
        // Delegates entirely to DateUtils.isExpired. For an API-built model the stored expiry is
        // the construction date with its time cleared; for a cached one it is the entity's stored
        // value.
        return DateUtils.isExpired(cacheExpireDate);
    }

    /**
     * 会社略称を取得する。
     *
     * @return 会社略称
     */
    public String[] getShortNames() {
        // Returns the internal array itself. A caller writing into it changes this model and its
        // equals and hashCode results.
        return shortNames;
    }

    /**
     * 会社正式名称を取得する。
     *
     * @return 会社正式名称
     */
    public String[] getFormalNames() {
        // Same as getShortNames: the internal five-slot array is returned, not a copy.
        return formalNames;
    }

    /**
     * 苗字を取得する。
     *
     * @return 苗字
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * 名前を取得する。
     *
     * @return 名前
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * ご契約サービスを取得する。
     *
     * @return ご契約サービス
     */
    public java.util.Collection<OrganizationService> getServices() {
        // Returns the live HashSet. Adding or removing through it changes findService results and
        // hashCode, which matters if this model sits in a hash-based collection.
        return services;
    }

    /**
     * オプションサービスを取得する。
     *
     * @return オプションサービス
     */
    public java.util.Collection<OptionalService> getOptionServices() {
        // The live set is returned. Changes through it affect getOptionServiceName,
        // hasOptionService and hashCode.
        return optionServices;
    }

    /**
     * 会社平均歩数を取得する。
     *
     * @return 会社平均歩数
     */
    public int getOrganizationAverageStep() {
        return organizationAverageStep;
    }

    /**
     * 前回の健康診断の受診年度を取得する。
     *
     * @return 前回の健康診断の受診年度
     */
    public String getLastMedicalCheckupYear() {
        return lastMedicalCheckupYear;
    }

    /**
     * 健康タイプを取得する。
     *
     * @return 健康タイプ
     */
    public RiskCategory getHealthType() {
        // Whatever RiskCategory.fromCode returned for the raw code; nothing here substitutes a
        // default.
        return healthType;
    }

    /**
     * 健康タイプ名を取得する。
     *
     * @return 健康タイプ名
     */
    public String getHealthTypeName() {
        return healthTypeName;
    }

    /**
     * 本健康応援プログラム対象フラグをtrueかfalseを取得する。
     *
     * @return 本健康応援プログラム対象フラグ
     */
    public boolean isHealthTarget() {
        return healthTarget;
    }

    /**
     * 健康リスクチェック結果有無をtrueかfalseを取得する。
     *
     * @return 健康リスクチェック結果有無
     */
    public boolean isDiseaseRiskCheckResult() {
        return diseaseRiskCheckResult;
    }

    /**
     * 新着通知件数を取得する。
     *
     * @return 新着通知件数
     */
    public int getNewNotificationCount() {
        return newNotificationCount;
    }

    /**
     * コンビニコンテンツIDを取得する。
     *
     * @return コンビニコンテンツID
     */
    public String getContentId() {
        return contentId;
    }

    /**
     * コンビニサムネイル画像ファイル名を取得する。
     *
     * @return コンビニサムネイル画像ファイル名
     */
    public String getThumbnailImageName() {
        return thumbnailImageName;
    }

    /**
     * 取得するタイトルを取得する。
     *
     * @return 取得するタイトル
     */
    public String getTitle() {
        return title;
    }

    /**
     * 区分コードを取得する。
     *
     * @return 区分コード
     */
    public MealType getMealType() {
        // Whatever MealType.fromCode returned for the raw code, with no default applied here.
        return mealType;
    }

    /**
     * 切替日付を日付で取得する。
     *
     * @return 切替日付 or <code>null</code>
     */
    public Calendar getMenuSwitchDate() {
        // Returns the internal Calendar, which is mutable, so changes to it affect this model's
        // equals and hashCode.
        return menuSwitchDate;
    }

    /**
     * 種別を取得する。
     *
     * @return 種別
     */
    public int getTypeCode() {
        return typeCode;
    }

    /**
     * ストレッチファイル名を取得する。
     *
     * @return ストレッチファイル名
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * 有効期限を取得する。
     *
     * @return 有効期限
     */
    public Calendar getCacheExpireDate() {
        // This is the value isCacheExpired checks. The mutable Calendar itself is returned, so
        // moving it changes what hasOptionService reports.
        return cacheExpireDate;
    }

    /**
     * Field-by-field equality over every field. Primitives come first as a cheap early exit, then
     * arrays with deepEquals, then objects with null-safe equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, no subclass can make equality
        // one-sided.
        if (!(o instanceof OrganizationTopModel)) {
            return false;
        }
        OrganizationTopModel other = (OrganizationTopModel) o;
        if (this.getOrganizationAverageStep() != other.getOrganizationAverageStep()) {
            return false;
        }
        if (this.isHealthTarget() != other.isHealthTarget()) {
            return false;
        }
        if (this.isDiseaseRiskCheckResult() != other.isDiseaseRiskCheckResult()) {
            return false;
        }
        if (this.getNewNotificationCount() != other.getNewNotificationCount()) {
            return false;
        }
        if (this.getTypeCode() != other.getTypeCode()) {
            return false;
        }
        // deepEquals compares element by element, so equal names held in separate arrays count as
        // equal. Plain equals on the arrays would compare identity instead.
        if (!Arrays.deepEquals(this.getShortNames(), other.getShortNames())) {
            return false;
        }
        if (!Arrays.deepEquals(this.getFormalNames(), other.getFormalNames())) {
            return false;
        }
        final Object this$lastName = this.getLastName();
        final Object other$lastName = other.getLastName();
        if (this$lastName == null ? other$lastName != null : !this$lastName.equals(other$lastName)) {
            return false;
        }
        final Object this$firstName = this.getFirstName();
        final Object other$firstName = other.getFirstName();
        if (this$firstName == null ? other$firstName != null : !this$firstName.equals(other$firstName)) {
            return false;
        }
        final Object this$services = this.getServices();
        final Object other$services = other.getServices();
        // Set equality ignores the order services were added, but it relies on the element types'
        // own equals.
        if (this$services == null ? other$services != null : !this$services.equals(other$services)) {
            return false;
        }
        final Object this$optionServices = this.getOptionServices();
        final Object other$optionServices = other.getOptionServices();
        if (this$optionServices == null ? other$optionServices != null : !this$optionServices.equals(other$optionServices)) {
            return false;
        }
        final Object this$lastMedicalCheckupYear = this.getLastMedicalCheckupYear();
        final Object other$lastMedicalCheckupYear = other.getLastMedicalCheckupYear();
        if (this$lastMedicalCheckupYear == null ? other$lastMedicalCheckupYear != null : !this$lastMedicalCheckupYear.equals(other$lastMedicalCheckupYear)) {
            return false;
        }
        final Object this$healthType = this.getHealthType();
        final Object other$healthType = other.getHealthType();
        if (this$healthType == null ? other$healthType != null : !this$healthType.equals(other$healthType)) {
            return false;
        }
        final Object this$healthTypeName = this.getHealthTypeName();
        final Object other$healthTypeName = other.getHealthTypeName();
        if (this$healthTypeName == null ? other$healthTypeName != null : !this$healthTypeName.equals(other$healthTypeName)) {
            return false;
        }
        final Object this$contentId = this.getContentId();
        final Object other$contentId = other.getContentId();
        if (this$contentId == null ? other$contentId != null : !this$contentId.equals(other$contentId)) {
            return false;
        }
        final Object this$thumbnailImageName = this.getThumbnailImageName();
        final Object other$thumbnailImageName = other.getThumbnailImageName();
        if (this$thumbnailImageName == null ? other$thumbnailImageName != null : !this$thumbnailImageName.equals(other$thumbnailImageName)) {
            return false;
        }
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            return false;
        }
        final Object this$mealType = this.getMealType();
        final Object other$mealType = other.getMealType();
        if (this$mealType == null ? other$mealType != null : !this$mealType.equals(other$mealType)) {
            return false;
        }
        final Object this$menuSwitchDate = this.getMenuSwitchDate();
        final Object other$menuSwitchDate = other.getMenuSwitchDate();
        // Calendar.equals compares the instant together with time zone and calendar settings. The
        // same moment held in differently configured Calendars is unequal.
        if (this$menuSwitchDate == null ? other$menuSwitchDate != null : !this$menuSwitchDate.equals(other$menuSwitchDate)) {
            return false;
        }
        final Object this$fileName = this.getFileName();
        final Object other$fileName = other.getFileName();
        if (this$fileName == null ? other$fileName != null : !this$fileName.equals(other$fileName)) {
            return false;
        }
        final Object this$cacheExpireDate = this.getCacheExpireDate();
        final Object other$cacheExpireDate = other.getCacheExpireDate();
        // Because the expiry takes part, two models with identical content stamped on different
        // days are unequal.
        if (this$cacheExpireDate == null ? other$cacheExpireDate != null : !this$cacheExpireDate.equals(other$cacheExpireDate)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same fields as equals, so equal models hash alike. It uses 59 as the multiplier
     * and 43 for null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getOrganizationAverageStep();
        // Booleans map to 79 for true and 97 for false. Example: 5000 steps with both flags true
        // gives 1*59+5000=5059, then 5059*59+79=298560, then 298560*59+79=17615119.
        result = result * PRIME + (this.isHealthTarget() ? 79 : 97);
        result = result * PRIME + (this.isDiseaseRiskCheckResult() ? 79 : 97);
        result = result * PRIME + this.getNewNotificationCount();
        result = result * PRIME + this.getTypeCode();
        // deepHashCode pairs with the deepEquals in equals, so arrays with equal contents
        // contribute equal hashes.
        result = result * PRIME + Arrays.deepHashCode(this.getShortNames());
        result = result * PRIME + Arrays.deepHashCode(this.getFormalNames());
        final Object $lastName = this.getLastName();
        result = result * PRIME + ($lastName == null ? 43 : $lastName.hashCode());
        final Object $firstName = this.getFirstName();
        result = result * PRIME + ($firstName == null ? 43 : $firstName.hashCode());
        final Object $services = this.getServices();
        // The service sets are assigned at declaration and never null, so the 43 branch is never
        // taken for them.
        result = result * PRIME + ($services == null ? 43 : $services.hashCode());
        final Object $optionServices = this.getOptionServices();
        result = result * PRIME + ($optionServices == null ? 43 : $optionServices.hashCode());
        final Object $lastMedicalCheckupYear = this.getLastMedicalCheckupYear();
        result = result * PRIME + ($lastMedicalCheckupYear == null ? 43 : $lastMedicalCheckupYear.hashCode());
        final Object $healthType = this.getHealthType();
        result = result * PRIME + ($healthType == null ? 43 : $healthType.hashCode());
        final Object $healthTypeName = this.getHealthTypeName();
        result = result * PRIME + ($healthTypeName == null ? 43 : $healthTypeName.hashCode());
        final Object $contentId = this.getContentId();
        result = result * PRIME + ($contentId == null ? 43 : $contentId.hashCode());
        final Object $thumbnailImageName = this.getThumbnailImageName();
        result = result * PRIME + ($thumbnailImageName == null ? 43 : $thumbnailImageName.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $mealType = this.getMealType();
        result = result * PRIME + ($mealType == null ? 43 : $mealType.hashCode());
        final Object $menuSwitchDate = this.getMenuSwitchDate();
        result = result * PRIME + ($menuSwitchDate == null ? 43 : $menuSwitchDate.hashCode());
        final Object $fileName = this.getFileName();
        result = result * PRIME + ($fileName == null ? 43 : $fileName.hashCode());
        final Object $cacheExpireDate = this.getCacheExpireDate();
        result = result * PRIME + ($cacheExpireDate == null ? 43 : $cacheExpireDate.hashCode());
        // Multiplications overflow and wrap around under Java int arithmetic; the result may be
        // negative.
        return result;
    }

    @Override
    public String toString() {
        // Labels use an m-prefixed spelling that differs from some field names, for example
        // mOptionalServices for optionServices. Calendars print through Calendar.toString.
        return "OrganizationTopModel(mShortNames=" + Arrays.deepToString(this.getShortNames()) + ", mFormalNames=" + Arrays.deepToString(this.getFormalNames()) + ", mLastName=" + this.getLastName() + ", mFirstName=" + this.getFirstName() + ", mServices=" + this.getServices() + ", mOptionalServices=" + this.getOptionServices() + ", mOrganizationAverageStep=" + this.getOrganizationAverageStep() + ", mLastMedicalCheckupYear=" + this.getLastMedicalCheckupYear() + ", mHealthType=" + this.getHealthType() + ", mHealthTypeName=" + this.getHealthTypeName() + ", mHealthTarget=" + this.isHealthTarget() + ", mDiseaseRiskCheckResult=" + this.isDiseaseRiskCheckResult() + ", mNewNotificationCount=" + this.getNewNotificationCount() + ", mContentId=" + this.getContentId() + ", mThumbnailImageName=" + this.getThumbnailImageName() + ", mTitle=" + this.getTitle() + ", mMealType=" + this.getMealType() + ", mMenuSwitchDate=" + this.getMenuSwitchDate() + ", mFileName=" + this.getFileName() + ", mTypeCode=" + this.getTypeCode() + ", mCacheExpireDate=" + this.getCacheExpireDate() + ")";
    }
}
