/*
 * Binds a ColumnListAdapter.ViewHolder to a row view through ButterKnife: bind looks up the title,
 * thumbnail and status views by id and assigns them to the holder's fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class ColumnListAdapter$ViewHolder$$ViewBinder<T extends ColumnListAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new ColumnListViewUnbinder<T>(target, finder, source);
    }

    protected static class ColumnListViewUnbinder<T extends ColumnListAdapter.ViewHolder> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected ColumnListViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails with the quoted field description if the id is absent
            // or the view has another type, so the row layout must contain all three ids.
            target.columnListItemTitleView = finder.findRequiredViewAsType(source, R.id.columnListTitle, "field 'columnListItemTitleView'", TextView.class);

            target.columnListItemThumbnailView = finder.findRequiredViewAsType(source, R.id.columnListImageThumbnail, "field 'columnListItemThumbnailView'", ImageView.class);

            target.columnListItemStatusView = finder.findRequiredViewAsType(source, R.id.columnListImageStatus, "field 'columnListItemStatusView'", ImageView.class);

        }
    }

}
