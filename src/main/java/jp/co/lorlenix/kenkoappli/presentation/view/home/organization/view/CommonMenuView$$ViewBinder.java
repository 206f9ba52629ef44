/*
 * Extends the menu binder for CommonMenuView. bind creates an unbinder whose constructor first
 * fills the shared root, image and badge fields through the parent, then looks up the title,
 * message and link text views.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public final class CommonMenuView$$ViewBinder extends AbsMenuView$$ViewBinder<CommonMenuView> {

    @Override
    public Unbinder bind(@NonNull final Finder finder, @NonNull final CommonMenuView target, @NonNull final Object source) {
        return new CommonMenuViewUnbinder(target, finder, source);
    }

    private static final class CommonMenuViewUnbinder extends AbsMenuViewUnbinder<CommonMenuView> {

        CommonMenuViewUnbinder(final CommonMenuView target, final Finder finder, final Object source) {
            // The parent must run first, because it sets the target reference and the three shared
            // fields.
            super(target, finder, source);
            target.mTitleView = finder.findRequiredViewAsType(source, R.id.orgMenuTitle, "field 'mTitleView'", TextView.class);
            target.mMessageView = finder.findRequiredViewAsType(source, R.id.orgMenuMessage, "field 'mMessageView'", TextView.class);
            target.mLinkMessageView = finder.findRequiredViewAsType(source, R.id.orgMenuLinkMessage, "field 'mLinkMessageView'", TextView.class);
        }
    }
}
