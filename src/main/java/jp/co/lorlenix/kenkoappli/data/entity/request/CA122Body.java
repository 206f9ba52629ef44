/*
 * Gson request body holding a single final task type string, fixed by the constructor and
 * serialized under the key taskType.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * CA122 リクエストボディ
 *
 */
@Data
public final class CA122Body {
    /**
     * タスクタイプ
     */
    @Expose
    @SerializedName(value = "taskType")
    private final String taskType;

    /**
     *  コンストラクタ
     */
    public CA122Body(String taskType) {
        this.taskType = taskType;
    }
}
