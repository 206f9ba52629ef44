/*
 * Binds a ColumnRelatedContentListAdapter.ViewHolder to a related-content row through ButterKnife,
 * assigning the title, source and thumbnail views found by id to the holder's fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class ColumnRelatedContentListAdapter$ViewHolder$$ViewBinder<T extends ColumnRelatedContentListAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new RelatedContentViewUnbinder<T>(target, finder, source);
    }

    protected static class RelatedContentViewUnbinder<T extends ColumnRelatedContentListAdapter.ViewHolder> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected RelatedContentViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // A missing id or a view of the wrong type makes findRequiredViewAsType fail with the
            // quoted field description in its message, so the related-content row layout must
            // include all three views.
            target.columnRelatedContentTitle = finder.findRequiredViewAsType(source, R.id.columnRelatedContentTitle, "field 'columnRelatedContentTitle'", TextView.class);

            target.columnRelatedContentSource = finder.findRequiredViewAsType(source, R.id.columnRelatedContentSource, "field 'columnRelatedContentSource'", TextView.class);

            target.columnRelatedContentThumbnail = finder.findRequiredViewAsType(source, R.id.columnRelatedContentThumbnail, "field 'columnRelatedContentThumbnail'", ImageView.class);

        }
    }

}
