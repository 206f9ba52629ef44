/*
 * ButterKnife binder for AppTopDialog that finds the negative, positive and close buttons in the
 * source and routes each click to the dialog's matching package-visible handler. The debouncing
 * listener ignores a second click arriving before the first has been handled, so a quick double
 * tap does not run a handler twice. findRequiredView fails the bind when any of the three ids is
 * absent from the bound view hierarchy.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class AppTopDialog$$ViewBinder implements ViewBinder<AppTopDialog> {
    @Override 
    public Unbinder bind(final Finder finder, final AppTopDialog target, Object source) {
        return new Binding(target, finder, source);
    }

    private static final class Binding implements Unbinder {
        @Override
        public void unbind() {
        }

        private AppTopDialog target;

        private View negativeButtonView;
        private View positiveButtonView;
        private View closeButtonView;

        Binding(AppTopDialog target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The description string names the handler, and it appears in the error raised when
            // the view cannot be found.
            view = finder.findRequiredView(source, R.id.negativeButton, "method 'onNegativeClicked'");
            negativeButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onNegativeClicked();
                }
            });
            // The positive button is wired the same way, and its handler dismisses the dialog
            // before notifying the listener.
            view = finder.findRequiredView(source, R.id.positiveButton, "method 'onPositiveClicked'");
            positiveButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onPositiveClicked();
                }
            });
            // The close button goes to onCloseClicked, which only dismisses the dialog and never
            // reaches the listener.
            view = finder.findRequiredView(source, R.id.appTopClose, "method 'onCloseClicked'");
            closeButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onCloseClicked();
                }
            });
        }
    }
}
