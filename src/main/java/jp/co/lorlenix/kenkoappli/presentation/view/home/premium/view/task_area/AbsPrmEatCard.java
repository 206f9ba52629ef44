/*
 * Shows a recipe tile inside a meal card. The constructor inflates a fixed layout and finds the
 * banner, name and image views. setData stores the home model and lets the subclass refresh the
 * name. It then either shows the shared default image or asks PremiumViewBridge to load the
 * subclass's URL, with this card as the listener. The bridge reports back through onLoadStarted
 * and onImageLoaded, so the default stays until a bitmap arrives.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.model.HomeTopModel;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PremiumViewBridge;
import jp.co.neofirst.kenkoappli.R;

/**
 * 食事カードの中に並ぶレシピカードの基底クラス。
 * バナー・レシピ名・画像を持ち、バナーと内容の取得元と詳細の遷移先をサブクラスが決める。
 */
public abstract class AbsPrmEatCard extends FrameLayout implements PremiumViewBridge.ImageLoadListener {

    /**
     * バナー画像
     */
    protected final ImageView mBannerLogoView;

    /**
     * レシピ名
     */
    protected final TextView mMessageView;

    /**
     * レシピ画像
     */
    private final ImageView mImageView;

    /**
     * 表示中のホーム画面情報（未取得の間は null）
     */
    protected HomeTopModel model;

    /**
     * The views are looked up here, before any subclass constructor body runs, so the final fields
     * are ready for subclasses to use.
     */
    protected AbsPrmEatCard(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.premium_layout_eat_card, this);
        mBannerLogoView = ButterKnife.findById(this, R.id.eatCardBannerLogo);
        mMessageView = ButterKnife.findById(this, R.id.eatCardMessage);
        mImageView = ButterKnife.findById(this, R.id.eatCardImage);
    }

    /**
     * データを設定して表示を更新する
     *
     * @param model ホーム画面情報
     */
    void setData(final HomeTopModel model) {
        // The model must be stored first because updateMessage and getImageUrl are subclass hooks
        // that read it.
        this.model = model;
        updateMessage();

        // Without an image URL the default image is shown and nothing is requested.
        final String imageUrl = getImageUrl();
        if (TextUtils.isEmpty(imageUrl)) {
            // The shared default is the static drawable that the AbsPrmTaskCard constructor loads.
            mImageView.setImageDrawable(AbsPrmTaskCard.defaultImage);
        } else {
            // This card is passed as the listener, so the bridge calls onLoadStarted and
            // onImageLoaded on it.
            PremiumViewBridge.INSTANCE.requestImage(this, imageUrl);
        }
    }

    @Override
    public void onLoadStarted() {
        // Resetting to the default removes the previous recipe's bitmap while the new one is
        // loading.
        mImageView.setImageDrawable(AbsPrmTaskCard.defaultImage);
    }

    @Override
    public void onImageLoaded(final Bitmap bitmap) {
        mImageView.setImageBitmap(bitmap);
    }

    /**
     * 表示段階を切り替える
     *
     * @param second 2段階目の場合 true
     */
    protected abstract void setPhase(boolean second);

    /**
     * レシピ名の表示を更新する
     */
    protected abstract void updateMessage();

    /**
     * レシピ画像のURLを取得する
     *
     * @return URL（ない場合は null）
     */
    protected abstract String getImageUrl();

    /**
     * レシピの詳細を開く
     */
    protected abstract void openDetail();
}
