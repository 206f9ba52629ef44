/*
 * Binds ApiDataSource to a CACommonResponse of any payload type and adds only a constructor that
 * forwards context and iv, so callers use only the inherited members.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/*******************************************************************************
 * クラス名
 *
 *  CommonResponseDataSource
 *
 * 処理概要
 *  CACommonResponseを扱う
 *******************************************************************************/
public final class CommonResponseDataSource extends ApiDataSource<CACommonResponse<?>> {

    public CommonResponseDataSource(Context context, String iv) {
        super(context, iv);
    }
}
