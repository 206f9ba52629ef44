/*
 * Builds the meal-analysis result body from an AnalysisResultModel, copying its photo ID and meal
 * date and adding one CA139BodyMenuData per dish, each holding the IDs of that dish's selected
 * menu.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.LinkedList;
import java.util.List;

import lombok.Data;

import app.model.AnalysisDishModel;
import app.model.AnalysisResultModel;

/**
 * 食事解析結果のリクエストボディ.
 */
@Data
public final class CA139Body {

    /** 撮影画像ID. */
    @Expose
    @SerializedName("photoId")
    private final String photoId;

    /** 食事日時. */
    @Expose
    @SerializedName("mealDate")
    private final String mealDate;

    /** 料理選択情報. */
    @Expose
    @SerializedName("menus")
    private final List<CA139BodyMenuData> menus = new LinkedList<>();

    /**
     * コンストラクタ.
     *
     * @param analysisResult 食事解析結果
     */
    public CA139Body(final AnalysisResultModel analysisResult) {
        this.photoId = analysisResult.getPhotoId();
        this.mealDate = analysisResult.getMealDate();
        // menus follows the iteration order of getDishModels; an empty dish list sends an empty
        // menus array, and any dish whose selected index is out of range aborts construction with
        // IndexOutOfBoundsException.
        for (final AnalysisDishModel dishModel : analysisResult.getDishModels()) {
            this.menus.add(new CA139BodyMenuData(dishModel));
        }
    }

}
