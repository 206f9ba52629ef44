/*
 * ButterKnife binder for WalkThroughFragment that assigns the animation image, title and message
 * views to the fragment's package-visible fields. It also assigns the objective-steps view and
 * routes that view's debounced click to onObjectiveStepsClicked. Each lookup fails the bind if its
 * id is missing or, for typed lookups, has another type.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class WalkThroughFragment$$ViewBinder implements ViewBinder<WalkThroughFragment> {
    @Override 
    public Unbinder bind(final Finder finder, final WalkThroughFragment target, Object source) {
        return new Binding(target, finder, source);
    }

    private static final class Binding implements Unbinder {
        @Override
        public void unbind() {
        }

        private WalkThroughFragment target;

        private View objectiveStepsView;

        Binding(WalkThroughFragment target, Finder finder, Object source) {
            this.target = target;

            View view;
            // onCreateView and startAnimation use these fields, so they must be bound before
            // either runs.
            target.mAnimationImageView = finder.findRequiredViewAsType(source, R.id.walkThroughAnimation, "field 'mAnimationImageView'", ImageView.class);
            target.mTitleView = finder.findRequiredViewAsType(source, R.id.walkThroughTitle, "field 'mTitleView'", TextView.class);
            target.mMessageView = finder.findRequiredViewAsType(source, R.id.walkThroughMessage, "field 'mMessageView'", TextView.class);
            // A single lookup both fills mObjectiveSteps, whose visibility onCreateView changes,
            // and attaches the click handler.
            view = finder.findRequiredView(source, R.id.aboutObjectiveStep, "field 'mObjectiveSteps' and method 'onObjectiveStepsClicked'");
            target.mObjectiveSteps = view;
            objectiveStepsView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onObjectiveStepsClicked();
                }
            });
        }
    }
}
