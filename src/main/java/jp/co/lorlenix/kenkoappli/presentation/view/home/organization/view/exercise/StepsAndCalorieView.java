/*
 * Inflates a frame holding three value tiles and passes each StepCalorieModel to all of them, so
 * one record updates today's steps, remaining steps and calories together.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.List;

import jp.co.neofirst.kenkoappli.R;

import app.model.StepCalorieModel;

public final class StepsAndCalorieView extends FrameLayout {
    @BindViews({R.id.orgTodaysSteps, R.id.orgRemainingSteps, R.id.orgCalorie})
    List<AbsOrgValueView> mValueViews;

    public StepsAndCalorieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View frame = inflate(context, R.layout.organization_view_steps_and_calorie, this);
        // Binding must follow inflation, since the tiles listed in mValueViews only exist once the
        // layout is attached.
        ButterKnife.bind(this, frame);
    }

    void setData(StepCalorieModel data) {
        for (AbsOrgValueView valueView : mValueViews) {
            valueView.setData(data);
        }
    }
}
