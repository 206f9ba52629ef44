/*
 * ButterKnife binder for TargetStepsInfoDialog that finds the close view in the source and routes
 * its debounced click to the dialog's close method. Binding fails if that id is absent.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class TargetStepsInfoDialog$$ViewBinder implements ViewBinder<TargetStepsInfoDialog> {
    @Override 
    public Unbinder bind(final Finder finder, final TargetStepsInfoDialog target, Object source) {
        return new Binding(target, finder, source);
    }

    private static final class Binding implements Unbinder {
        @Override
        public void unbind() {
        }

        private TargetStepsInfoDialog target;

        private View closeButtonView;

        Binding(TargetStepsInfoDialog target, Finder finder, Object source) {
            this.target = target;

            View view;
            // This is the only way the dialog closes itself, because onActivityCreated makes it
            // non-cancelable.
            view = finder.findRequiredView(source, R.id.dialog_close, "method 'close'");
            closeButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.close();
                }
            });
        }
    }
}
