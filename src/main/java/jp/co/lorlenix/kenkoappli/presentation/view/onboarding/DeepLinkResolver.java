/*
 * Maps an incoming URI to a DeepLinkTarget by trying the targets in declaration order. Each target
 * is first filtered by its scope against the mode flag, then by comparing the URI authority with
 * the target's host string resource, and finally by comparing the path when the target defines a
 * path resource. The first target that passes all three checks is returned, and null means no
 * target matched.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.common.security.NetworkUtil;

/**
 * Intent URLからDeep Link のEnumを返却する
 * 存在しないURL情報の場合はnullを返却する。
 */
enum DeepLinkResolver {
    /**
     * The empty constant list makes this enum a holder for static methods that can never be
     * instantiated.
     */
    ;

    /**
     * DeepLinkTargetの解析
     * ＮＦＬアプリ動的切替の条件を判定するラッパーメソッド
     * @param ctx   自画面のコンテキスト
     * @param url   URL
     * @return 取得対象の情報
     */
    static DeepLinkTarget resolve(final Context ctx, final Uri url) {
        // The flag is true when NetworkUtil does not report NFL mode, so DL_ONLY targets can match
        // then and NFL_ONLY targets can match otherwise.
        return resolveWithFlag(ctx, url, !NetworkUtil.isNflMode());
    }

    /**
     * DeepLinkTargetの解析
     * 対応するURL情報が存在しない場合はnullを返す
     * @param ctx   自画面のコンテキスト
     * @param url   URL
     * @param dlFlg 動的切替フラグ
     * @return      取得対象の情報
     */
    static DeepLinkTarget resolveWithFlag(final Context ctx, final Uri url, final boolean dlFlg) {
        if (url == null) {
            return null;
        }

        final String authority = url.getAuthority();
        final String path = url.getPath();
        for (DeepLinkTarget target : DeepLinkTarget.values()) {
            if (!isScopeAllowed(target.getScope(), dlFlg)) {
                continue;
            }

            if (!TextUtils.equals(ctx.getString(target.getResId()), authority)) {
                continue;
            }

            // PathIdが存在してpathが一致しない場合は対象なし
            final Integer pathResId = target.getPathResId();
            if (pathResId == null) {
                return target;
            }

            // A path mismatch moves on to the next target rather than returning null, so a later
            // target with the same host could still match.
            if (TextUtils.equals(ctx.getString(pathResId), path)) {
                return target;
            }
        }

        return null;
    }

    /**
     * リンクの対象組織を判定
     */
    private static boolean isScopeAllowed (final DeepLinkTarget.LinkScope scope, final boolean dlFlg) {
        if (scope == DeepLinkTarget.LinkScope.DL_ONLY && !dlFlg) {
            return false;
        }

        // 両用のものはどちらでも使える
        if (scope == DeepLinkTarget.LinkScope.NFL_ONLY && dlFlg) {
            return false;
        }

        return true;
    }

}
