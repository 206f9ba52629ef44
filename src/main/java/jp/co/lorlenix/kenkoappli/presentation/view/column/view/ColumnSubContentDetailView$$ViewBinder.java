/*
 * Binds a ColumnSubContentDetailView through ButterKnife: bind assigns the subtitle frame and
 * text, the body text, the figure image and the figure description found by id to the view's
 * fields, which populate then fills.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class ColumnSubContentDetailView$$ViewBinder<T extends ColumnSubContentDetailView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new SubContentDetailViewUnbinder<T>(target, finder, source);
    }

    protected static class SubContentDetailViewUnbinder<T extends ColumnSubContentDetailView> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected SubContentDetailViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup fails, naming the quoted field, if its id is missing from the source or
            // the view is not of the given type, so the sub-content body layout must provide all
            // five views.
            target.subContentTitleLayout = finder.findRequiredViewAsType(source, R.id.columnSubContentTitle, "field 'subContentTitleLayout'", FrameLayout.class);

            target.txtSubContentTitle = finder.findRequiredViewAsType(source, R.id.txtSubContentTitle, "field 'txtSubContentTitle'", TextView.class);

            target.txtContent = finder.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);

            target.subContentFigure = finder.findRequiredViewAsType(source, R.id.subContentFigure, "field 'subContentFigure'", ImageView.class);

            target.subContentFigureDescription = finder.findRequiredViewAsType(source, R.id.subContentFigureDescription, "field 'subContentFigureDescription'", TextView.class);

        }
    }

}
