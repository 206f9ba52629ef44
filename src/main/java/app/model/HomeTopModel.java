/*
 * Holds the home top screen data, built from an AppTopEntity or a CA102Result; the second
 * constructor turns null boxed numbers into 0 and null Booleans into false. Column and recipe
 * content fields each have a *Default twin, and their getters return the source value only when
 * the cms flag is true and the value is non-null. Task completions go into an EnumSet, and
 * updateNewCompletions diffs it against an earlier model. Call copyDefaultsFrom and
 * updateNewCompletions before reading fallbacks or new completions, or those stay null and empty.
 */
package app.model;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.data.entity.realm.AppTopEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA102Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA102ResultServiceAvailabilities;

@SuppressWarnings("MethodCount")
public final class HomeTopModel implements Serializable {

    private static final String TAG = HomeTopModel.class.getSimpleName();

    private final String actionType;
    private final boolean faceAiFlag;
    private final boolean forgetTakeMedicineStateFlag;

    /**
     * The final content fields come from the constructor's source. Each non-final *Default twin
     * below is written only by copyDefaultsFrom and stays null until then.
     */
    private final String columnImage;
    private final String columnTitle;
    private final String columnContentId;
    private String columnTitleDefault;
    private String columnImageDefault;
    private String columnContentIdDefault;
    private String columnBodyDefault;
    private final String tanitaRecipeTitle;
    private final String tanitaRecipeImage;
    private final String tanitaRecipeContentId;
    private String tanitaRecipeTitleDefault;
    private String tanitaRecipeImageDefault;
    private String tanitaRecipeContentIdDefault;
    private final String fincRecipeTitle;
    private String fincRecipeTitleDefault;
    private final String fincRecipeContentId;
    private String fincRecipeContentIdDefault;
    private final String fincThumbnail;
    private String fincThumbnailDefault;
    private final String lcRecipeTitle;
    private String lcRecipeTitleDefault;
    private final String lcRecipeContentId;
    private String lcRecipeContentIdDefault;
    private final String healthType;

    private final String lcThumbnail;
    private String lcThumbnailDefault;
    private final String rebornMagicTaskName;
    private final String rebornMagicTaskExpireDate;
    private final String internalLink;

    private final String externalLink;
    private final String nextMedicationDate;
    private final String nextMedicationDescription;
    private final String columnBody;
    private final String lastMedicalCheckupYear;
    private final String healthTypeName;
    private final String okusuriRootPath;
    private final String characterMessage;
    private final int actualSteps;
    private final int usedCalories;
    private final int objectiveSteps;
    /**
     * True only when the CA102Result constructor is passed true; the AppTopEntity constructor
     * fixes it at false.
     */
    private final boolean fromCache;
    private final boolean cmsAvailableFlag;
    private final boolean rebornMagicAvailableFlag;
    private final boolean okusuriAvailableFlag;
    private final boolean healthTargetFlag;
    private final boolean diseaseRiskCheckResult;
    /**
     * The AppTopEntity constructor fixes this at 0; the other constructor uses the source count,
     * or 0 when it is null.
     */
    private final int newNotificationCount;
    private String courseType;
    private final int fourTaskCompletionResults;
    private final int threeTaskCompletionResults;
    /**
     * UNKNOWN from the AppTopEntity constructor; otherwise mapped by AnnualCheckStatus.fromCode,
     * which also yields UNKNOWN for a null or unmatched code.
     */
    private final AnnualCheckStatus annualCheckStatus;

    /**
     * Filled once in the constructor from the five completion flags. hasCompleted reads it, and
     * updateNewCompletions diffs it against an earlier model.
     */
    private final Set<CompletionType> completedTypes = EnumSet.noneOf(CompletionType.class);
    /**
     * Empty until updateNewCompletions runs; each call clears and refills it, so results never
     * pile up across calls.
     */
    private final Set<CompletionType> newCompletionTypes = EnumSet.noneOf(CompletionType.class);
    private boolean firstLoad;

