/*
 * Binds StampCardView's layout children into its package-visible fields. bind creates the
 * unbinder, and its constructor finds every required view by id at once, so binding has to happen
 * after the layout is inflated. The toggle view's click is routed to onToggleButtonClicked through
 * butterknife's debouncing listener. The seven stamp containers are gathered in the same
 * Saturday-to-Sunday order as the @BindViews annotation. unbind does nothing, so the fields stay
 * set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public final class StampCardView$$ViewBinder implements ViewBinder<StampCardView> {
    @Override
    public butterknife.Unbinder bind(
        final Finder viewFinder, final StampCardView target, Object source) {
        // All lookups happen inside the unbinder's constructor, so a missing id fails here, during
        // bind, and not later.
        return new StampCardUnbinder(target, viewFinder, source);
    }

    private static final class StampCardUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private StampCardView target;

        private View toggleButton;


        StampCardUnbinder(final StampCardView target, Finder viewFinder, Object source) {
            this.target = target;
            target.mLayerBottomView = viewFinder.findRequiredView(source, R.id.stampCardLayerBottomImage,
                "field 'mLayerBottomView'");
            target.mLayerTopView = viewFinder.findRequiredView(source, R.id.stampCardLayerTopImage,
                "field 'mLayerTopView'");
            // The toggle view is stored both in the target field and in the unbinder, and the
            // unbinder's copy is the one that gets the click listener.
            toggleButton = target.mToggleButton = viewFinder.findRequiredView(source, R.id.toggleToBarGraph,
                    "field 'mToggleButton' and method 'onToggleButtonClicked'");
            toggleButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onToggleButtonClicked();
                }
            });
            target.mAlternativeErrorIndication = viewFinder.findRequiredView(source, R.id.stampErrorIndication,
                "field 'mAlternativeErrorIndication'");
            // Index 0 of the list is saturdayStamp and index 6 is sundayStamp, so
            // StampCardView.setStampData pairs the first step entry with Saturday's container.
            // Each findRequiredView throws if its id is absent, and the quoted field name goes
            // into that error message.
            target.mStampContainerViews = Utils.listOf(
                (StampContainerView)viewFinder.findRequiredView(source, R.id.saturdayStamp,
                        "field 'mStampContainerViews'"),
                (StampContainerView)viewFinder.findRequiredView(source, R.id.fridayStamp,
                        "field 'mStampContainerViews'"),
                (StampContainerView)viewFinder.findRequiredView(source, R.id.thursdayStamp,
                        "field 'mStampContainerViews'"),
                (StampContainerView)viewFinder.findRequiredView(source, R.id.wednesdayStamp,
                        "field 'mStampContainerViews'"),
                (StampContainerView)viewFinder.findRequiredView(source, R.id.tuesdayStamp,
                        "field 'mStampContainerViews'"),
                (StampContainerView)viewFinder.findRequiredView(source, R.id.mondayStamp,
                        "field 'mStampContainerViews'"),
                (StampContainerView)viewFinder.findRequiredView(source, R.id.sundayStamp,
                    "field 'mStampContainerViews'"));
        }
    }
}
