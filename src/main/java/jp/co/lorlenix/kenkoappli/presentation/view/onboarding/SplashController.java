/*
 * Sits between the splash screen and two presenters. The invitation presenter handles setup, the
 * stored invitation data and the next-screen decision; the QR presenter only receives QR
 * registration data. SplashActivity calls start and waits for onStartupReady. It then reads
 * canOpenHome, stores the link and asks for the next screen, so data stored from the link feeds
 * that routing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.common.home.BaseController;
import app.common.home.ControllerCallbacks;
import app.common.model.DataSource;
import app.common.model.EntryPath;
import app.common.model.InvitationSource;
import app.common.model.PartnerType;
import app.presenter4.HealthyInvitationPresenter;
import app.presenter4.InvitationResultView;
import app.presenter4.QrCodePresenter;
import app.presenter4.SessionView;

/**
 * 起動画面の Controller.
 * 招待情報の初期化 (サーバ時刻の取得を含む) を行い、ディープリンクの内容を保存して、起動後の遷移先を決める.
 */
final class SplashController extends BaseController implements InvitationResultView, SessionView {

    /**
     * 起動準備の完了通知先.
     */
    interface Listener extends ControllerCallbacks {
        /** 招待情報の初期化が終わった (成否を問わない). */
        void onStartupReady();
    }

    private final Listener listener;
    private final HealthyInvitationPresenter invitation;
    private final QrCodePresenter qrCode;

    SplashController(final Context context, final Listener listener) {
        super(context, listener);
        this.listener = listener;
        // Both presenters report back to this controller, which implements both view interfaces.
        // The QR presenter is used only in storeLink to hand over QR data.
        this.invitation = new HealthyInvitationPresenter(context, this);
        this.qrCode = new QrCodePresenter(context, this);
    }

    /** 前回までの招待情報を消して、サーバ時刻を取得する. 終わると {@link Listener#onStartupReady()}. */
    void start() {
        invitation.requestInvitationSetup();
    }

    @Override
    public void onInvitationUpdated() {
        // This is the only path to onStartupReady, so the splash screen moves on once setup
        // reports back, whatever the outcome.
        listener.onStartupReady();
    }

    /**
     * ディープリンクの内容を保存する.
     * <ul>
     * <li>QR_REGISTRATION: {@code ?qr=<QRコード情報>&src=<データソース区分>}</li>
     * <li>INVITATION: {@code ?type=<friend|enrollee|sales>&code=<紹介コード>}</li>
     * <li>CAMPAIGN: {@code ?code=<キャンペーンコード>}</li>
     * <li>ORGANIZATION: {@code ?id=<団体ID>}</li>
     * <li>CONTRACTOR_WEB: クエリ全体を代理サイトへの引き渡しパラメータとして保存</li>
     * </ul>
     *
     * @param target リンクの種別
     * @param link   リンク
     */
    void storeLink(final DeepLinkTarget target, final Uri link) {
        // Each case reads its own query keys and stores nothing when a required value is missing
        // or empty, so a malformed link is ignored rather than stored partially. For example,
        // ?type=friend&code= has an empty code and is dropped.
        switch (target) {
            case QR_REGISTRATION:
                final String qr = link.getQueryParameter("qr");
                if (!TextUtils.isEmpty(qr)) {
                    // Only qr is required; src is passed to DataSource.fromCode even when the
                    // parameter is absent.
                    qrCode.setQrInfo(qr, DataSource.fromCode(link.getQueryParameter("src")));
                }
                break;
            case INVITATION:
                final PartnerType type = PartnerType.fromCode(link.getQueryParameter("type"));
                final String code = link.getQueryParameter("code");
                // Both a partner type (non-null from fromCode) and a non-empty code are needed
                // before the invitation is handled.
                if (type != null && !TextUtils.isEmpty(code)) {
                    invitation.handleInvitation(type, code);
                }
                break;
            case CAMPAIGN:
                final String campaignCode = link.getQueryParameter("code");
                if (!TextUtils.isEmpty(campaignCode)) {
                    invitation.setCampaignCode(campaignCode);
                }
                break;
            case ORGANIZATION:
                final String organizationId = link.getQueryParameter("id");
                if (!TextUtils.isEmpty(organizationId)) {
                    invitation.setOrganizationId(organizationId);
                }
                break;
            case CONTRACTOR_WEB:
                // The encoded query is kept whole and undecoded, so every parameter is handed on
                // unchanged.
                final String params = link.getEncodedQuery();
                if (!TextUtils.isEmpty(params)) {
                    invitation.setContractorWebInfo(params);
                }
                break;
        }
    }

    /** この端末で登録が済んでいて (プロファイル・歩数計・会員種別あり) ホームを開けるか. */
    boolean canOpenHome() {
        return invitation.canStartInvitation();
    }

    /** ログイン済みの場合の遷移先. */
    InvitationSource getNextScreen() {
        return invitation.getInvitationScreen();
    }

    EntryPath getEntryPath() {
        return invitation.getEntryPath();
    }

    String getContractorWebInfo() {
        return invitation.getContractorWebInfo();
    }

    // QR コードの復号はこの画面では行わないため、その結果通知は届かない.

    @Override
    public void close() {
        // close, showErrorMessage and showNotice are not acted on; each only reports to the
        // listener through reportUnsupported.
        reportUnsupported(listener);
    }

    @Override
    public void showErrorMessage(final String errorMessage) {
        reportUnsupported(listener);
    }

    @Override
    public void showNotice(final String message) {
        reportUnsupported(listener);
    }
}
