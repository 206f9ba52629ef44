package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import butterknife.Unbinder;

import binding.ViewBinder;
import binding.ViewFinder;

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
         * リソースロード対象のFragmentクラス
         */
		private PastStepsFragment target;

		/**
		 *  Constrctor
		 *
		 * @param target リソースロード対象のFragmentクラス
		 * @param finder ViewFinder
		 * @param source Objectのソース
		 */
		FieldUnbinder(
		        final PastStepsFragment target,
		        final ViewFinder finder,
		        final Object source )
		{
			// The target is kept on the unbinder so it can reach the fragment later.
			this.target = target;

			// Each lookup is required: a layout that lacks one of these ids, or holds a different
			// view type there, fails here rather than leaving a field null. The quoted field name
			// is used in that failure's message.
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
     * @param finder ViewFinder
     * @param target PastStepsFragment
     * @param source Object
     */
	@Override
	public Unbinder bind(
	        final ViewFinder finder ,
	        final PastStepsFragment target ,
	        final Object source )
	{
		return new PastStepsFragment$$ViewBinder.FieldUnbinder( target, finder, source );
	}
}