    /**
     * The entity's flags are read as primitives, so no null checks are needed here. fromCache,
     * newNotificationCount, faceAiFlag, healthTypeName and annualCheckStatus are fixed values, not
     * read from info.
     */
    public HomeTopModel(final AppTopEntity info) {

        fromCache = false;

        okusuriRootPath = info.getOkusuriRootPath();
        newNotificationCount = 0;
        columnImage = info.getColumnImage();
        columnTitle = info.getColumnTitle();
        columnContentId = info.getColumnContentId();
        tanitaRecipeTitle = info.getTanitaRecipeTitle();
        tanitaRecipeImage = info.getTanitaRecipeImageUrl();
        tanitaRecipeContentId = info.getTanitaRecipeContentId();
        fincRecipeTitle = info.getFincRecipeTitle();
        fincThumbnail = info.getFincThumbnailUrl();
        fincRecipeContentId = info.getFincRecipeContentId();
        lcRecipeTitle = info.getLcRecipeTitle();
        lcThumbnail = info.getLcThumbnail();
        lcRecipeContentId = info.getLcRecipeContentId();

        rebornMagicTaskName = info.getRebornMagicTaskName();
        rebornMagicTaskExpireDate = info.getRebornMagicTaskExpireDate();
        actualSteps = info.getActualSteps();
        usedCalories = info.getUsedCalories();
        objectiveSteps = info.getObjectiveSteps();
        nextMedicationDate = info.getNextMedicationDate();
        nextMedicationDescription = info.getNextMedicationDescription();

        // Each true flag adds one CompletionType; the biorhythm flag maps to CREATE and step
        // achievement maps to WALK.
        if (info.isLoginCompletionFlag()) {
            completedTypes.add(CompletionType.LOGIN);
        }
        if (info.isBiorhythmCompletionFlag()) {
            completedTypes.add(CompletionType.CREATE);
        }
        if (info.isLearnCompletionFlag()) {
            completedTypes.add(CompletionType.LEARN);
        }
        if (info.isEatCompletionFlag()) {
            completedTypes.add(CompletionType.EAT);
        }
        if (info.isStepAchievementFlag()) {
            completedTypes.add(CompletionType.WALK);
        }

        faceAiFlag = false;

        characterMessage = info.getCharacterMessage();

        actionType = info.getActionType();
        internalLink = info.getInternalLink();
        externalLink = info.getExternalLink();

        forgetTakeMedicineStateFlag = info.isForgetTakeMedicineStateFlag();

        cmsAvailableFlag = info.isCmsAvailableFlag();
        rebornMagicAvailableFlag = info.isRebornMagicAvailableFlag();
        okusuriAvailableFlag = info.isOkusuriAvailableFlag();
        columnBody = info.getColumnBody();
        lastMedicalCheckupYear = info.getLastMedicalCheckupYear();
        healthType = info.getHealthType();
        healthTypeName = null;
        healthTargetFlag = info.isHealthTarget();
        diseaseRiskCheckResult = info.isDiseaseRiskCheckResult();
        fourTaskCompletionResults = info.getFourTaskCompletionResults();
        threeTaskCompletionResults = info.getThreeTaskCompletionResults();
        courseType = info.getCourseType();
        annualCheckStatus = AnnualCheckStatus.UNKNOWN;
    }

