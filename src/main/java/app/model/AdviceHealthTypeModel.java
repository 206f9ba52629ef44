/*
 * Copies a CA115Result into a serializable Lombok data holder: the health type, its explanation
 * text and the recommended course types.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA115Result;
import lombok.Data;

/**
 * アドバイス類型記事DataClass
 */
@Data
public class AdviceHealthTypeModel implements Serializable {
    /** 健康タイプ */
    private String healthType;

    /** 健康タイプの説明文 */
    private String healthTypeExplanation;

    /** おすすめコース種別のリスト */
    private ArrayList<String> recommendCourseType;

    /**
     * API取得結果からアドバイス類型記事DataClassを作成。
     *
     * @param result API結果
     */
    public AdviceHealthTypeModel(CA115Result result) {
        healthType = result.getHealthType();
        healthTypeExplanation = result.getHealthTypeExplanation();
        recommendCourseType = new ArrayList<>();
        // Each entry is copied into a new ArrayList, so later edits to this list leave the
        // result's own list unchanged. A null source list throws NullPointerException here.
        for(String cType : result.getRecommendCourseType()) {
            recommendCourseType.add(cType);
        }
    }
}
