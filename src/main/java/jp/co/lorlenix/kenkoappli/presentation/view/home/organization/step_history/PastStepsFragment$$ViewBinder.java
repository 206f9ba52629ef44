/*
 * Injects the five chart and value views of the past-steps page into the fragment's fields. bind
 * creates an unbinder, and its constructor finds each view by id in the given source and assigns
 * it to the matching field, so every field is set as soon as bind returns.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.WeeklyStampsView;
import jp.co.neofirst.kenkoappli.R;

/**
 * View Binder
 *
 */
public final class PastStepsFragment$$ViewBinder
    implements ViewBinder<PastStepsFragment>
{

	/**
	 *  Unbinder実装<br>
	 *
	 */
	private static final class FieldUnbinder
	    implements Unbinder
	{
        /**
         * Does nothing, so every injected field stays set after unbinding.
         */
        @Override
        public void unbind() {
        }

        /**
         * リソースロード対象のFragmentクラス
         */
		private PastStepsFragment target;

		/**
		 *  Constrctor
		 *
		 * @param target リソースロード対象のFragmentクラス
		 * @param finder Finder
		 * @param source Objectのソース
		 */
		FieldUnbinder(
		        final PastStepsFragment target,
		        final Finder finder,
		        final Object source )
		{
			this.target = target;

			// Each lookup throws, naming the quoted field, if the id is missing from the source or
			// the view is not of the given class, so a layout without any one of these ids cannot
			// be bound.
			target.mBarGraphView = finder.findRequiredViewAsType(
			        source, R.id.orgBarGraph, "field 'mBarGraphView'", OrgBarGraphView.class);
			target.mWeeklyStampsView = finder.findRequiredViewAsType(
			        source, R.id.orgPastWeeklyStamps, "field 'mWeeklyStampsView'", WeeklyStampsView.class);
			target.mTotalView = finder.findRequiredViewAsType(
			        source, R.id.orgTotalSteps, "field 'mTotalView'", OrgValueView.class);
			target.mAverageView = finder.findRequiredViewAsType(
			        source, R.id.orgPastAverage, "field 'mAverageView'", OrgValueView.class);
			target.mCalorieView = finder.findRequiredViewAsType(
			        source, R.id.orgPastCalorie, "field 'mCalorieView'", OrgValueView.class);
		}
	}

    /**
     *  ViewBind
     *
     * @param finder Finder
     * @param target PastStepsFragment
     * @param source Object
     */
	@Override
	public Unbinder bind(
	        final Finder finder ,
	        final PastStepsFragment target ,
	        final Object source )
	{
		return new PastStepsFragment$$ViewBinder.FieldUnbinder( target, finder, source );
	}
}
