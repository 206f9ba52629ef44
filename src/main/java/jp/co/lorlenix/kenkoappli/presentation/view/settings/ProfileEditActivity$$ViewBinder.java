/*
 * Extends the base profile binder. The inherited unbinder constructor binds the shared profile
 * views, and this one then adds the title text view and a click hook on the next button that calls
 * onNextButtonClicked. The next button is held only by the unbinder, not by a field of the
 * activity, so that its listener can be removed later. unbind checks the shared target, clears
 * this screen's additions and then hands over to the base unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseProfileActivity$$ViewBinder;
import jp.co.neofirst.kenkoappli.R;

public final class ProfileEditActivity$$ViewBinder extends BaseProfileActivity$$ViewBinder<ProfileEditActivity> {

    @Override
    public Unbinder bind(Finder finder, ProfileEditActivity target, Object source) {
        return new ProfileEditActivityUnbinder(target, finder, source);
    }

    private static final class ProfileEditActivityUnbinder extends ProfileActivityUnbinder<ProfileEditActivity> {

        private View nextButtonView;

        ProfileEditActivityUnbinder(ProfileEditActivity target, Finder finder, Object source) {
            super(target, finder, source);

            View view;
            target.mProfileTitle = finder.findRequiredViewAsType(source, R.id.profileTitle, "field 'mProfileTitle'", TextView.class);
            view = finder.findRequiredView(source, R.id.profileNextButton, "method 'onNextButtonClicked'");
            this.nextButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onNextButtonClicked();
                }
            });
        }

        @Override
        public void unbind() {
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target.mProfileTitle = null;
            this.nextButtonView.setOnClickListener(null);
            this.nextButtonView = null;

            // Called last, after the target check and this class's cleanup, both of which still
            // read the target.
            super.unbind();
        }
    }
}
