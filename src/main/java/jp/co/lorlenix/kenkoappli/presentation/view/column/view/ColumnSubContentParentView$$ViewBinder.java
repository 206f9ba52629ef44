/*
 * Binds a ColumnSubContentParentView through ButterKnife by assigning the container found under
 * columnSubContentRoot to its rootView field, where bindContents adds each sub-content view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view;

import android.widget.LinearLayout;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class ColumnSubContentParentView$$ViewBinder<T extends ColumnSubContentParentView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new SubContentParentViewUnbinder<T>(target, finder, source);
    }

    protected static class SubContentParentViewUnbinder<T extends ColumnSubContentParentView> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected SubContentParentViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Fails, citing field 'rootView', when the id is missing or the view is not a
            // LinearLayout.
            target.rootView = finder.findRequiredViewAsType(source, R.id.columnSubContentRoot, "field 'rootView'", LinearLayout.class);

        }
    }

}
