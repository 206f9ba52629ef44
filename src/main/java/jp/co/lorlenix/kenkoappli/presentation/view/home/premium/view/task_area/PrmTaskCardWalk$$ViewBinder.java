/*
 * Extends the base task card binder so a walk card also gets its standard mark view bound.
 * WalkUnbinder runs the parent bindings through super first, then looks up the standardMark view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class PrmTaskCardWalk$$ViewBinder<T extends PrmTaskCardWalk> extends AbsPrmTaskCard$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new WalkUnbinder<>(target, finder, source);
    }

    protected static class WalkUnbinder<T extends PrmTaskCardWalk> extends TaskCardUnbinder<T> {

        protected WalkUnbinder(final T target, Finder finder, Object source) {
            super(target, finder, source);
            // ButterKnife's findRequiredView throws when the id is missing, and the description
            // string is used in that message.
            target.mStandardMark = finder.findRequiredView(source, R.id.standardMark, "field 'mStandardMark'");
        }
    }
}
