/*
 * Shows eight category buttons, keeps at most one of them marked as selected and reports the
 * chosen ExerciseType to a listener. The static table from view id to type drives both the click
 * wiring in the constructor and the lookup in onClick. The bound button list sets the order used
 * for the default choice. setSelectedExercise selects by simulating a click, so selections made in
 * code and by the user take the same path.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.List;

import jp.co.neofirst.kenkoappli.R;

import app.model.ExerciseType;

/**
 * View to select parent exercise, walk, running, etc.
 */
public final class ExerciseParentView extends FrameLayout implements View.OnClickListener {
    /**
     * Keys are view ids in the inflated category layout, and each one must also be in the bound
     * list for its button to be deselected and preselected.
     */
    private static final SparseArray<ExerciseType> categoryTypes = new SparseArray<>();

    static {
        categoryTypes.put(R.id.categoryWalk, ExerciseType.WALK);
        categoryTypes.put(R.id.categoryRunning, ExerciseType.RUNNING);
        categoryTypes.put(R.id.categoryCycling, ExerciseType.CYCLING);
        categoryTypes.put(R.id.categorySwim, ExerciseType.SWIM);
        categoryTypes.put(R.id.categoryTraining, ExerciseType.MUSCLE_TRAINING);
        categoryTypes.put(R.id.categoryYoga, ExerciseType.YOGA);
        categoryTypes.put(R.id.categoryWeight, ExerciseType.WEIGHT);
        categoryTypes.put(R.id.categoryHandGrip, ExerciseType.HANDGRIP);
    }


    @FunctionalInterface
    public static interface ExerciseSelectListener {
        public void onExerciseSelected(ExerciseType type);
    }

    @BindViews({R.id.categoryWalk, R.id.categoryRunning, R.id.categoryCycling, R.id.categorySwim, R.id.categoryTraining, R.id.categoryYoga, R.id.categoryWeight, R.id.categoryHandGrip})
    List<View> mCategoryButtons;

    private ExerciseSelectListener selectListener;

    public ExerciseParentView(Context context, AttributeSet attr) {
        super(context, attr);

        View root = inflate(context, R.layout.exercise_view_category, this);
        ButterKnife.bind(this, root);

        int size = categoryTypes.size();
        for (int i = 0; i < size; ++i) {
            // Every key in the table gets this view as its click listener, so a new category needs
            // an entry here and an id in the layout.
            findViewById(categoryTypes.keyAt(i)).setOnClickListener(this);
        }
    }

    /**
     * Goes through onClick by calling performClick, so the listener fires just as it does for a
     * user tap. A non-null type that has no button, such as CHEST, selects nothing and fires
     * nothing, while null selects walk.
     */
    public void setSelectedExercise(ExerciseType type) {
        if (type != null) {
            for (View button : mCategoryButtons) {
                int viewId = button.getId();
                ExerciseType buttonType = categoryTypes.get(viewId);
                if (buttonType == type) {
                    button.performClick();
                    return;
                }
            }
        } else {
            mCategoryButtons.get(0).performClick();
        }
    }

    /**
     * Marks the clicked category button as selected and notifies the listener.
     * @param view clicked view.
     */
    @Override
    public void onClick(View view) {
        for (View button : mCategoryButtons) {
            button.setSelected(button == view);
        }

        // Without a listener the selection still changes on screen; an id missing from the table
        // gives a null type.
        if (selectListener != null) {
            int viewId = view.getId();
            ExerciseType type = categoryTypes.get(viewId);
            selectListener.onExerciseSelected(type);
        }
    }

    /**
     * Set exercise selection listener.
     * @param listener listener to run code when user selects an exercise.
     */
    public void setExerciseSelectListener(ExerciseSelectListener listener) {
        selectListener = listener;
    }
}
