package e8;

import android.graphics.Bitmap;

import java.util.List;

import app.common.home.ControllerCallbacks;
import app.common.model.ContactMethod;
import app.model.CampaignModel;

/**
 * キャンペーン一覧・友だち招待画面への通知.
 */
public interface CampaignView extends ControllerCallbacks {

    /**
     * キャンペーン一覧を受け取る (空のこともある).
     */
    void onCampaignsLoaded(List<CampaignModel> campaigns);

    /**
     * カード画像を受け取る. 取得できなかったときは null.
     *
     * @param tag 読み込み時に渡したタグ
     */
    void onImageLoaded(Object tag, Bitmap image);

    /**
     * 招待文 (件名と本文) を受け取る.
     *
     * @param contactMethod 送信手段 (メール/LINE)
     */
    void onInvitationReady(String subject, String message, ContactMethod contactMethod);
}
