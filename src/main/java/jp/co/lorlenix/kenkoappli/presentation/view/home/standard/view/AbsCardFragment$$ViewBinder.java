/*
 * Generic ButterKnife binder for AbsCardFragment and its subclasses. Its unbinder is protected and
 * not final, so subclass binders can extend it to bind more views after mCardContainer.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * @see AbsCardFragment
 */
public class AbsCardFragment$$ViewBinder<T extends AbsCardFragment> implements ViewBinder<T> {

    /** override */

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new AbsCardFragmentUnbinder<>(target, finder, source);
    }

    /**
     * view-bindable objects
     */
    protected static class AbsCardFragmentUnbinder<T extends AbsCardFragment> implements Unbinder {
        @Override
        public void unbind() {
        }


        /** references */

        protected T target;

        /** constructor */

        protected AbsCardFragmentUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // This lookup is optional, so mCardContainer stays null when the layout has no
            // stampCardContainer; updateCardPivot returns early in that case.
            target.mCardContainer = finder.findOptionalView(source, R.id.stampCardContainer);
        }

    }
}
