package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the three views every menu tile shares; subclass binders extend this and bind their own
 * extra fields.
 */
public class AbsMenuView$$ViewBinder<T extends AbsMenuView> implements i1.e_2<T> {

    @Override
    public Unbinder a(@NonNull final i1.b_2 finder, @NonNull final T target, @NonNull final Object source) {
        return new AbsMenuViewUnbinder<>(target, finder, source);
    }

    public static class AbsMenuViewUnbinder<T extends AbsMenuView> implements Unbinder {

        protected T target;

        protected AbsMenuViewUnbinder(final T target, final i1.b_2 finder, final Object source) {
            this.target = target;
            // The common root is bound as a plain View; the image and badge are bound as
            // ImageView.
            target.mRootView = finder.h(source, R.id.orgMenuCommonRoot, "field 'mRootView'");
            target.mImageView = finder.i(source, R.id.orgMenuImageView, "field 'mImageView'", ImageView.class);
            target.mNewBadgeView = finder.i(source, R.id.orgNewBadge, "field 'mNewBadgeView'", ImageView.class);
        }
    }
}
