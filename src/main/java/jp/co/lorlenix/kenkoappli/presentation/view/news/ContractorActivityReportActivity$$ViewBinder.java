/*
 * Connects the report screen's layout to its activity through ButterKnife. bind passes the finder,
 * target and source to an unbinder. Its constructor looks up each required view by id, stores it
 * in the matching target field, and attaches debounced click listeners that call the target's tap
 * handlers. The five clickable views are also kept in the unbinder's own fields so unbind can
 * later detach their listeners. unbind then nulls the target's fields, the button references and
 * the target itself.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph.RiskCheckGraphLayout;
import jp.co.neofirst.kenkoappli.R;

/**
 * ButterKnife calls this with the activity as target; all lookup and wiring happens in the
 * unbinder it returns.
 */
public final class ContractorActivityReportActivity$$ViewBinder implements ViewBinder<ContractorActivityReportActivity> {

    @Override
    public Unbinder bind(final Finder finder, final ContractorActivityReportActivity target, Object source) {
      return new ContractorActivityReportUnbinder(target, finder, source);
    }

    /**
     * Holds the target and the five clickable views so unbind can undo exactly what the
     * constructor attached.
     */
    private static final class ContractorActivityReportUnbinder implements Unbinder {
      private ContractorActivityReportActivity target;

      /**
       * Each button view is kept only here, not on the activity, so that unbind can still reach it
       * to remove its listener.
       */
      private View bmiSimulateButton;
      private View closeButton;
      private View healthAgeSimulateButton;
      private View riskCheckSimulateButton;
      private View riskCheckHelpButton;

