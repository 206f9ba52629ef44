package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.weekly_steps;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewBinder;
import binding.ViewFinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the stamp's two date labels, digit view and animation image by id.
 */
public class PremiumStampView$$ViewBinder<T extends PremiumStampView> implements ViewBinder<T> {
    /**
     * @param <T> PremiumStampView継承クラス
     */
    protected static class StampViewUnbinder<T extends PremiumStampView> implements Unbinder {
        protected T target;

        protected StampViewUnbinder(final T target, ViewFinder finder, Object source) {
            this.target = target;
            // Field names in the messages identify which binding failed if a view is missing or of
            // the wrong type.
            target.mUpperDateView = finder.findViewAsType(source, R.id.premiumStampDateUpper, "field 'mUpperDateView'", TextView.class);
            target.mLowerDateView = finder.findViewAsType(source, R.id.premiumStampDateLower, "field 'mLowerDateView'", TextView.class);
            target.mStepValueView = finder.findViewAsType(source, R.id.premiumStepValue, "field 'mStepValueView'", PremiumBitmapDigitsView.class);
            target.mAnimationView = finder.findViewAsType(source, R.id.premiumFootPrint, "field 'mAnimationView'", ImageView.class);
        }
    }

    @Override
    public Unbinder bind(ViewFinder finder, final T target, Object source) {
        return new StampViewUnbinder<>(target, finder, source);
    }
}
