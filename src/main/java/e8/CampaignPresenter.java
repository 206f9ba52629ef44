/*
 * Connects two loaders to CampaignView. InvitationPresenter supplies the campaign list and the
 * invitation text, and ImageCachePresenter supplies card images. This presenter registers itself
 * as the view of both, and each show callback is relayed to the matching CampaignView method. Only
 * image results carry a tag that links them back to their request.
 */
package e8;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import app.common.home.BaseController;
import app.common.model.ContactMethod;
import app.model.CampaignModel;
import app.presenter4.ImageCachePresenter;
import app.presenter4.InvitationPresenter;
import app.presenter4.InvitationView;
import app.presenter4.PhotoView;

/**
 * キャンペーン一覧の取得 (CA033)、カード画像の取得、友だち招待文の作成 (CA041) を行い、結果を画面へ渡す.
 */
public final class CampaignPresenter extends BaseController implements InvitationView, PhotoView {

    private final CampaignView view;
    private final InvitationPresenter invitationPresenter;
    private final ImageCachePresenter imageLoader;

    public CampaignPresenter(Context context, CampaignView view) {
        super(context, view);
        this.view = view;
        this.invitationPresenter = new InvitationPresenter(context, this);
        this.imageLoader = new ImageCachePresenter(context, this);
    }

    /**
     * キャンペーン一覧を取得する. 結果は {@link CampaignView#onCampaignsLoaded(List)} へ.
     */
    public void loadCampaigns() {
        invitationPresenter.loadInvitations();
    }

    /**
     * カード画像を取得する. 結果は tag と共に {@link CampaignView#onImageLoaded(Object, Bitmap)} へ.
     */
    public void loadCardImage(Object tag, String url) {
        // The tag comes back unchanged with the result, so the caller can match an image to its
        // card when several loads overlap.
        imageLoader.loadBitmap(tag, url);
    }

    /**
     * 続柄と送信手段を指定して招待文を作成する. 結果は {@link CampaignView#onInvitationReady} へ.
     */
    public void sendInvitation(int relation, ContactMethod contactMethod) {
        invitationPresenter.sendInvitation(relation, contactMethod);
    }

    @Override
    public void showInvitations(List<CampaignModel> invitations) {
        view.onCampaignsLoaded(invitations);
    }

    @Override
    public void showInvitation(String subject, String message, ContactMethod tool) {
        view.onInvitationReady(subject, message, tool);
    }

    @Override
    public void showImage(Object tag, Bitmap bitmap) {
        view.onImageLoaded(tag, bitmap);
    }

    @Override
    public void showError(Object tag) {
        // A failure is reported as a null image with the same tag, so the screen handles both
        // outcomes in one callback.
        view.onImageLoaded(tag, null);
    }
}
