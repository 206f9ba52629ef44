/*
 * Binds the stamp view's two date labels, digit view and footprint image by id. bind creates a
 * StampViewUnbinder whose constructor does all four lookups, and its unbind is empty.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.weekly_steps;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class PremiumStampView$$ViewBinder<T extends PremiumStampView> implements ViewBinder<T> {
    /**
     * @param <T> PremiumStampView継承クラス
     */
    protected static class StampViewUnbinder<T extends PremiumStampView> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected StampViewUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            // Each lookup throws if the id is missing or of another type, so the inflated stamp
            // layout must contain all four views.
            target.mUpperDateView = finder.findRequiredViewAsType(source, R.id.premiumStampDateUpper, "field 'mUpperDateView'", TextView.class);
            target.mLowerDateView = finder.findRequiredViewAsType(source, R.id.premiumStampDateLower, "field 'mLowerDateView'", TextView.class);
            target.mStepValueView = finder.findRequiredViewAsType(source, R.id.premiumStepValue, "field 'mStepValueView'", PremiumBitmapDigitsView.class);
            target.mAnimationView = finder.findRequiredViewAsType(source, R.id.premiumFootPrint, "field 'mAnimationView'", ImageView.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new StampViewUnbinder<>(target, finder, source);
    }
}
