/*
 * ButterKnife binder for AppTopQRDataDialog that finds the two buttons in the source and routes
 * their clicks, through debouncing listeners, to the dialog's package-visible handlers. Binding
 * fails if either id is missing from the bound view hierarchy.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class AppTopQRDataDialog$$ViewBinder implements ViewBinder<AppTopQRDataDialog> {
    @Override 
    public Unbinder bind(final Finder finder, final AppTopQRDataDialog target, Object source) {
        return new Binding(target, finder, source);
    }

    private static final class Binding implements Unbinder {
        @Override
        public void unbind() {
        }

        private AppTopQRDataDialog target;

        private View negativeButtonView;
        private View positiveButtonView;

        Binding(AppTopQRDataDialog target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The negative button calls onNegativeClicked, which dismisses the dialog and then
            // notifies the listener's onNegative when one is set.
            view = finder.findRequiredView(source, R.id.qrDataNegativeButton, "method 'onNegativeClicked'");
            negativeButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onNegativeClicked();
                }
            });
            // The positive button calls onPositiveClicked, which does the same and then reaches
            // onPositive.
            view = finder.findRequiredView(source, R.id.qrDataPositiveButton, "method 'onPositiveClicked'");
            positiveButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onPositiveClicked();
                }
            });
        }
    }
}
