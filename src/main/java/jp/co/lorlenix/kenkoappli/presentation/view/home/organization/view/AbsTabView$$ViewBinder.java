package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the tab's image and title views; setSelected and onAttachedToWindow use them without null
 * checks.
 */
public class AbsTabView$$ViewBinder<T extends AbsTabView> implements i1.e_2<T> {

    @Override
    public Unbinder a(@NonNull final i1.b_2 finder, @NonNull final T target, @NonNull final Object source) {
        return new AbsTabViewUnbinder<>(target, finder, source);
    }

    protected static class AbsTabViewUnbinder<T extends AbsTabView> implements Unbinder {

        protected T target;

        protected AbsTabViewUnbinder(final T target, final i1.b_2 finder, final Object source) {
            this.target = target;
            target.mImageView = finder.i(source, R.id.orgTabImage, "field 'mImageView'", ImageView.class);
            target.mTitleView = finder.i(source, R.id.orgTabTitle, "field 'mTitleView'", TextView.class);
        }
    }
}