    /**
     * Every boxed getter result is null-checked before unboxing, because unboxing a null Integer
     * or Boolean throws NullPointerException.
     */
    public HomeTopModel(final CA102Result info, final boolean fromCache) {
        this.fromCache = fromCache;
        okusuriRootPath = info.getOkusuriRootPath();
        final Integer notificationCount = info.getNewNotificationCount();
        newNotificationCount = notificationCount != null ? notificationCount : 0;
        columnImage = info.getColumnImageUrl();
        columnTitle = info.getColumnTitle();
        columnContentId = info.getColumnContentId();
        tanitaRecipeTitle = info.getTanitaRecipeTitle();
        tanitaRecipeImage = info.getTanitaRecipeImage();
        tanitaRecipeContentId = info.getTanitaRecipeContentId();
        fincRecipeTitle = info.getFincRecipeTitle();
        fincThumbnail = info.getFincThumbnail();
        fincRecipeContentId = info.getFincRecipeContentId();
        lcRecipeTitle = info.getLcRecipeTitle();
        lcThumbnail = info.getLcThumbnail();
        lcRecipeContentId = info.getLcRecipeContentId();

        rebornMagicTaskName = info.getRebornMagicTaskName();
        rebornMagicTaskExpireDate = info.getRebornMagicTaskExpireDate();
        nextMedicationDate = info.getNextMedicationDate();
        nextMedicationDescription = info.getNextMedicationDescription();
        courseType = info.getCourseType();

        // Example: a null actual step count gives actualSteps 0, while 8000 is kept as 8000; used
        // calories and objective steps follow the same rule.
        final Integer as = info.getActualSteps();
        actualSteps = as != null ? as : 0;
        final Integer uc = info.getUsedCalories();
        usedCalories = uc != null ? uc : 0;
        final Integer os = info.getObjectiveSteps();
        objectiveSteps = os != null ? os : 0;

        final Boolean loginCompletion = info.getLoginCompletionFlag();

        // The null check must come first: && stops before unboxing, so a null flag counts as not
        // completed instead of throwing.
        if (loginCompletion != null && loginCompletion) {
            completedTypes.add(CompletionType.LOGIN);
        }
        final Boolean createCompletion = info.getBiorhythmCompletionFlag();
        if (createCompletion != null && createCompletion) {
            completedTypes.add(CompletionType.CREATE);
        }
        final Boolean learnCompletion = info.getLearnCompletionFlag();
        if (learnCompletion != null && learnCompletion) {
            completedTypes.add(CompletionType.LEARN);
        }
        final Boolean eatCompletion = info.getEatCompletionFlag();
        if (eatCompletion != null && eatCompletion) {
            completedTypes.add(CompletionType.EAT);
        }
        final Boolean walkCompletion = info.getStepAchievementFlag();
        if (walkCompletion != null && walkCompletion) {
            completedTypes.add(CompletionType.WALK);
        }

        // The local variable shadows the field, so the assignment needs this. to reach the field.
        final Boolean faceAiFlag = info.getFaceAiFlag();
        this.faceAiFlag = faceAiFlag != null && faceAiFlag;

        characterMessage = info.getCharacterMessage();

        actionType = info.getActionType();
        internalLink = info.getInternalLink();
        externalLink = info.getExternalLink();

        final Boolean ft = info.getForgetTakeMedicineStateFlag();
        forgetTakeMedicineStateFlag = ft != null ? ft : false;

        // When the availability block is null, all three flags become false. A false cms flag
        // makes every content getter return its default.
        final CA102ResultServiceAvailabilities sa = info.getServiceAvailabilities();
        if (sa != null) {
            final Boolean cms = sa.getCmsAvailableFlag();
            final Boolean rm = sa.getRebornMagicAvailableFlag();
            final Boolean rx = sa.getOkusuriAvailableFlag();
            cmsAvailableFlag = cms != null ? cms : false;
            rebornMagicAvailableFlag = rm != null ? rm : false;
            okusuriAvailableFlag = rx != null ? rx : false;
        } else {
            cmsAvailableFlag = false;
            rebornMagicAvailableFlag = false;
            okusuriAvailableFlag = false;
        }
        columnBody = info.getColumnBody();
        lastMedicalCheckupYear = info.getLastMedicalCheckupYear();
        healthType = info.getHealthType();
        healthTypeName = info.getHealthTypeName();
        diseaseRiskCheckResult = info.isDiseaseRiskCheckResult();
        fourTaskCompletionResults = info.getFourTaskCompletionResults();
        threeTaskCompletionResults = info.getThreeTaskCompletionResults();
        final Boolean healthTarget = info.getHealthTarget();
        healthTargetFlag = healthTarget != null ? healthTarget : false;
        // Example: code "2" gives NOT_CHECKED, while null or "9" gives UNKNOWN.
        annualCheckStatus = AnnualCheckStatus.fromCode(info.getLastAnnualCheckStatus());
    }

    /**
     * Reads the raw fields of defaults, not its getters, so the defaults model's own cms flag and
     * *Default values play no part. A null argument leaves the current defaults as they are. Only
     * the thirteen content fields are copied.
     */
    public void copyDefaultsFrom(final HomeTopModel defaults) {
        if (defaults != null) {
            columnTitleDefault = defaults.columnTitle;
            columnImageDefault = defaults.columnImage;
            columnContentIdDefault = defaults.columnContentId;
            columnBodyDefault = defaults.columnBody;
            tanitaRecipeTitleDefault = defaults.tanitaRecipeTitle;
            tanitaRecipeImageDefault = defaults.tanitaRecipeImage;
            tanitaRecipeContentIdDefault = defaults.tanitaRecipeContentId;
            fincRecipeTitleDefault = defaults.fincRecipeTitle;
            fincThumbnailDefault = defaults.fincThumbnail;
            fincRecipeContentIdDefault = defaults.fincRecipeContentId;
            lcRecipeTitleDefault = defaults.lcRecipeTitle;
            lcThumbnailDefault = defaults.lcThumbnail;
            lcRecipeContentIdDefault = defaults.lcRecipeContentId;
        }
    }

