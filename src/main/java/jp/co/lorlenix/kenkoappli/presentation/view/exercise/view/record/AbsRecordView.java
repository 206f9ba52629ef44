/*
 * Abstract FrameLayout that draws the common header, a sport icon and title, for one exercise
 * record and hosts an inner layout chosen by the subclass inside the record area. The constructor
 * inflates the frame, inflates getInnerLayout into the area, then binds fields. onFinishInflate
 * fills the icon and title from getParentExercise. setData stores an ExerciseRecord in the shared
 * data field and triggers onDataChanged so subclasses can redraw.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.model.ExerciseRecord;
import app.model.ExerciseType;

/**
 * 運動種別毎の入力値表示ビュー。<br/>
 * 入力値の可視化のためのオプションビューを持つ。
 *
 */
@SuppressWarnings("Android")
public abstract class AbsRecordView extends FrameLayout {

    @BindView(R.id.sportRecordArea) ViewGroup mRecordArea;
    @BindView(R.id.sportIconView) ImageView mIconView;
    @BindView(R.id.sportTitleView) TextView mTitleView;

    protected ExerciseRecord data;

    public AbsRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passing this as root attaches the frame layout as this view's child.
        inflate(context, R.layout.exercise_view_record, this);

        final ViewGroup optionArea = findViewById(R.id.sportRecordArea);
        // getInnerLayout is an override called from the constructor, so implementations must not
        // depend on subclass instance fields.
        inflate(context, getInnerLayout(), optionArea);
        // Binding follows both inflations, so fields declared in the inner layout are found too.
        ButterKnife.bind(this, this);
    }

    @Nullable
    protected final Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity appears; returns null if the chain ends
        // without one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final ExerciseType sport = getParentExercise();
        // getParentExercise must not return null, as its annotation states, or this line throws
        // NullPointerException.
        @DrawableRes final int iconResId = sport.getIconRes();
        @StringRes final int titleResId = sport.getNameRes();

        mIconView.setImageResource(iconResId);
        mTitleView.setText(titleResId);
    }

    @NonNull
    abstract ExerciseType getParentExercise();

    @LayoutRes
    abstract int getInnerLayout();

    /**
     * There is no null check; onDataChanged runs synchronously right after the field is set.
     */
    public final void setData(@NonNull final ExerciseRecord data) {
        this.data = data;
        onDataChanged();
    }

    abstract void onDataChanged();
}
