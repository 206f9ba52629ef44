/*
 * Row of up to five icons for picking a sub-type of swimming or muscle training. Two static maps
 * tie each icon view id to a child type for one parent each, and a third maps child types to
 * selector drawables. setRecord stores the input, shows the icons for its parent and marks the
 * selected one, or hides the whole view for any other parent. onClick moves the selection to the
 * tapped icon and reports the mapped child type to the listener set through
 * setChildSelectListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import static app.model.ExerciseType.ARM;
import static app.model.ExerciseType.BACK;
import static app.model.ExerciseType.BACKSTROKE;
import static app.model.ExerciseType.BREASTSTROKE;
import static app.model.ExerciseType.BUTTERFLY;
import static app.model.ExerciseType.CHEST;
import static app.model.ExerciseType.CRAWL;
import static app.model.ExerciseType.LOWER_BODY;
import static app.model.ExerciseType.STOMACH;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import jp.co.neofirst.kenkoappli.R;

import app.model.ExerciseInput;
import app.model.ExerciseType;

/**
 * 運動種別毎の子運動種別(水泳の「クロール」等)選択ビュー。<br>
 * アイコン選択のみ。
 *
 */
final public class ExerciseChildrenView extends FrameLayout implements View.OnClickListener {

    private static final String TAG = ExerciseChildrenView.class.getSimpleName();

    /**
     * Keys are icon view ids. Only four ids are mapped here, so exerciseChild5 has no swim type.
     */
    private static final SparseArray<ExerciseType> swimChildMap = new SparseArray<>();
    private static final SparseArray<ExerciseType> muscleChildMap = new SparseArray<>();
    /**
     * Holds one drawable per child type across both parents.
     */
    private static final Map<ExerciseType, Integer> childImageMap = new EnumMap<>(ExerciseType.class);
    static {
        swimChildMap.put(R.id.exerciseChild1, CRAWL);
        swimChildMap.put(R.id.exerciseChild2, BREASTSTROKE);
        swimChildMap.put(R.id.exerciseChild3, BACKSTROKE);
        swimChildMap.put(R.id.exerciseChild4, BUTTERFLY);

        muscleChildMap.put(R.id.exerciseChild1, CHEST);
        muscleChildMap.put(R.id.exerciseChild2, LOWER_BODY);
        muscleChildMap.put(R.id.exerciseChild3, BACK);
        muscleChildMap.put(R.id.exerciseChild4, ARM);
        muscleChildMap.put(R.id.exerciseChild5, STOMACH);

        childImageMap.put(CRAWL, R.drawable.selector_swim_child_crawl);
        childImageMap.put(BREASTSTROKE, R.drawable.selector_swim_child_breaststroke);
        childImageMap.put(BACKSTROKE, R.drawable.selector_swim_child_backstroke);
        childImageMap.put(BUTTERFLY, R.drawable.selector_swim_child_butterflyl);

        childImageMap.put(CHEST, R.drawable.selector_training_child_breast);
        childImageMap.put(LOWER_BODY, R.drawable.selector_training_child_lower_body);
        childImageMap.put(BACK, R.drawable.selector_training_child_back);
        childImageMap.put(ARM, R.drawable.selector_training_child_arm);
        childImageMap.put(STOMACH, R.drawable.selector_training_child_stomach);
    }

    @BindViews({R.id.exerciseChild1, R.id.exerciseChild2, R.id.exerciseChild3, R.id.exerciseChild4, R.id.exerciseChild5})
    List<ImageView> mChildViews;

    /**
     * Last input given to setRecord; onClick reports nothing until it is set.
     */
    private ExerciseInput input;

    @FunctionalInterface
    public interface ChildSelectListener {
        void onChildSelected(ExerciseType type);
    }

    private ChildSelectListener childSelectListener;

