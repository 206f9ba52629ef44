/*
 * Drives question 13 of the health check: five pull-downs that each record one drink type's
 * consumption code in the shared RiskCheckModel. A pick flows through onItemSelected, which finds
 * the enum constant whose label equals the chosen text and stores that constant's code. bindModel
 * goes the other way, from code to label, when the page is filled from a model, and saveAnswer
 * repeats the label-to-code lookup using the texts now shown. The sub-number each pull-down gets
 * in the constructor is the key onItemSelected switches on, so pull-down n and drink enum n must
 * stay paired. setBackgroundSelectable locks the page, fills in the _00 answers and raises an
 * overlay.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown.CommonPullDownView;
import jp.co.neofirst.kenkoappli.R;

import app.common.security.BeerConsumption;
import app.common.security.DistilledSpiritsConsumption;
import app.common.security.PullDownItem;
import app.common.security.SakeConsumption;
import app.common.security.WhiskeyConsumption;
import app.common.security.WineConsumption;

import app.model.RiskCheckModel;

/**
 * ヘルスチェック画面Q13(お酒の飲み方)用
 */
public final class RiskCheckQ13Alcohol extends RiskCheckBaseLayout implements CommonPullDownView.OnItemSelectedCallback {

    /**
     * Sub-number 1, mapped to SakeConsumption; the other four follow in the order distilled
     * spirits, beer, whiskey, wine.
     */
    @BindView(R.id.pullDownView1)
    CommonPullDownView pullDownView1;

    @BindView(R.id.pullDownView2)
    CommonPullDownView pullDownView2;

    @BindView(R.id.pullDownView3)
    CommonPullDownView pullDownView3;

    @BindView(R.id.pullDownView4)
    CommonPullDownView pullDownView4;

    @BindView(R.id.pullDownView5)
    CommonPullDownView pullDownView5;

    /**
     * Made visible while the page is not selectable and invisible otherwise.
     */
    @BindView(R.id.overLay)
    FrameLayout overLay;

    public RiskCheckQ13Alcohol(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before ButterKnife.bind, because the binder looks the fields up in
        // the inflated tree and fails if an id is absent.
        final View rootView = inflate(context, R.layout.riskcheck_view_q13_alcohol_consumption, this);
        ButterKnife.bind(this, rootView);
        mQuestionnaire.setText(R.string.riskcheck_q13_detail);
        hideIcon();
        // Each pull-down reports question 13 plus its own sub-number back through onItemSelected.
        // For example, a pick in pullDownView3 arrives as (13, 3, item) and is routed to the beer
        // branch.
        pullDownView1.setQuestionNumber(13);
        pullDownView1.setQuestionNumberSmall(1);
        pullDownView1.setOnItemSelectedCallback(this);
        pullDownView2.setQuestionNumber(13);
        pullDownView2.setQuestionNumberSmall(2);
        pullDownView2.setOnItemSelectedCallback(this);
        pullDownView3.setQuestionNumber(13);
        pullDownView3.setQuestionNumberSmall(3);
        pullDownView3.setOnItemSelectedCallback(this);
        pullDownView4.setQuestionNumber(13);
        pullDownView4.setQuestionNumberSmall(4);
        pullDownView4.setOnItemSelectedCallback(this);
        pullDownView5.setQuestionNumber(13);
        pullDownView5.setQuestionNumberSmall(5);
        pullDownView5.setOnItemSelectedCallback(this);
    }

