/*
 * Binds FunContentCard's container and link image and routes taps on the link to onLinkClicked,
 * after the base card binder runs. A single required lookup of funContentLink serves both as the
 * mLinkButton field and as the click target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class FunContentCard$$ViewBinder extends AbsCardFragment$$ViewBinder<FunContentCard> {

    @Override
    public Unbinder bind(final Finder finder,
                         final FunContentCard target,
                         final Object source) {

        return new FunContentCardUnbinder(target, finder, source);
    }

    private static final class FunContentCardUnbinder
            extends AbsCardFragmentUnbinder<FunContentCard> {

        private View linkView;

        FunContentCardUnbinder(final FunContentCard target,
                               final Finder finder,
                               final Object source) {

            super(target, finder, source);

            target.mContainer = finder.findRequiredView(source, R.id.funContentContainer,
                    "field 'mContainer'");

            // The label names both uses of the view, so an error for a missing view covers the
            // field and the handler.
            linkView = finder.findRequiredView(source, R.id.funContentLink,
                    "field 'mLinkButton' and method 'onLinkClicked'");
            // castView checks that the view already found is an ImageView before it is stored.
            target.mLinkButton = (ImageView) finder.castView(linkView, R.id.funContentLink,
                    "field 'mLinkButton'");
            // Debounced, so a quick second tap on the link is dropped.
            linkView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View v) {
                    target.onLinkClicked();
                }
            });
        }
    }
}
