/*
 * Shows the organization's featured menu as a card with title, meal type label, an asynchronously
 * loaded thumbnail and a new badge shortly after the menu changes. setOrgTopInfo first clears the
 * badge, title and type, then fills what the model provides; the thumbnail request passes this
 * view as the BitmapListener, so the image arrives later through onBitmapReady or is cleared in
 * onFailed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.meal;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import imaging.BitmapListener;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.AbsMenuView;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.MealType;

import app.common.security.DateUtils;
import app.common.security.ResourceUtils;

import app.model.OrganizationTopModel;

public final class ConveniRestaurantView extends AbsMenuView implements BitmapListener {
    @BindView(R.id.orgMealTitle)
    TextView mMealTitleView;
    @BindView(R.id.orgMealType)
    TextView mMealTypeView;

    public ConveniRestaurantView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() {
        return R.layout.organization_layout_menu_conveni_restaurant;
    }

    @Override
    protected int getImageResId() {
        // No resource id is supplied here; the picture is set only by the thumbnail callbacks
        // below.
        return 0;
    }

    @Override
    public void onFailed() {
        // Resource 0 clears the image, so a failed download leaves the slot empty rather than
        // showing an old thumbnail.
        mImageView.setImageResource(0);
    }

    @Override
    public void onBitmapReady(Bitmap image) {
        mImageView.setImageBitmap(image);
    }

    void setOrgTopInfo(OrganizationTopModel orgTop) {
        // Badge, title and type are reset first, so a null model leaves them hidden or empty
        // rather than showing values from an earlier call.
        mNewBadgeView.setVisibility(View.INVISIBLE);
        mMealTitleView.setText(null);
        mMealTypeView.setVisibility(View.INVISIBLE);
        if (orgTop == null) {
            return;
        }

        Calendar switchDate = orgTop.getMenuSwitchDate();
        Calendar now = DateUtils.now();
        if (switchDate != null && now != null) {
            int between = DateUtils.getDaysBetween(switchDate, now);
            // Any result of 2 or less shows the badge, so 0, 1 and 2 show it while 3 leaves it
            // hidden.
            if (between <= 2) {
                mNewBadgeView.setVisibility(View.VISIBLE);
            }
        }
        String thumbnail = orgTop.getThumbnailImageName();
        // The hosting activity must be an OrganizationTopActivity for this cast; a null or empty
        // name skips the request and keeps the current image.
        if (!TextUtils.isEmpty(thumbnail)) {
            ((OrganizationTopActivity) ResourceUtils.findActivity(this)).showImage(this, thumbnail);
        }

        String title = orgTop.getTitle();
        mMealTitleView.setText(title);

        MealType mealType = orgTop.getMealType();
        if (mealType != null) {
            int id = mealType.getLabelResId();
            mMealTypeView.setText(id);
            mMealTypeView.setVisibility(View.VISIBLE);
        }
    }
}
