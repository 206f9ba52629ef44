/*
 * A reading task card that shows a column title and image from the model and opens the column
 * screen when tapped. The image is loaded asynchronously through the view bridge, which calls back
 * here. A default image is shown while loading and whenever the URL is empty.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PremiumViewBridge;
import jp.co.neofirst.kenkoappli.R;

import app.model.HomeTopModel;

/**
 * コラムカード
 */
public class PrmTaskCardLearn extends AbsPrmTaskCard implements PremiumViewBridge.ImageLoadListener {
    private final ImageView imageView;
    private final TextView titleView;
    private final TextView bodyView;

    public PrmTaskCardLearn(Context context, AttributeSet attrs) {
        super(context, attrs);

        mTitleImageView.setImageResource(R.drawable.prm_top_header_reading);
        mBackgroundView.setBackgroundResource(R.drawable.prm_top_card_reading_background);

        final View view = FrameLayout.inflate(context, R.layout.premium_layout_task_card_content_learn, mBottomContent);
        imageView = ButterKnife.findById(view, R.id.learnTaskImage);
        titleView = ButterKnife.findById(view, R.id.learnTaskColumnTitle);
        bodyView = ButterKnife.findById(view, R.id.learnTaskColumnBody);
    }

    @Override
    void setPhase(boolean runScreen) {
        // do nothing
    }

    @Override
    void onCardTouched(final float x, final float y) {
        PremiumNavigator.INSTANCE.openLearnColumn();
    }

    @Override
    boolean isAchieved() {
        return model != null && model.hasCompleted(HomeTopModel.CompletionType.LEARN);
    }

    @Override
    void updateContent() {
        // With no model, the achieved flag is hidden and the body shows no-data text. The image is
        // left as it was.
        if (model == null) {
            mAchievedFlag.setVisibility(INVISIBLE);
            bodyView.setText(R.string.app_top_no_data);
            return;
        }

        final String columnTitle = model.getColumnTitle();
        // A null title leaves the previous text in place rather than clearing it. The title is
        // shown in the body view.
        if (columnTitle != null) {
            bodyView.setText(columnTitle, TextView.BufferType.NORMAL);
        }

        final String imageUrl = model.getColumnImage();
        // A null or empty URL shows the default image directly. Otherwise the bridge request leads
        // to onLoadStarted and then onImageLoaded on this card.
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageDrawable(AbsPrmTaskCard.defaultImage);
        } else {
            PremiumViewBridge.INSTANCE.requestImage(this, imageUrl);
        }
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadStarted() {
        // The placeholder covers the image until the bitmap arrives, so a stale picture from
        // earlier data is not left showing.
        imageView.setImageDrawable(AbsPrmTaskCard.defaultImage);
    }
}