    @Override
    public void onItemSelected(int questionNumber, int no, PullDownItem pullDownItem) {
        // The label is compared with equals against each constant's label, so the text must match
        // exactly; a label that no constant has leaves the model field unchanged.
        final String label = pullDownItem.getLabel();
        final RiskCheckModel model = getRiskCheckModel();
        // The branch is chosen by sub-number alone; a number outside 1 to 5 changes nothing but
        // still reaches the listener below.
        if (no == 1) {
            // The first constant whose label matches wins, and the loop stops there.
            for (SakeConsumption enumCodeSake : SakeConsumption.values()) {
                if (enumCodeSake.getLabel().equals(label)) {
                    model.setAlcoholConsumptionCodeSake(enumCodeSake.getCode());
                    break;
                }
            }
        } else if (no == 2) {
            for (DistilledSpiritsConsumption enumCodeDistilledSpirits : DistilledSpiritsConsumption.values()) {
                if (enumCodeDistilledSpirits.getLabel().equals(label)) {
                    model.setAlcoholConsumptionCodeDistilledSpirits(enumCodeDistilledSpirits.getCode());
                    break;
                }
            }
        } else if (no == 3) {
            for (BeerConsumption enumCodeBeer : BeerConsumption.values()) {
                if (enumCodeBeer.getLabel().equals(label)) {
                    model.setAlcoholConsumptionCodeBeer(enumCodeBeer.getCode());
                    break;
                }
            }
        } else if (no == 4) {
            for (WhiskeyConsumption enumCodeWhiskey : WhiskeyConsumption.values()) {
                if (enumCodeWhiskey.getLabel().equals(label)) {
                    model.setAlcoholConsumptionCodeWhiskey(enumCodeWhiskey.getCode());
                    break;
                }
            }
        } else if (no == 5) {
            for (WineConsumption enumCodeWine : WineConsumption.values()) {
                if (enumCodeWine.getLabel().equals(label)) {
                    model.setAlcoholConsumptionCodeWine(enumCodeWine.getCode());
                    break;
                }
            }
        }
        // The listener is told after every pick, whether or not a code was stored.
        modelChangeListener.onRiskCheckModelChanged(questionNumber);
    }

    /**
     * Only drinkers, as model.isDrinker() decides, must answer all five; for anyone else the page
     * is valid with no codes at all. enableAlert has no effect here.
     */
    @Override
    protected boolean isValid(boolean enableAlert, RiskCheckModel model) {
        boolean valid = true;
        if (model.isDrinker()) {
            valid = model.getAlcoholConsumptionCodeBeer() != null &&
                    model.getAlcoholConsumptionCodeDistilledSpirits() != null &&
                    model.getAlcoholConsumptionCodeSake() != null &&
                    model.getAlcoholConsumptionCodeWhiskey() != null &&
                    model.getAlcoholConsumptionCodeWine() != null;
        }
        return valid;
    }

    @Override
    protected int getQuestionNumber() {
        return 13;
    }

    /**
     * Restores the pull-down texts from stored codes, but only when a drinking-frequency code
     * exists; otherwise the pull-downs keep whatever they already show. Each null or unmatched
     * code is skipped, so that pull-down is left as it is.
     */
    @Override
    protected void bindModel(RiskCheckModel model) {
        final String drinkingFrequency = model.getDrinkingFrequencyCode();
        final String tempSake = model.getAlcoholConsumptionCodeSake();
        final String tempDistilledSpirits = model.getAlcoholConsumptionCodeDistilledSpirits();
        final String tempBeer = model.getAlcoholConsumptionCodeBeer();
        final String tempWhiskey = model.getAlcoholConsumptionCodeWhiskey();
        final String tempWine = model.getAlcoholConsumptionCodeWine();
        if (drinkingFrequency != null) {
            if (tempSake != null) {
                for (SakeConsumption enumCodeSake : SakeConsumption.values()) {
                    // Matching here is on the code, the reverse of onItemSelected and saveAnswer,
                    // which match on the label.
                    if (enumCodeSake.getCode().equals(tempSake)) {
                        pullDownView1.setTextString(enumCodeSake.getLabel());
                        break;
                    }
                }
            }

            if (tempDistilledSpirits != null) {
                for (DistilledSpiritsConsumption enumCodeDistilledSpirits : DistilledSpiritsConsumption.values()) {
                    if (enumCodeDistilledSpirits.getCode().equals(tempDistilledSpirits)) {
                        pullDownView2.setTextString(enumCodeDistilledSpirits.getLabel());
                        break;
                    }
                }
            }

            if (tempBeer != null) {
                for (BeerConsumption enumCodeBeer : BeerConsumption.values()) {
                    if (enumCodeBeer.getCode().equals(tempBeer)) {
                        pullDownView3.setTextString(enumCodeBeer.getLabel());
                        break;
                    }
                }
            }

            if (tempWhiskey != null) {
                for (WhiskeyConsumption enumCodeWhiskey : WhiskeyConsumption.values()) {
                    if (enumCodeWhiskey.getCode().equals(tempWhiskey)) {
                        pullDownView4.setTextString(enumCodeWhiskey.getLabel());
                        break;
                    }
                }
            }

            if (tempWine != null) {
                for (WineConsumption enumCodeWine : WineConsumption.values()) {
                    if (enumCodeWine.getCode().equals(tempWine)) {
                        pullDownView5.setTextString(enumCodeWine.getLabel());
                        break;
                    }
                }
            }
        }
        // The listener hears about question 13 every time, even when the drinking-frequency check
        // skipped the whole restore.
        modelChangeListener.onRiskCheckModelChanged(13);
    }

