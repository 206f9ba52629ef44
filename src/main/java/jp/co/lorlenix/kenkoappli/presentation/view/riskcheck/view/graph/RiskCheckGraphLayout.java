/*
 * Hosts five RiskGaugeView gauges, one per disease, plus a shared message view, all inflated from
 * one layout into this RelativeLayout. The constructor binds the children and gives each gauge its
 * disease name and an out-of-age text, built from one format string with an age range.
 * setSimulationResult then forwards each disease result to its gauge, where a null shows that
 * out-of-age text. It shows the shared message only when at least one of the five results is null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.model.DiseaseRiskCheckModel;
import app.model.RiskCheckResultModel;

/**
 * Graph Layout:
 * 結果の5病すべてグラフを格納するlayout
 */
public final class RiskCheckGraphLayout extends RelativeLayout {
    // 5病配置用
    @BindView(R.id.graphCancer)
    RiskGaugeView mGraphCancer;
    @BindView(R.id.graphApoplexy)
    RiskGaugeView mGraphApoplexy;
    @BindView(R.id.graphBrainInflation)
    RiskGaugeView mGraphBrainInfarction;
    @BindView(R.id.graphMyocardialInflation)
    RiskGaugeView mGraphMyocardialInfarction;
    @BindView(R.id.graphDiabetic)
    RiskGaugeView mGraphDiabetic;
    // "該当なし"用
    @BindView(R.id.checkResultDescription)
    View mNoDataMessage;

    public RiskCheckGraphLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the children here and returns this, so the bind
        // below resolves ids within this layout.
        View view = View.inflate(
            context,
            R.layout.riskcheck_view_graph_custom_layout,
            this
        );
        // Must run before the calls below, which dereference the bound fields.
        ButterKnife.bind(view, this);
        mGraphCancer.setDiseaseName(R.string.riskcheck_radarchart_title_cancer);
        mGraphApoplexy.setDiseaseName(R.string.riskcheck_radarchart_title_apoplexy);
        mGraphBrainInfarction.setDiseaseName(R.string.riskcheck_radarchart_title_brain_infarction);
        mGraphMyocardialInfarction.setDiseaseName(R.string.riskcheck_radarchart_title_myocardial_infarction);
        mGraphDiabetic.setDiseaseName(R.string.riskcheck_radarchart_title_diabetic);

        // Set Out Of Age Text:
        String cancerMessage = context.getString(R.string.riskcheck_out_of_age, 45, 74);
        // Each message gets a lower and an upper age: apoplexy, brain and myocardial share 40 and
        // 69, cancer uses 45 and 74, and diabetic uses 30 and 83.
        String centralMessage = context.getString(R.string.riskcheck_out_of_age, 40, 69);
        String cerebralMessage = context.getString(R.string.riskcheck_out_of_age, 40, 69);
        String myocardialMessage = context.getString(R.string.riskcheck_out_of_age, 40, 69);
        String diabeticMessage = context.getString(R.string.riskcheck_out_of_age, 30, 84 -1);
        mGraphCancer.setNoDataText(cancerMessage);
        mGraphApoplexy.setNoDataText(centralMessage);
        mGraphBrainInfarction.setNoDataText(cerebralMessage);
        mGraphMyocardialInfarction.setNoDataText(myocardialMessage);
        mGraphDiabetic.setNoDataText(diabeticMessage);
    }

    /**
     * 5病の結果がすべて揃っているか。
     *
     * @return true: すべて揃っている
     */
    private boolean hasAllResults(DiseaseRiskCheckModel m) {
        // True as soon as any one getter returns null; e.g. four results with only diabetic
        // missing still counts as incomplete.
        boolean hasNoResult =
            m.getCancerRisk() == null ||
                m.getApoplexyRisk() == null ||
                m.getBrainInfarctionRisk() == null ||
                m.getMyocardialInfarctionRisk() == null ||
                m.getDiabeticRisk() == null;
        return !hasNoResult;
    }

    /**
     * シミュレーション結果を設定する。
     */
    public void setSimulationResult(DiseaseRiskCheckModel result) {
        // Requires a non-null model; each risk may be null, and setData turns a null into that
        // gauge's out-of-age state.
        RiskCheckResultModel cancer = result.getCancerRisk();
        RiskCheckResultModel apoplexy = result.getApoplexyRisk();
        RiskCheckResultModel cerebralInfraction = result.getBrainInfarctionRisk();
        RiskCheckResultModel myocardialInfraction = result.getMyocardialInfarctionRisk();
        RiskCheckResultModel diabetic = result.getDiabeticRisk();
        mGraphCancer.setData(cancer);
        mGraphApoplexy.setData(apoplexy);
        mGraphBrainInfarction.setData(cerebralInfraction);
        mGraphMyocardialInfarction.setData(myocardialInfraction);
        mGraphDiabetic.setData(diabetic);
        // Uses the same null checks as setData, so the message appears exactly when at least one
        // gauge is showing its no-data text.
        if (hasAllResults(result)) {
            // 非表示
            mNoDataMessage.setVisibility(GONE);
        } else {
            mNoDataMessage.setVisibility(VISIBLE);
        }
    }
}
