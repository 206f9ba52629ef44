/*
 * Guide page for entering height, weight and objective weight. A UserProfileModel delivered to
 * onEvent is stored, and its values are copied into the three inputs. Tapping the set button
 * writes the inputs back into that same model and passes it to the hosting
 * PremiumFuncGuideActivity through submitData. The host must be that activity, since both
 * onActivityCreated and onSetClicked cast to it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import jp.co.neofirst.kenkoappli.R;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.initial.PremiumFuncGuideActivity;

import app.common.model.CompletionStep;

import app.model.UserProfileModel;

public final class PrmGuideFragment2 extends AbsPrmGuideFragment {

    private static final String TAG22 = PrmGuideFragment2.class.getSimpleName();

    @BindView(R.id.premiumGuideHeightInput)
    GuideNumericInput mHeightInput;

    @BindView(R.id.premiumGuideWeightInput)
    GuideNumericInput mWeightInput;

    @BindView(R.id.premiumGuideObjWeightInput)
    GuideNumericInput mObjWeightInput;

    @BindView(R.id.setHeightAndWeight)
    View mSetButton;

    private UserProfileModel healthData;


    @Override
    public void onShow() {
        // Showing this page opens the course-selection page, PrmGuideFragment3.
        openFragment(new PrmGuideFragment3());
    }

    @Override
    protected Integer getOverlayResId() {
        return null;
    }

    @Override
    protected boolean isFullBottomLayout() {
        return false;
    }

    @Override
    protected Integer getContentResId() {
        return jp.co.neofirst.kenkoappli.R.layout.initial_fragment_prm_guide_height_weight;
    }

    @Override
    protected boolean isBottomLayout() {
        return false;
    }

    @Override
    protected int getBackgroundResId() {
        return jp.co.neofirst.kenkoappli.R.drawable.how_to_99;
    }

    @Override
    protected void onGuideTapped() {
    }

    @Override
    public void onHide() {
        openGuideItem(CompletionStep.HEIGHT_AND_WEIGHT_COMP);
    }

    @OnClick(R.id.setHeightAndWeight)
    void onSetClicked() {

        // The button is disabled first so a second tap cannot submit twice. onPageShown re-enables
        // it, which is also the only way back when no model has arrived yet.
        mSetButton.setClickable(false);

        if (healthData == null) return;

        // 身長・体重・目標体重を登録
        float height = mHeightInput.getValue();
        float weight = mWeightInput.getValue();
        float objWeight = mObjWeightInput.getValue();
        //スタート体重を設定
        float StartWeight = weight;
        healthData.setHeight(height);
        healthData.setWeight(weight);
        healthData.setStartWeight(StartWeight);
        healthData.setObjectiveWeight(objWeight);
        // データ更新
        PremiumFuncGuideActivity activity = (PremiumFuncGuideActivity) getActivity();
        // The host receives the same model instance that onEvent stored, now holding the new
        // values.
        activity.submitData(healthData);
    }

    @Override
    public void onEvent(UserProfileModel healthData) {
        this.healthData = healthData;
        // 身長・体重・目標体重を設定
        float height = healthData.getHeight();
        float weight = healthData.getWeight();
        float objWeight = healthData.getObjectiveWeight();
        mHeightInput.setValue(height);
        mWeightInput.setValue(weight);
        mObjWeightInput.setValue(objWeight);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        PremiumFuncGuideActivity activity = (PremiumFuncGuideActivity) getActivity();
        // Asks the host activity to reload as soon as it exists.
        activity.reloadPage();
    }

    @Override
    public void onPageShown() {
        // This is where the set button becomes tappable again after onSetClicked disabled it.
        mSetButton.setClickable(true);
    }

}
