/*
 * Binds OrgMenuLottoView's lottery button. One lookup both fills mLottoButton and receives a
 * debounced listener that calls onLottoClicked. The unbinder keeps the view reference, but unbind
 * releases nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class OrgMenuLottoView$$ViewBinder implements ViewBinder<OrgMenuLottoView> {
    @Override
    public Unbinder bind(final Finder finder, final OrgMenuLottoView target, final Object source) {
        return new OrgMenuLottoViewUnbinder(target, finder, source);
    }

    private static final class OrgMenuLottoViewUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private OrgMenuLottoView target;
        private View lottoButton;

        OrgMenuLottoViewUnbinder(final OrgMenuLottoView target, final Finder finder, final Object source) {
            this.target = target;

            // A single findRequiredView serves both the field and the method, so its error text
            // names both.
            View view = finder.findRequiredView(source, R.id.orgWeeklyLottoButton, "field 'mLottoButton' and method 'onLottoClicked'");
            // castView checks that the found view is a TextView and fails with the field's name if
            // it is not.
            target.mLottoButton = (TextView) finder.castView(view, R.id.orgWeeklyLottoButton, "field 'mLottoButton'");
            lottoButton = view;
            lottoButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View clicked) {
                    target.onLottoClicked();
                }
            });
        }
    }
}
