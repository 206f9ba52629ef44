/*
 * Collects the dishes found for one meal, each tagged with a dish index, together with a photo id
 * and a meal date string. When built from an analysis response, the dishes are numbered 0, 1, 2
 * and so on in response order, and the meal date is left unset. When built empty, it takes a given
 * or current date, and dishes are added one at a time through addDish, which continues the
 * numbering from the last dish. The dish list is returned live, so callers change it in place, and
 * equality and hash follow those changes.
 */
package app.model;

import java.io.Serializable;
import java.util.Calendar;
import java.util.LinkedList;

import app.common.security.Clock;
import app.common.security.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA136Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA136ResultAnalysisResult;

public final class AnalysisResultModel implements Serializable {

    private final String photoId;

    /**
     * Kept in insertion order. addDish reads the last element's index to number the next dish.
     */
    private final LinkedList<AnalysisDishModel> dishModels = new LinkedList<>();

    /**
     * Stays null after the response constructor until setMealDate is called.
     */
    private String mealDate;

    public AnalysisResultModel(final CA136Result result) {
        this.photoId = result.getPhotoId();
        // Indexes follow the order in which getAnalysisResults yields entries, starting at 0.
        int sequenceIndex = 0;
        for (CA136ResultAnalysisResult analysisResult : result.getAnalysisResults()) {
            final AnalysisDishModel dishModel = new AnalysisDishModel(sequenceIndex, analysisResult);
            this.dishModels.add(dishModel);
            ++sequenceIndex;
        }
    }

    /**
     * Formats the calendar taken from the shared Clock instance with DateUtils.formatDate.
     */
    private static String currentMealDate() {
        final Clock clock = Clock.getInstance();
        final Calendar cal = clock.getCalendar();
        final String mealDateStr = DateUtils.formatDate(cal);
        return mealDateStr;
    }

    /**
     * The new dish gets the last dish's index plus one, or 0 when the list is empty. With dishes
     * 0, 1 and 4, the next one is 5, because only the last element is read and gaps are kept.
     */
    public void addDish(final SearchResultModel searchResultModel) {
        int sequenceIndex = 0;
        if (dishModels.isEmpty() == false) {
            sequenceIndex = dishModels.getLast().getDishIndex() + 1;
        }
        final AnalysisDishModel dishModel = new AnalysisDishModel(sequenceIndex, searchResultModel);
        this.dishModels.add(dishModel);
    }

    /**
     * コンストラクタ
     * 指定されたMealDate で初期化する
     */
    public AnalysisResultModel(String mealDate) {
        // An empty model has no photo, and its dish list starts empty.
        this.photoId = null;
        this.mealDate = mealDate;
    }

    /**
     * コンストラクタ
     * 初期化時にMealDate を currentMealDate() で設定する
     */
    public AnalysisResultModel() {
        // Evaluates currentMealDate once at construction, so the stored string does not change as
        // the clock moves on.
        this(currentMealDate());
    }



    public LinkedList<AnalysisDishModel> getDishModels() {
        return this.dishModels;
    }

    public String getMealDate() {
        return mealDate;
    }

    public String getPhotoId() {
        return photoId;
    }

    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AnalysisResultModel)) return false;
        AnalysisResultModel other = (AnalysisResultModel) o;
        Object this$photoId = this.getPhotoId();
        Object other$photoId = other.getPhotoId();
        if (this$photoId == null ? other$photoId != null : !((Object) this$photoId).equals(other$photoId))
            return false;
        Object this$dishModels = this.getDishModels();
        Object other$dishModels = other.getDishModels();
        if (this$dishModels == null ? other$dishModels != null : !((Object) this$dishModels).equals(other$dishModels))
            return false;
        Object this$mealDate = this.getMealDate();
        Object other$mealDate = other.getMealDate();
        return this$mealDate == null ? other$mealDate == null : ((Object) this$mealDate).equals(other$mealDate);
    }

    /**
     * True when no dish has been added, or when all dishes have been removed through the live
     * list.
     */
    public boolean isDishListEmpty() {
        return this.dishModels == null || this.dishModels.isEmpty();
    }

    public void setMealDate(String mealDate) {
        this.mealDate = mealDate;
    }

    /**
     * Hashes the dish list element by element through LinkedList.hashCode, so the value changes
     * whenever a dish is added or the meal date is set.
     */
    public final int hashCode() {
        int result = 1;
        Object $photoId = this.getPhotoId();
        result = result * 59 + ($photoId == null ? 43 : ((Object) $photoId).hashCode());
        Object $dishModels = this.getDishModels();
        result = result * 59 + ($dishModels == null ? 43 : ((Object) $dishModels).hashCode());
        Object $mealDate = this.getMealDate();
        result = result * 59 + ($mealDate == null ? 43 : ((Object) $mealDate).hashCode());
        return result;
    }

    public final String toString() {
        return "AnalysisResultModel(mPhotoId=" + this.getPhotoId() + ", mDishModels=" + this.getDishModels() + ", mMealDate=" + this.getMealDate() + ")";
    }

}
