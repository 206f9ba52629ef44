/*
 * Binds MyHealthCheckAdviceButton's four child views by resource id when its bind method is called
 * with a finder and a source view. The unbinder's constructor does the lookups and assigns them
 * straight into the button's package-visible fields. It keeps the target in its own field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class MyHealthCheckAdviceButton$$ViewBinder implements ViewBinder<MyHealthCheckAdviceButton> {

    private static final class MyHealthCheckAdviceButtonUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }


        private MyHealthCheckAdviceButton target;

        /**
         * Each lookup fails if the id is absent from the source, and the typed lookups also fail
         * when the view is not of the given class. The background is looked up as a plain View
         * because the button only sets its background resource.
         */
        MyHealthCheckAdviceButtonUnbinder(MyHealthCheckAdviceButton target, Finder finder, Object source) {
            this.target = target;
            target.mBackgroundImage = finder.findRequiredView(source, R.id.stdMyHealthCheckAdviceImage, "field 'mBackgroundImage'");
            target.mHealthTypeIcon = finder.findRequiredViewAsType(source, R.id.stdHealthTypeIcon, "field 'mHealthTypeIcon'", ImageView.class);
            target.mHealthCheckedYear = finder.findRequiredViewAsType(source, R.id.stdHealthCheckedYear, "field 'mHealthCheckedYear'", TextView.class);
            target.mHealthCheckDone = finder.findRequiredViewAsType(source, R.id.stdHealthCheckedDone, "field 'mHealthCheckDone'", TextView.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, MyHealthCheckAdviceButton target, Object source) {
        // A new unbinder is created on each call, so calling bind again repeats every lookup and
        // overwrites the target's fields.
        return new MyHealthCheckAdviceButtonUnbinder(target, finder, source);
    }
}