    /**
     * Shared by every content getter: with the cms flag true and a non-null value, the value is
     * returned; otherwise the default is returned. Example: cms true but a null id gives the
     * default id, and cms false gives the default even when the id is set. The result is null if
     * copyDefaultsFrom was never called.
     */
    public String getFincRecipeContentId() {
        return cmsAvailableFlag && fincRecipeContentId != null ? fincRecipeContentId : fincRecipeContentIdDefault;
    }

    public String getLcRecipeContentId() {
        return cmsAvailableFlag && lcRecipeContentId != null ? lcRecipeContentId : lcRecipeContentIdDefault;
    }

    public String getLcRecipeTitle() {
        return cmsAvailableFlag && lcRecipeTitle != null ? lcRecipeTitle : lcRecipeTitleDefault;
    }

    public String getLcThumbnail() {
        return cmsAvailableFlag && lcThumbnail != null ? lcThumbnail : lcThumbnailDefault;
    }

    public String getTanitaRecipeContentId() {
        return cmsAvailableFlag && tanitaRecipeContentId != null
                ? tanitaRecipeContentId
                : tanitaRecipeContentIdDefault;
    }

    public String getTanitaRecipeImage() {
        return cmsAvailableFlag && tanitaRecipeImage != null ? tanitaRecipeImage : tanitaRecipeImageDefault;
    }

    public String getTanitaRecipeTitle() {
        return cmsAvailableFlag && tanitaRecipeTitle != null ? tanitaRecipeTitle : tanitaRecipeTitleDefault;
    }

    public String getColumnBody() {
        return cmsAvailableFlag && columnBody != null ? columnBody : columnBodyDefault;
    }

    public String getColumnContentId() {
        return cmsAvailableFlag && columnContentId != null ? columnContentId : columnContentIdDefault;
    }

    public String getColumnImage() {
        return cmsAvailableFlag && columnImage != null ? columnImage : columnImageDefault;
    }

    public String getColumnTitle() {
        return cmsAvailableFlag && columnTitle != null ? columnTitle : columnTitleDefault;
    }

    public String getFincRecipeTitle() {
        return cmsAvailableFlag && fincRecipeTitle != null ? fincRecipeTitle : fincRecipeTitleDefault;
    }

    public String getFincThumbnail() {
        return cmsAvailableFlag && fincThumbnail != null ? fincThumbnail : fincThumbnailDefault;
    }