      /**
       * Every lookup uses a findRequired call, which throws if the id is absent from source, so a
       * layout missing any of these views fails at bind time rather than on first use.
       */
      ContractorActivityReportUnbinder(final ContractorActivityReportActivity target, final Finder finder, Object source) {
        this.target = target;

        // The quoted text names the target field and appears in the error when the lookup fails;
        // findRequiredViewAsType also checks that the view is an instance of the given class.
        target.bmiResultImage = finder.findRequiredViewAsType(source, R.id.bmi_result_image, "field 'bmiResultImage'", ImageView.class);
        target.bmiResultText = finder.findRequiredViewAsType(source, R.id.bmi_result_text, "field 'bmiResultText'", TextView.class);
        target.weightResultText = finder.findRequiredViewAsType(source, R.id.weight_result_text, "field 'weightResultText'", TextView.class);
        target.weightUnitText = finder.findRequiredViewAsType(source, R.id.weight_unit_text, "field 'weightUnitText'", TextView.class);
        target.bmiResultValueText = finder.findRequiredViewAsType(source, R.id.bmi_result_value_text, "field 'bmiResultValueText'", TextView.class);
        target.startWeightText = finder.findRequiredViewAsType(source, R.id.start_weight_text, "field 'startWeightText'", TextView.class);
        target.startBmiText = finder.findRequiredViewAsType(source, R.id.start_bmi_text, "field 'startBmiText'", TextView.class);
        target.objectiveWeightText = finder.findRequiredViewAsType(source, R.id.objective_weight_text, "field 'objectiveWeightText'", TextView.class);
        target.objectiveBmiText = finder.findRequiredViewAsType(source, R.id.objective_bmi_text, "field 'objectiveBmiText'", TextView.class);
        target.stepCountGroupTopView = finder.findRequiredView(source, R.id.step_count_group_top_view, "field 'stepCountGroupTopView'");
        target.stepCountText = finder.findRequiredViewAsType(source, R.id.step_count_text, "field 'stepCountText'", TextView.class);
        target.healthAgeGroupView = finder.findRequiredView(source, R.id.health_age_simulation_group_view, "field 'healthAgeGroupView'");
        target.healthAgeResultImage = finder.findRequiredViewAsType(source, R.id.health_age_result_image, "field 'healthAgeResultImage'", ImageView.class);
        target.healthAgeResultText = finder.findRequiredViewAsType(source, R.id.health_age_result_text, "field 'healthAgeResultText'", TextView.class);
        target.healthAgeResultTextUnit = finder.findRequiredViewAsType(source, R.id.health_age_text_unit, "field 'healthAgeResultTextUnit'", TextView.class);
        target.riskCheckResultGroupView = finder.findRequiredView(source, R.id.risk_check_result_group_view, "field 'riskCheckResultGroupView'");
        // The graph is cast to RiskCheckGraphLayout, so the layout must use that class for this
        // id.
        target.riskCheckSimulateView = finder.findRequiredViewAsType(source, R.id.risk_check_simulation, "field 'riskCheckSimulateView'", RiskCheckGraphLayout.class);
        // The description names the handler method rather than a field, since this view is stored
        // only in the unbinder.
        bmiSimulateButton = finder.findRequiredView(source, R.id.bmi_simulate_button, "method 'onSimulateButtonTapped'");
        // DebouncingOnClickListener passes clicks to doClick but ignores clicks on any debounced
        // view until its posted re-enable runs, so a quick double tap fires the handler once.
        bmiSimulateButton.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // castParam casts the clicked view to ImageButton for the handler's parameter and
            // throws, naming these methods, if the view is another type.
            target.onSimulateButtonTapped((ImageButton) finder.castParam(p0, "doClick", 0, "onSimulateButtonTapped", 0));
          }
        });
        closeButton = finder.findRequiredView(source, R.id.close_button, "method 'onCloseButtonTapped'");
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // onCloseButtonTapped takes a plain View, so no cast is needed.
            target.onCloseButtonTapped(p0);
          }
        });
        healthAgeSimulateButton = finder.findRequiredView(source, R.id.health_age_simulate_button, "method 'onHealthAgeSimulateButtonTapped'");
        healthAgeSimulateButton.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // This handler takes no argument, so the clicked view is dropped.
            target.onHealthAgeSimulateButtonTapped();
          }
        });
        riskCheckSimulateButton = finder.findRequiredView(source, R.id.risk_check_simulate_button, "method 'onRiskCheckButtonTapped'");
        riskCheckSimulateButton.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onRiskCheckButtonTapped((ImageButton) finder.castParam(p0, "doClick", 0, "onRiskCheckButtonTapped", 0));
          }
        });
        riskCheckHelpButton = finder.findRequiredView(source, R.id.risk_check_help_button, "method 'onRiskCheckHelpButtonTapped'");
        riskCheckHelpButton.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onRiskCheckHelpButtonTapped((ImageButton) finder.castParam(p0, "doClick", 0, "onRiskCheckHelpButtonTapped", 0));
          }
        });
      }

      @Override
      public void unbind() {
        // releases the bound views and click listeners
        target.bmiResultImage = null;
        target.bmiResultText = null;
        target.weightResultText = null;
        target.weightUnitText = null;
        target.bmiResultValueText = null;
        target.startWeightText = null;
        target.startBmiText = null;
        target.objectiveWeightText = null;
        target.objectiveBmiText = null;
        target.stepCountGroupTopView = null;
        target.stepCountText = null;
        target.healthAgeGroupView = null;
        target.healthAgeResultImage = null;
        target.healthAgeResultText = null;
        target.healthAgeResultTextUnit = null;
        target.riskCheckResultGroupView = null;
        target.riskCheckSimulateView = null;
        // Each listener is detached while the reference is still held; the anonymous listeners
        // capture target, so leaving them on the views would keep the activity reachable.
        bmiSimulateButton.setOnClickListener(null);
        bmiSimulateButton = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
        healthAgeSimulateButton.setOnClickListener(null);
        healthAgeSimulateButton = null;
        riskCheckSimulateButton.setOnClickListener(null);
        riskCheckSimulateButton = null;
        riskCheckHelpButton.setOnClickListener(null);
        riskCheckHelpButton = null;
        // Target is dropped last so the lines above can still reach the activity's fields.
        target = null;
      }
    }
}
