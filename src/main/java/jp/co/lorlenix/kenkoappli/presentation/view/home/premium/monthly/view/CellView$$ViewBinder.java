package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view;

import android.widget.TextView;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the day text and icon view of a single calendar cell.
 */
public final class CellView$$ViewBinder implements e_2<CellView> {
    @Override
    public Unbinder a(b_2 finder, CellView target, Object source) {
        return new CellViewFieldBinder(target, finder, source);
    }

    private static final class CellViewFieldBinder implements Unbinder {
        private CellView target;

        CellViewFieldBinder(CellView target, b_2 finder, Object source) {
            this.target = target;

            target.mTextView = finder.i(source, R.id.day_text, "field 'mTextView'", TextView.class);
            // The icon is bound as a plain View because only its background and visibility are
            // set.
            target.mImageView = finder.h(source, R.id.day_image, "field 'mImageView'");
        }
    }
}
