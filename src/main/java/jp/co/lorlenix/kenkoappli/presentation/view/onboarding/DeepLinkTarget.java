/*
 * Declares each deep link target as a host string resource, an optional path string resource and a
 * LinkScope saying under which mode DeepLinkResolver may match it. Declaration order is the order
 * in which the resolver tries the targets, so the first matching constant wins.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import jp.co.neofirst.kenkoappli.R;

/**
 * ディープリンクの設定を表す列挙型
 * 接続先のホスト名やホストに含まれるパスを定義する。
 */
enum DeepLinkTarget {
    /**
     * QRコード情報入力設定画面：<br>
     * DL:deep link健康アプリ共通<br>
     * NFL:未定義<br>
     */
    QR_REGISTRATION(R.string.app_host_qr_registration, null, LinkScope.DL_ONLY),

    /**
     * 招待画面：<br>
     * DL:共通URLの招待コード遷移<br>
     * NFL:URLの招待コード遷移<br>
     */
    INVITATION(R.string.app_host_introduce, null, LinkScope.BOTH),

    /**
     * キャンペーン：<br>
     * DL:未定義<br>
     * NFL:キャンペーン遷移<br>
     */
    CAMPAIGN(R.string.app_host_campaign, null, LinkScope.NFL_ONLY),

    /**
     * 団体情報更新画面：<br>
     * DL:ユニバーサルリンク遷移<br>
     * NFL:未定義<br>
     */
    ORGANIZATION(R.string.app_host_organization, null, LinkScope.DL_ONLY),
    /**
     * 代理サイト×アプリId連携画面：<br>
     * DL:ユニバーサルリンク遷移<br>
     * NFL:未定義<br>
     */
    CONTRACTOR_WEB(R.string.app_host_contractor_web, R.string.app_path_contractor_web, LinkScope.DL_ONLY);

    private final int resId;
    /**
     * Boxed so that null can mean that any path on the host matches; CONTRACTOR_WEB is the only
     * constant that sets one.
     */
    private final Integer pathResId;
    private final LinkScope scope;

    DeepLinkTarget(int resId, Integer pathResId, LinkScope linkScope) {
        this.resId = resId;
        this.pathResId = pathResId;
        this.scope = linkScope;
    }

    public int getResId() {
        return resId;
    }

    public Integer getPathResId() {
        return pathResId;
    }

    /**
     * ここに定義されているリンクのハンドリングがどの組織からの起動を想定しているか
     */
    public LinkScope getScope() {
        return scope;
    }

    /**
     * DL_ONLY matches only when the resolver's flag is true, NFL_ONLY only when it is false, and
     * BOTH in either case.
     */
    enum LinkScope {
        DL_ONLY, NFL_ONLY, BOTH
    }
}
