/*
 * Fills GoogleFitButton's container field with the FrameLayout whose id is container; the
 * unbinder's constructor does the lookup, and a missing id raises an error naming the field.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.widget.FrameLayout;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class GoogleFitButton$$ViewBinder implements ViewBinder<GoogleFitButton> {
    @Override
    public Unbinder bind(Finder finder, GoogleFitButton target, Object source) {
        return new GoogleFitButtonUnbinder(target, finder, source);
    }

    private static final class GoogleFitButtonUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private GoogleFitButton target;

        GoogleFitButtonUnbinder(GoogleFitButton target, Finder finder, Object source) {
            this.target = target;

            // GoogleFitButton.setChecked swaps the children of this container, so the container
            // must be bound before that call.
            target.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        }
    }
}
