/*
 * Holds one subheading section of a column, copying the subheading, body text, figure and figure
 * description straight from a CA162ResultSubContent response item into fields that Lombok exposes
 * through getters, equality and toString.
 */
package app.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA162ResultSubContent;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * コラムの小見出し単位の内容モデル。
 */
@Getter
@EqualsAndHashCode
@ToString
public class ColumnContentModel {

    /** 小見出し */
    private String subTitle;

    /** 本文 */
    private String content;

    /** 図 */
    private String figure;

    /** 図の説明 */
    private String figureDescription;

    public ColumnContentModel(CA162ResultSubContent column162SubContent) {
        this.subTitle = column162SubContent.getSubTitle();
        this.content = column162SubContent.getContent();
        this.figure = column162SubContent.getFigure();
        this.figureDescription = column162SubContent.getFigureDescription();
    }
}
