/*
 * Assigns a tab view's icon and title views from the source by id. Each lookup also checks the
 * view's type, and a missing or mistyped view fails the bind with a message naming the field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public class AbsTabView$$ViewBinder<T extends AbsTabView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(@NonNull final Finder finder, @NonNull final T target, @NonNull final Object source) {
        return new AbsTabViewUnbinder<>(target, finder, source);
    }

    /**
     * Protected, so binders for tab subclasses can extend it and add their own fields after
     * calling this constructor.
     */
    protected static class AbsTabViewUnbinder<T extends AbsTabView> implements Unbinder {
        @Override
        public void unbind() {
        }


        protected T target;

        protected AbsTabViewUnbinder(final T target, final Finder finder, final Object source) {
            this.target = target;
            target.mImageView = finder.findRequiredViewAsType(source, R.id.orgTabImage, "field 'mImageView'", ImageView.class);
            target.mTitleView = finder.findRequiredViewAsType(source, R.id.orgTabTitle, "field 'mTitleView'", TextView.class);
        }
    }
}