    public ExerciseChildrenView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.exercise_view_children, this);
        ButterKnife.bind(this, this);

        // This view is the single listener for all icons; onClick tells them apart by view id.
        for (final ImageView view : mChildViews) {
            view.setOnClickListener(this);
        }
    }

    /**
     * Icons without a type or drawable become INVISIBLE, keeping their space so the others stay in
     * position. All five ids have muscle entries.
     */
    private void updateMuscleChildren() {
        for (final ImageView view : mChildViews) {
            final int childResId = view.getId();

            final ExerciseType child = muscleChildMap.get(childResId);

            @DrawableRes final int imageRes;
            // EnumMap.get returns null for a null key, so an unmapped id reaches the hide branch
            // instead of throwing.
            final Integer res = childImageMap.get(child);
            if (child == null || res == null) {
                imageRes = 0;
                // A hidden view keeps whatever image it had before.
                view.setVisibility(INVISIBLE);
            } else {
                imageRes = res;
                view.setImageResource(imageRes);
                view.setVisibility(VISIBLE);
            }

        }
    }

    /**
     * With four swim types, exerciseChild5 maps to null and is hidden.
     */
    private void updateSwimChildren() {
        for (final ImageView view : mChildViews) {
            final int childResId = view.getId();

            final ExerciseType child = swimChildMap.get(childResId);

            @DrawableRes final int imageRes;
            final Integer res = childImageMap.get(child);
            if (child == null || res == null) {
                imageRes = 0;
                view.setVisibility(INVISIBLE);
            } else {
                imageRes = res;
                view.setImageResource(imageRes);
                view.setVisibility(VISIBLE);
            }

        }
    }

    /**
     * When the input has no sub-type, the type mapped to exerciseChild1 counts as selected: CRAWL
     * for swimming, CHEST for muscle training.
     */
    private void updateChildSelection(final ExerciseInput input) {
        final ExerciseType parent = input.getParent();
        final SparseArray<ExerciseType> childMap;
        if (parent == ExerciseType.SWIM) {
            childMap = swimChildMap;
        } else if (parent == ExerciseType.MUSCLE_TRAINING) {
            childMap = muscleChildMap;
        } else {
            childMap = null;
        }
        // Other parents leave every icon's selected state untouched.
        if (childMap == null) return;

        final ExerciseType optionalType = input.getSubType();
        final ExerciseType optional = optionalType != null ? optionalType : childMap.get(R.id.exerciseChild1);

        for (final ImageView view : mChildViews) {
            final int childId = view.getId();
            final ExerciseType child = childMap.get(childId);
            // Enum constants compare by identity. A hidden icon maps to null, and optional is
            // never null because both maps contain exerciseChild1, so hidden icons end up
            // deselected.
            final boolean selected = child == optional;
            view.setSelected(selected);
        }
    }

    public void setRecord(ExerciseInput input) {
        this.input = input;

        // input and its parent must be non-null, since switching on a null enum throws
        // NullPointerException.
        switch (input.getParent()) {
            case SWIM:
                updateSwimChildren();
                updateChildSelection(input);
                setVisibility(VISIBLE);
                break;
            case MUSCLE_TRAINING:
                updateMuscleChildren();
                updateChildSelection(input);
                setVisibility(VISIBLE);
                break;
            default:
                // Hiding the whole row leaves each icon's image and selection as they were.
                setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onClick(final View view) {
        // The highlight moves before the input and listener checks, so a tap still marks the icon
        // even when no type is reported.
        for (final ImageView imageView : mChildViews) {
            imageView.setSelected(imageView == view);
        }

        if (input == null) return;
        final ExerciseType parent = input.getParent();
        final int child = view.getId();

        // Stays null for a parent other than the two handled, and for exerciseChild5 under
        // swimming.
        ExerciseType type = null;
        if (parent == ExerciseType.SWIM) {
            type = swimChildMap.get(child);
        } else if (parent == ExerciseType.MUSCLE_TRAINING) {
            type = muscleChildMap.get(child);
        }

        // A missing listener or an unmapped icon ends the click silently.
        if (type == null || childSelectListener == null) return;
        childSelectListener.onChildSelected(type);
    }

    /**
     * Only one listener is held; a later call replaces it, and passing null stops reporting.
     */
    public void setChildSelectListener(ChildSelectListener listener) {
        this.childSelectListener = listener;
    }

}
