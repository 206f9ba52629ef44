/*
 * Stores a flat set of values as one Realm model object: text, image URLs and content IDs, dates
 * kept as text, step and calorie counts, and on/off flags. It holds no logic, and every member is
 * a plain field that Realm persists.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm;

import io.realm.RealmObject;
import lombok.Data;

@Data
public class AppTopEntity extends RealmObject {
    private String okusuriRootPath;
    private String columnImage;
    private String columnTitle;
    private String columnContentId;
    private String tanitaRecipeTitle;
    private String tanitaRecipeImageUrl;
    private String tanitaRecipeContentId;
    private String fincRecipeTitle;
    private String fincThumbnailUrl;
    private String fincRecipeContentId;
    private String rebornMagicTaskName;
    /**
     * This date is stored as a String, so no parsing or format check happens here, and any text is
     * kept as given.
     */
    private String rebornMagicTaskExpireDate;
    /**
     * Int fields read as 0 until set, while String fields read as null.
     */
    private int actualSteps;
    private int usedCalories;
    private int objectiveSteps;
    private String nextMedicationDate;
    private String nextMedicationDescription;
    private String characterMessage;
    private String actionType;
    private String internalLink;
    private String externalLink;
    /**
     * Boolean flags default to false until set.
     */
    private boolean forgetTakeMedicineStateFlag;
    private boolean loginCompletionFlag;
    private boolean biorhythmCompletionFlag;
    private boolean learnCompletionFlag;
    private boolean eatCompletionFlag;
    private boolean stepAchievementFlag;
    private boolean cmsAvailableFlag;
    private boolean rebornMagicAvailableFlag;
    private boolean okusuriAvailableFlag;
    private String columnBody;
    private String lastMedicalCheckupYear;
    private String healthType;
    private boolean healthTarget;
    private boolean diseaseRiskCheckResult;
    private int fourTaskCompletionResults;
    private int threeTaskCompletionResults;
    private String lcRecipeTitle;
    private String lcThumbnail;
    private String lcRecipeContentId;
    private String courseType;
}
