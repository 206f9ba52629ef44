/*
 * Menu card for the week's stretch video. It shows the video's title, its thumbnail and a new
 * badge, and when tapped it hands the stored play url and video id to the hosting
 * OrganizationTopActivity. setStretchVideo fills the card and stores those two values. It asks the
 * activity to load the thumbnail and passes this view, a BitmapListener, so that onBitmapReady or
 * onFailed later sets the image.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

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

import app.common.security.DateUtils;
import app.common.security.ResourceUtils;
import app.model.StretchVideoInfo;

public final class OrgMenuStretchView extends AbsMenuView implements BitmapListener {

    /**
     * stretchId holds the play url and stretchPosition holds the video id; both keep their
     * defaults, null and 0, until a valid video arrives.
     */
    private String stretchId;
    private int stretchPosition;

    @BindView(R.id.orgMenuTitle)
    TextView mMenuTitleView;

    @BindView(R.id.orgMenuMessage)
    TextView mStretchTitleView;

    public OrgMenuStretchView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        mMenuTitleView.setText(R.string.org_stretch_title);
        mStretchTitleView.setMaxLines(3);
        mStretchTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mStretchTitleView.setVisibility(View.VISIBLE);

        final OrganizationTopActivity act = (OrganizationTopActivity) ResourceUtils.getActivity(this);
        // The activity is resolved once at construction, so the view must be created inside an
        // OrganizationTopActivity, or the cast throws.
        setOnClickListener(view -> onMenuClicked(act, view));
    }

    @Override
    protected int getImageResId() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.organization_layout_menu_common;
    }

    private void onMenuClicked(final OrganizationTopActivity act, final View view) {
        // This passes whatever values were stored last, so a tap before any valid video sends a
        // null id and position 0.
        act.setStretchMovieTarget(stretchId, stretchPosition);
    }

    void setStretchVideo(final StretchVideoInfo stretch) {
        // A null or expired video clears the title, badge and image, leaving the stored id and
        // position as they were.
        if (stretch == null || stretch.isExpired()) {
            mStretchTitleView.setText(null);
            mNewBadgeView.setVisibility(View.INVISIBLE);
            mImageView.setImageResource(0);
            return;
        }

        String imagePath = stretch.getThumbnailUrl();
        // An empty url starts no load and leaves whatever image was already shown.
        if (!TextUtils.isEmpty(imagePath)) {
            final OrganizationTopActivity act = (OrganizationTopActivity) ResourceUtils.getActivity(this);
            act.showImage(this, imagePath);
        }

        String title = stretch.getTitle();
        mStretchTitleView.setText(title);
        mNewBadgeView.setVisibility(View.INVISIBLE);

        // Mark the video as new for two days after it was switched
        Calendar switchingDate = stretch.getVideoSwitchDate();
        if (switchingDate != null) {
            long days = DateUtils.getDiffDays(switchingDate, DateUtils.getNow());
            // Any difference of 2 days or less shows the badge, including 0 and negative results.
            if (days <= 2) {
                mNewBadgeView.setVisibility(View.VISIBLE);
            }
        }

        stretchPosition = stretch.getVideoId();
        stretchId = stretch.getVideoPlayUrl();
    }

    @Override
    public void onFailed() {
        // A failed load clears the image, so an earlier video's thumbnail does not stay on the
        // card.
        mImageView.setImageResource(0);
    }

    @Override
    public void onBitmapReady(final Bitmap bitmap) {
        mImageView.setImageBitmap(bitmap);
    }
}
