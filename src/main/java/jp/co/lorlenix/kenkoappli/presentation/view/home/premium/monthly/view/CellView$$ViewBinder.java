/*
 * Binds a CellView's day text and icon fields from its inflated layout. bind returns a
 * CellViewFieldBinder whose constructor looks up both ids and stops binding if either is missing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class CellView$$ViewBinder implements ViewBinder<CellView> {
    @Override
    public Unbinder bind(Finder finder, CellView target, Object source) {
        return new CellViewFieldBinder(target, finder, source);
    }

    private static final class CellViewFieldBinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private CellView target;

        CellViewFieldBinder(CellView target, Finder finder, Object source) {
            this.target = target;

            target.mTextView = finder.findRequiredViewAsType(source, R.id.day_text, "field 'mTextView'", TextView.class);
            // Taken as a plain View with no type check, which is enough for the background and
            // visibility that CellView sets on it.
            target.mImageView = finder.findRequiredView(source, R.id.day_image, "field 'mImageView'");
        }
    }
}
