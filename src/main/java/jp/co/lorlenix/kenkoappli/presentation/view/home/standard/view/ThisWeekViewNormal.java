/*
 * Plain week card variant with a fixed character image and dark gray step text; its lifecycle
 * hooks do nothing. After the first layout pass, a one-shot listener gives the image a negative
 * bottom margin of 8% of the steps-and-calorie area's height, so the image overlaps that area. The
 * image resource depends on NetworkUtil.isNflEnabled, and setAchieved swaps the frame background.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.security.NetworkUtil;
import app.common.security.ResourceUtils;

import jp.co.neofirst.kenkoappli.R;

public final class ThisWeekViewNormal extends ThisWeekView {

    private static final String TAG = ThisWeekViewNormal.class.getSimpleName();

    @BindView(R.id.thisWeekNormalImage)
    ImageView mImageView;
    @BindView(R.id.stepsAndCalorieArea)
    View mStepsAndCalorieArea;

    public ThisWeekViewNormal(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.home_view_data_this_week_normal, this));

        // The margin is set after layout because the area's height reads zero before it has been
        // measured.
        mImageView.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    applyImageMargin(ThisWeekViewNormal.this);
                    // The listener removes itself, so the margin is computed once and later
                    // layouts keep that first value.
                    mImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

        mCalorieView.setBackgroundResource(R.drawable.selector_home_calorie_button_normal);

        int primaryColor = ResourceUtils.getColor(context, R.color.home_dark_gray);
        mStepsView.setTextColor(primaryColor);
        mRemainingStepsView.setTextColor(primaryColor);

        // The character image is chosen once, at construction, and is not checked again
        // afterwards.
        if (NetworkUtil.isNflEnabled()) {
            mImageView.setImageResource(R.drawable.std_top_charactor_nfl);
        } else {
            mImageView.setImageResource(R.drawable.std_top_charactor);
        }
    }

    @Override
    protected void loadData() {
        // Nothing to do
    }

    @Override
    protected void showContent() {
        // Nothing to do
    }

    @Override
    protected void hideContent() {
        // Nothing to do
    }

    @Override
    protected void onReset() {
        // Nothing to do
    }

    @Override
    void onDataChanged() {
        // Nothing to do
    }

    @Override
    protected void setAchieved(boolean achieved) {
        if (achieved) {
            mStepAndCalorieFrame.setBackgroundResource(R.drawable.std_top_task_mater_achieved);
        } else {
            mStepAndCalorieFrame.setBackgroundResource(R.drawable.std_top_task_mater);
        }
    }

    private void updateImageBottomMargin() {
        int height = mStepsAndCalorieArea.getHeight();

        // Let the image overlap the steps area by 8% of its height
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)mImageView.getLayoutParams();
        // A 200 px area gives -(0.08 * 200) = -16; the cast truncates toward zero, so a 210 px
        // area also gives -16 instead of -16.8.
        layoutParams.bottomMargin = (int)-(0.08F * height);
    }

    /**
     * Static hook through which the layout listener passes the outer instance to the private
     * updater.
     */
    static void applyImageMargin(ThisWeekViewNormal view) {
        view.updateImageBottomMargin();
    }
}
