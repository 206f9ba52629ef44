/*
 * Binds the three views every menu view shares. Given a target and a source to search, it looks up
 * each id and assigns the result to the target's field, so a subclass binder only adds its own
 * fields after calling this constructor.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public class AbsMenuView$$ViewBinder<T extends AbsMenuView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(@NonNull final Finder finder, @NonNull final T target, @NonNull final Object source) {
        return new AbsMenuViewUnbinder<>(target, finder, source);
    }

    public static class AbsMenuViewUnbinder<T extends AbsMenuView> implements Unbinder {
        @Override
        public void unbind() {
        }


        protected T target;

        protected AbsMenuViewUnbinder(final T target, final Finder finder, final Object source) {
            this.target = target;
            // findRequiredView throws if the id is absent from the source, and the quoted text
            // names the field in that error.
            target.mRootView = finder.findRequiredView(source, R.id.orgMenuCommonRoot, "field 'mRootView'");
            target.mImageView = finder.findRequiredViewAsType(source, R.id.orgMenuImageView, "field 'mImageView'", ImageView.class);
            target.mNewBadgeView = finder.findRequiredViewAsType(source, R.id.orgNewBadge, "field 'mNewBadgeView'", ImageView.class);
        }
    }
}
