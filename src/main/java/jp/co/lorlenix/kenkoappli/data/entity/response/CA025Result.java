package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import t5.a_2;
import t5.c_2;

/**
 * imageData and extension are separate strings and can be null independently.
 */
@Data
public class CA025Result {

    /** 画像データ */
    @c_2("imageData")
    @a_2
    private String imageData;

    /** 拡張子 */
    @c_2("extension")
    @a_2
    private String extension;
}
