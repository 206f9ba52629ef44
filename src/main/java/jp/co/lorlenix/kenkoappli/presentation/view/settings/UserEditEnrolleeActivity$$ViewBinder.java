/*
 * Binds the enrollee edit screen's own views on top of the base enrollee binding. The binder
 * returns an unbinder whose constructor first lets the parent bind the shared views. It then fills
 * the activity's title and description text fields and wires the next button. Taps on that button
 * reach the activity's onNextButtonClicked through a debouncing listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseEnrolleeActivity$$ViewBinder;
import jp.co.neofirst.kenkoappli.R;

public final class UserEditEnrolleeActivity$$ViewBinder
        extends BaseEnrolleeActivity$$ViewBinder<UserEditEnrolleeActivity> {

    @Override
    public Unbinder bind(Finder finder, UserEditEnrolleeActivity target, Object source) {
        return new EnrolleeBinder(target, finder, source);
    }

    private static final class EnrolleeBinder
            extends BaseEnrolleeActivity$$ViewBinder.ViewBinderUnbinder<UserEditEnrolleeActivity> {

        private View nextButtonView;

        EnrolleeBinder(UserEditEnrolleeActivity target, Finder finder, Object source) {
            // The parent binding has to run first so the inherited fields exist before this
            // screen's own fields are set.
            super(target, finder, source);

            target.mTitleView = finder.findRequiredViewAsType(
                    source, R.id.enrolleeTitle, "field 'mTitleView'", TextView.class);
            target.descriptionText = finder.findRequiredViewAsType(
                    source, R.id.descriptionText, "field 'descriptionText'", TextView.class);

            View view;
            view = finder.findRequiredView(
                    source, R.id.enrolleeNextButton, "method 'onNextButtonClicked'");
            nextButtonView = view;
            // The debouncing listener collapses a quick burst of taps into one call, so a double
            // tap does not send two requests.
            view.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    target.onNextButtonClicked();
                }
            });
        }
    }
}
