package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * 食事画像のリクエストボディ.
 */
@Data
@SuppressWarnings("PMD.MissingSerialVersionUID")
public final class CA136Body {

    /** 撮影画像. */
    @Expose
    @SerializedName("photoData")
    private final String photoData;

    /** 食事日時. */
    @Expose
    @SerializedName("mealDate")
    private final String mealDate;
}
