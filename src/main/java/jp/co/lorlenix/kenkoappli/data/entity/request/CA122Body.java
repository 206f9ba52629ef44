package jp.co.lorlenix.kenkoappli.data.entity.request;

import lombok.Data;

import serialization.FieldMeta;
import serialization.JsonFieldName;

/**
 * CA122 リクエストボディ
 *
 */
@Data
public final class CA122Body {
    /**
     * タスクタイプ
     */
    @FieldMeta
    @JsonFieldName(value = "taskType")
    private final String taskType;

    /**
     *  コンストラクタ
     */
    public CA122Body(String taskType) {
        // The final taskType is set once here, and a null value is kept as null.
        this.taskType = taskType;
    }
}