    /**
     * Reports completions recorded when this model was built, whether or not they were already
     * done in an earlier model.
     */
    public boolean hasCompleted(final CompletionType type) {
        return completedTypes.contains(type);
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public boolean isDiseaseRiskCheckResult() {
        return diseaseRiskCheckResult;
    }

    public boolean isForgetTakeMedicineStateFlag() {
        return forgetTakeMedicineStateFlag;
    }

    public boolean isHealthTarget() {
        return healthTargetFlag;
    }

    public boolean isRebornMagicAvailable() {
        return rebornMagicAvailableFlag;
    }

    /**
     * A type counts as new when this model has it and previously did not. Example: previously had
     * EAT only and this model has EAT and WALK, so the new set is {WALK}. A type done before but
     * not now never appears. With a null previously, every current completion counts as new and
     * firstLoad becomes true.
     */
    public void updateNewCompletions(final HomeTopModel previously) {
        boolean eatCompletion = hasCompleted(CompletionType.EAT);
        boolean createCompletion = hasCompleted(CompletionType.CREATE);
        boolean learnCompletion = hasCompleted(CompletionType.LEARN);
        boolean walkCompletion = hasCompleted(CompletionType.WALK);
        boolean loginCompletion = hasCompleted(CompletionType.LOGIN);

        // No earlier model to compare against, so the current flags are used unchanged.
        if (previously == null) {
            // very first data load
            firstLoad = true;
        } else {
            // Each flag stays true only if the earlier model lacked that type.
            firstLoad = false;
            eatCompletion = !previously.hasCompleted(CompletionType.EAT) && eatCompletion;
            createCompletion = !previously.hasCompleted(CompletionType.CREATE) && createCompletion;
            learnCompletion = !previously.hasCompleted(CompletionType.LEARN) && learnCompletion;
            walkCompletion = !previously.hasCompleted(CompletionType.WALK) && walkCompletion;
            loginCompletion = !previously.hasCompleted(CompletionType.LOGIN) && loginCompletion;
        }

        // Clearing first makes repeated calls with different earlier models give only the latest
        // result.
        newCompletionTypes.clear();
        if (eatCompletion) {
            newCompletionTypes.add(CompletionType.EAT);
        }
        if (createCompletion) {
            newCompletionTypes.add(CompletionType.CREATE);
        }
        if (learnCompletion) {
            newCompletionTypes.add(CompletionType.LEARN);
        }
        if (walkCompletion) {
            newCompletionTypes.add(CompletionType.WALK);
        }
        if (loginCompletion) {
            newCompletionTypes.add(CompletionType.LOGIN);
        }
    }

    /**
     * False until updateNewCompletions has found at least one new type.
     */
    public boolean hasNewCompletions() {
        return !newCompletionTypes.isEmpty();
    }

    public String getActionType() {
        return actionType;
    }

    public int getActualSteps() {
        return actualSteps;
    }

    public AnnualCheckStatus getAnnualCheckStatus() {
        return annualCheckStatus;
    }

    public String getCharacterMessage() {
        return characterMessage;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getInternalLink() {
        return internalLink;
    }

    public String getLastMedicalCheckupYear() {
        return lastMedicalCheckupYear;
    }

    /**
     * Returns the set of newly completed types, not all completions. It is the model's own set, so
     * a later updateNewCompletions call changes what the caller holds.
     */
    public Set<CompletionType> getCompletionTypes() {
        return newCompletionTypes;
    }

    public int getNewNotificationCount() {
        return newNotificationCount;
    }

    public String getNextMedicationDate() {
        return nextMedicationDate;
    }

    public String getNextMedicationDescription() {
        return nextMedicationDescription;
    }

    public int getObjectiveSteps() {
        return objectiveSteps;
    }

    //Accessors

    public String getOkusuriRootPath() {
        return okusuriRootPath;
    }

    public String getRebornMagicTaskExpireDate() {
        return rebornMagicTaskExpireDate;
    }

    public String getRebornMagicTaskName() {
        return rebornMagicTaskName;
    }

    public int getUsedCalories() {
        return usedCalories;
    }

    /**
     * EnumSet iterates in this declaration order, whatever order the types were added in.
     */
    public enum CompletionType {
        EAT,
        CREATE,
        LEARN,
        WALK,
        LOGIN
    }

    /**
     * Maps string status codes to constants. NON_PERIODIC carries code "3".
     */
    public enum AnnualCheckStatus {
        UNKNOWN("0"),   // 不明値
        DONE("1"),      // 受診済み
        NOT_CHECKED("2"), // 未受診
        NON_PERIODIC("3");

        /**
         * Lookup from code string to constant, built once by the static block.
         */
        static private final Map<String, AnnualCheckStatus> CODE_MAP;

        private final String code;

        // コンストラクタ
        AnnualCheckStatus(final String code) {
            this.code = code;
        }

        // コンストラクタの後ろで初期化
        static {
            // Enum constants are built before this static block runs, so values() is complete
            // here. The codes are distinct, so each key maps to exactly one constant.
            final AnnualCheckStatus[] values = AnnualCheckStatus.values();
            CODE_MAP = new HashMap<>(values.length);
            for (AnnualCheckStatus value : values) {
                CODE_MAP.put(value.code, value);
            }
        }

        // CODE_MAPから対応する型を取り出す
        static AnnualCheckStatus fromCode(final String statusCode) {
            // HashMap.get returns null for both a null and an unmatched code, and the ternary
            // turns that into UNKNOWN.
            final AnnualCheckStatus annualCheckStatus = CODE_MAP.get(statusCode);
            return annualCheckStatus == null ? UNKNOWN : annualCheckStatus;
        }
    }
}
