/*
 * Shows the organization's average step count in a BitmapDigitsView inflated from its own layout.
 * The constructor starts the display at zero, and setTopInfo replaces that number with the average
 * from an OrganizationTopModel.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.BitmapDigitsView;
import jp.co.neofirst.kenkoappli.R;

import app.model.OrganizationTopModel;

public final class AverageStepsView extends FrameLayout {
    private static final String TAG = AverageStepsView.class.getSimpleName();
    @BindView(R.id.orgAverageStepsValue)
    BitmapDigitsView mAverageView;

    public AverageStepsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.organization_view_average_steps, this);
        ButterKnife.bind(this, view);
        // Starts at 0 so the tile shows a number before any top info is applied.
        mAverageView.setValue(0);
    }

    public void setTopInfo(final OrganizationTopModel model) {
        // A null model resets the display to 0 instead of keeping the previous average.
        if (model == null) {
            mAverageView.setValue(0);
        } else {
            final int averageStep = model.getOrganizationAverageStep();
            mAverageView.setValue(averageStep);
        }
    }
}
