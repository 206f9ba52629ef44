/*
 * Binds the this-week and past-week views of a BottomViewContainer by looking up required child
 * views in the source and writing them straight into the target's package-private fields. bind
 * hands all work to the unbinder's constructor. The unbinder's unbind is empty, so the fields keep
 * their views after unbinding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class BottomViewContainer$$ViewBinder implements ViewBinder<BottomViewContainer> {

    @Override
    public Unbinder bind(final Finder finder,
                         final BottomViewContainer target,
                         final Object source) {

        return new BottomViewContainerUnbinder(target, finder, source);
    }

    private static final class BottomViewContainerUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }


        private BottomViewContainer target;

        BottomViewContainerUnbinder(final BottomViewContainer target,
                                    final Finder finder,
                                    final Object source) {

            this.target = target;
            // Each lookup is required and casts to the given view class. The quoted field name is
            // the label ButterKnife uses in its error if the id is absent or of the wrong type.
            this.target.mThisWeekView = finder.findRequiredViewAsType(source, R.id.homeThisWeekView,
                    "field 'mThisWeekView'", ThisWeekView.class);
            this.target.mPastWeekView = finder.findRequiredViewAsType(source, R.id.homePastWeekView,
                    "field 'mPastWeekView'", PastWeekView.class);
        }
    }
}