    /**
     * Writes into the model passed in rather than getRiskCheckModel(), reading each pull-down's
     * current text. A text that matches no label leaves that model field untouched.
     */
    @Override
    public void saveAnswer(RiskCheckModel model) {
        String currentSelection = pullDownView1.getTextString();
        for (SakeConsumption enumCodeSake : SakeConsumption.values()) {
            if (enumCodeSake.getLabel().equals(currentSelection)) {
                model.setAlcoholConsumptionCodeSake(enumCodeSake.getCode());
                break;
            }
        }

        String currentSelection2 = pullDownView2.getTextString();
        for (DistilledSpiritsConsumption enumCodeDistilledSpirits : DistilledSpiritsConsumption.values()) {
            if (enumCodeDistilledSpirits.getLabel().equals(currentSelection2)) {
                model.setAlcoholConsumptionCodeDistilledSpirits(enumCodeDistilledSpirits.getCode());
                break;
            }
        }

        String currentSelection3 = pullDownView3.getTextString();
        for (BeerConsumption enumCodeBeer : BeerConsumption.values()) {
            if (enumCodeBeer.getLabel().equals(currentSelection3)) {
                model.setAlcoholConsumptionCodeBeer(enumCodeBeer.getCode());
                break;
            }
        }

        String currentSelection4 = pullDownView4.getTextString();
        for (WhiskeyConsumption enumCodeWhiskey : WhiskeyConsumption.values()) {
            if (enumCodeWhiskey.getLabel().equals(currentSelection4)) {
                model.setAlcoholConsumptionCodeWhiskey(enumCodeWhiskey.getCode());
                break;
            }
        }

        String currentSelection5 = pullDownView5.getTextString();
        for (WineConsumption enumCodeWine : WineConsumption.values()) {
            if (enumCodeWine.getLabel().equals(currentSelection5)) {
                model.setAlcoholConsumptionCodeWine(enumCodeWine.getCode());
                break;
            }
        }
    }

    /**
     * Toggles whether the five pull-downs accept input, then passes the same flag to the base
     * class.
     */
    @Override
    public void setBackgroundSelectable(boolean selectAble) {
        pullDownView1.setSelectable(selectAble);
        pullDownView2.setSelectable(selectAble);
        pullDownView3.setSelectable(selectAble);
        pullDownView4.setSelectable(selectAble);
        pullDownView5.setSelectable(selectAble);
        // Unlocking only hides the overlay; the _00 answers set by an earlier lock stay in the
        // model and in the pull-downs.
        if (selectAble) {
            overLay.setVisibility(INVISIBLE);
        } else {
            // When locked, the model from getRiskCheckModel() gets each drink's _00 code and each
            // pull-down shows that constant's label, so the stored answers and the visible texts
            // agree while the overlay is up.
            final RiskCheckModel model = getRiskCheckModel();
            model.setAlcoholConsumptionCodeSake(SakeConsumption.ALCOHOL_CONSUMPTION_CODE_SAKE_00.getCode());
            model.setAlcoholConsumptionCodeDistilledSpirits(DistilledSpiritsConsumption.ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_00.getCode());
            model.setAlcoholConsumptionCodeBeer(BeerConsumption.ALCOHOL_CONSUMPTION_CODE_BEER_00.getCode());
            model.setAlcoholConsumptionCodeWhiskey(WhiskeyConsumption.ALCOHOL_CONSUMPTION_CODE_WHISKEY_00.getCode());
            model.setAlcoholConsumptionCodeWine(WineConsumption.ALCOHOL_CONSUMPTION_CODE_WINE_00.getCode());

            pullDownView1.setTextString(SakeConsumption.ALCOHOL_CONSUMPTION_CODE_SAKE_00.getLabel());
            pullDownView2.setTextString(DistilledSpiritsConsumption.ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_00.getLabel());
            pullDownView3.setTextString(BeerConsumption.ALCOHOL_CONSUMPTION_CODE_BEER_00.getLabel());
            pullDownView4.setTextString(WhiskeyConsumption.ALCOHOL_CONSUMPTION_CODE_WHISKEY_00.getLabel());
            pullDownView5.setTextString(WineConsumption.ALCOHOL_CONSUMPTION_CODE_WINE_00.getLabel());
            overLay.setVisibility(VISIBLE);
        }
        // The base call comes last, after this page's pull-downs and overlay have been updated.
        super.setBackgroundSelectable(selectAble);
    }
}
