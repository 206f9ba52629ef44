/*
 * Binds the views and click handlers of the weekly or monthly lottery result screen onto its
 * activity. ButterKnife calls bind with a Finder and a source, and the nested binding's
 * constructor does all the work at once. It looks up each view by id and writes it into the
 * matching package-visible field of the activity. It then wires the select and close buttons to
 * the activity's click methods through debounced listeners. The activity must already have
 * inflated its layout, because each lookup is required and fails if its id is absent.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph.RiskCheckGraphLayout;
import jp.co.neofirst.kenkoappli.R;

/*******************************
 定期抽選（週次・月次）結果画面 パターン(Unbinder)
 *******************************/
public final class LotteryRegularResultActivity$$ViewBinder
        implements ViewBinder<LotteryRegularResultActivity> {

    /**
     * Returns a new binding object; creating it performs every lookup and listener assignment
     * before bind returns.
     */
    @Override
    public Unbinder bind(
			final Finder finder,
            final LotteryRegularResultActivity activity,
			Object source) {

        return new LotteryRegularResultBinding(activity, finder, source);
    }

    /**
     * Keeps the activity and the two button views it attached listeners to, so they stay reachable
     * for the life of the binding.
     */
    private static final class LotteryRegularResultBinding implements Unbinder {
		@Override
		public void unbind() {
		}


		private LotteryRegularResultActivity activity;

		private View selectButtonView;
        private View closeButtonView;

		LotteryRegularResultBinding(
		        LotteryRegularResultActivity activity,
				final Finder finder,
				Object source) {

			this.activity = activity;

            // findRequiredView throws if the id is missing from the inflated layout; the quoted
            // text names the target field in that error message.
            activity.resultBaseArea              = finder.findRequiredView(source, R.id.resultBaseArea, "field 'resultBaseArea'");
            activity.resultWinInfo               = finder.findRequiredView(source, R.id.resultWinInfo, "field 'resultWinInfo'");
            activity.resultWinExtraInfo          = finder.findRequiredView(source, R.id.resultWinExtraInfo, "field 'resultWinExtraInfo'");
            // findRequiredViewAsType also casts the found view to the given class, so a layout
            // whose view has a different type fails here rather than later.
            activity.lotteryResultHeader         = finder.findRequiredViewAsType(source, R.id.lotteryResultHeader, "field 'lotteryResultHeader'", TextView.class);
			// The id and the field name differ here (reportDuration goes into durationView); the
			// quoted description always uses the activity field's name.
			activity.durationView                = finder.findRequiredViewAsType(source, R.id.reportDuration, "field 'durationView'", TextView.class);
			activity.lotteryStepCountArea        = finder.findRequiredView(source, R.id.lotteryStepCountArea, "field 'lotteryStepCountArea'");
			activity.stepCountView               = finder.findRequiredViewAsType(source, R.id.lotteryStepCount, "field 'stepCountView'", TextView.class);
			activity.stepCountSummaryHeaderView  = finder.findRequiredViewAsType(source, R.id.lotteryStepCountSummaryHeader, "field 'stepCountSummaryHeaderView'", TextView.class);
			activity.stepCountSummaryView        = finder.findRequiredViewAsType(source, R.id.lotteryStepCountSummary, "field 'stepCountSummaryView'", TextView.class);
			activity.weightView                  = finder.findRequiredViewAsType(source, R.id.lotteryWeight, "field 'weightView'", TextView.class);
			activity.actualBmiView               = finder.findRequiredViewAsType(source, R.id.lotteryActualBmi, "field 'actualBmiView'", TextView.class);
			activity.objectiveBmiView            = finder.findRequiredViewAsType(source, R.id.lotteryObjectiveBmi, "field 'objectiveBmiView'", TextView.class);
			activity.diffBmiView                 = finder.findRequiredViewAsType(source, R.id.lotteryBmiDiff, "field 'diffBmiView'", TextView.class);
            activity.lotteryFriendArea           = finder.findRequiredView(source, R.id.lotteryFriendArea, "field 'lotteryFriendArea'");
			activity.numFriendsView              = finder.findRequiredViewAsType(source, R.id.lotteryNumFriends, "field 'numFriendsView'", TextView.class);
			activity.lotteryFamilyArea           = finder.findRequiredView(source, R.id.lotteryFamilyArea, "field 'lotteryFamilyArea'");
			activity.numFamilyView               = finder.findRequiredViewAsType(source, R.id.lotteryNumFamilies, "field 'numFamilyView'", TextView.class);
			activity.lotteryHealthAgeArea        = finder.findRequiredView(source, R.id.lotteryHealthAgeArea, "field 'lotteryHealthAgeArea'");
			activity.healthAgeView               = finder.findRequiredViewAsType(source, R.id.lotteryHealthAge, "field 'healthAgeView'", TextView.class);
			activity.lotteryRiskArea             = finder.findRequiredView(source, R.id.lotteryRiskArea, "field 'lotteryRiskArea'");
			// The graph field uses the project's own RiskCheckGraphLayout type, so the layout
			// element with this id must be that class or a subclass.
			activity.riskCheckGraphLayout        = finder.findRequiredViewAsType(source, R.id.riskCheckGraphLayout, "field 'riskCheckGraphLayout'", RiskCheckGraphLayout.class);
            // The description names the handler method rather than a field, because this view is
            // only looked up in order to attach the click listener.
            selectButtonView = finder.findRequiredView(source, R.id.lotteryResultRegularSelectButton, "method 'onSelectButtonClick'");
			// DebouncingOnClickListener ignores further clicks until the main thread has posted
			// its re-enable, so a rapid double tap calls onSelectButtonClick once.
			selectButtonView.setOnClickListener(new DebouncingOnClickListener() {
				@Override
                public void doClick(View view) {

					activity.onSelectButtonClick();
				}
			});
			// Same pattern for the close button: looked up only to attach a debounced listener
			// that forwards to onCloseButtonClick.
			closeButtonView = finder.findRequiredView(source, R.id.lotteryResultRegularCloseButton, "method 'onCloseButtonClick'");
			closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
				@Override
                public void doClick(View view) {

					activity.onCloseButtonClick();
				}
			});
		}
	}
}
