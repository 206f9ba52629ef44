package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the base tile views through super, then the three text views specific to this tile.
 */
public final class CommonMenuView$$ViewBinder extends AbsMenuView$$ViewBinder<CommonMenuView> {

    @Override
    public Unbinder a(@NonNull final i1.b_2 finder, @NonNull final CommonMenuView target, @NonNull final Object source) {
        return new CommonMenuViewUnbinder(target, finder, source);
    }

    private static final class CommonMenuViewUnbinder extends AbsMenuViewUnbinder<CommonMenuView> {

        CommonMenuViewUnbinder(final CommonMenuView target, final i1.b_2 finder, final Object source) {
            // The base views must be bound first so the shared fields are set before the subclass
            // fields.
            super(target, finder, source);
            target.mTitleView = finder.i(source, R.id.orgMenuTitle, "field 'mTitleView'", TextView.class);
            target.mMessageView = finder.i(source, R.id.orgMenuMessage, "field 'mMessageView'", TextView.class);
            target.mLinkMessageView = finder.i(source, R.id.orgMenuLinkMessage, "field 'mLinkMessageView'", TextView.class);
        }
    }
}
