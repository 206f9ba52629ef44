/*
 * Shows the setup page where the user marks chronic diseases, keeping the no-disease choice
 * exclusive with them, and hands the result to the guide activity. The course type comes in
 * through newInstance arguments and survives recreation through the saved state. It is written
 * into the profile model only when no condition is reported. The select and back buttons disable
 * themselves when tapped; onPageShown re-enables select, and onEvent copies the selections into
 * the model and submits it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import app.common.home.BaseController;
import app.common.model.CompletionStep;
import app.common.model.HealthIndexType;
import app.model.UserProfileModel;

import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.initial.PremiumFuncGuideActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * 初期設定：プレミアム機能ガイド（情報入力画面４）
 */
public final class PrmGuideFragment4 extends AbsPrmGuideFragment {

	private static final String TAG24 = PrmGuideFragment4.class.getSimpleName();

	/** 病気情報リスト */
	@BindViews({R.id.diabetes, R.id.cardiacDisorder, R.id.highPressure, R.id.apoplexy, R.id.renalFailure, R.id.cirrhosis})
	List<View> mDiseaseList;

	@BindView(R.id.noDiseases)
	View mNoDiseaseView;
	@BindView(R.id.diabetes)
	View mDiabetes;
	@BindView(R.id.cardiacDisorder)
	View mCardiacDisorder;
	@BindView(R.id.highPressure)
	View mHighPressure;
	@BindView(R.id.apoplexy)
	View mApoplexy;
	@BindView(R.id.renalFailure)
	View mRenalFailure;
	@BindView(R.id.cirrhosis)
	View mCirrhosis;

	/** 決定ボタン */
	@BindView(R.id.selectDiseases)
	View mSelectButton;

	/**
	 * Default used until onCreate finds a saved or passed course type.
	 */
	private HealthIndexType courseType = HealthIndexType.HEALTH;

	/**
	 * Stores the course under the same "CourseType" key that onCreate reads and
	 * onSaveInstanceState writes.
	 */
	static Fragment newInstance(HealthIndexType courseType) {

		final Bundle args = new Bundle();
		args.putSerializable("CourseType", courseType);

		final Fragment fragment = new PrmGuideFragment4();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Saved state takes priority over arguments, so a recreated fragment keeps the value from
		// onSaveInstanceState. If the key is absent, getSerializable gives null and replaces the
		// default.
		Bundle args = savedInstanceState;
		if (args == null) {
			args = getArguments();
		}

		if (args != null) {
			this.courseType = (HealthIndexType) args.getSerializable("CourseType");
		}
	}

	/**
	 * Returning null means this page has no overlay layout.
	 */
	@Override
	protected Integer getOverlayResId() {
		// なし
		return null;
	}

	@Override
	protected Integer getContentResId() {
		return R.layout.initial_fragment_prm_guide_diseases;
	}

	@Override
	protected boolean isFullBottomLayout() {
		return false;
	}

	@Override
	protected boolean isBottomLayout() {
		return false;
	}

	@Override
	protected int getBackgroundResId() {
		return R.drawable.how_to_99;
	}

	@Override
	public void onShow() {
		final Fragment fragment;

		// In debug mode the organization guide step opens next; otherwise the tutorial guide
		// opens.
		if (BaseController.isDebugMode()) {
			fragment = new OrganizationGuideStep1Fragment();
		} else {
			fragment = new TutorialGuideFragment();
		}

		openFragment(fragment);
	}

	@Override
	public void onHide() {
		// Leaving this page opens the guide item for the completed course-setting step.
		openGuideItem(CompletionStep.COURSE_SETTING_COMP);
	}

	@Override
	protected void onGuideTapped() {
		// 処理なし
	}

	@Override
	public void onPageShown() {

		// 選択ボタンを再び押せるようにする
		mSelectButton.setClickable(true);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putSerializable("CourseType", this.courseType);
	}

	/**
	 * 画面が作成された後の処理
	 *
	 * @param view 画面のView
	 * @param savedInstanceState 値を復元するためのBundle
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The programmatic click below goes through the bound listener, so it runs
		// onNoDiseaseClicked and starts the page with every disease cleared.
		super.onViewCreated(view, savedInstanceState);

		// 「病気なし」を選択状態に
		mNoDiseaseView.performClick();
	}

	/**
	 * 前へボタン押下 <br>
	 * PrmGuideFragment3へ戻る
	 *
	 * @param view 押されたView
	 */
	@OnClick(R.id.backToCourseSelection)
	void onBackClicked(View view) {

		// 前へボタンを押せなくする
		view.setClickable(false);


		// Because the back button was made unclickable first, a repeat tap cannot open a second
		// PrmGuideFragment3.
		final Fragment fragment = new PrmGuideFragment3();
		openFragment(fragment);
	}

	/**
	 * 病気選択クリック
	 * 
	 * @param view 押されたView
	 */
	@OnClick({R.id.diabetes, R.id.cardiacDisorder, R.id.highPressure, R.id.apoplexy, R.id.renalFailure, R.id.cirrhosis})
	void onDiseaseClicked(View view) {

		// 反転
		view.setSelected(!view.isSelected());

		// いったん「病気なし」を選択状態にする
		mNoDiseaseView.setSelected(true);

		// No-disease is set first and cleared at the first selected disease found, so it ends
		// selected exactly when no disease is. For example, tapping a selected diabetes clears it,
		// the loop finds nothing selected, and no-disease stays selected; tapping cirrhosis
		// instead clears no-disease.
		for (View diseaseView : this.mDiseaseList) {

			// ひとつでも選択されたら
			if (diseaseView.isSelected()) {

				// 選択なしを解除
				mNoDiseaseView.setSelected(false);
				break;
			}
		}
	}

	/**
	 * 「病気なし」クリック
	 */
	@OnClick(R.id.noDiseases)
	void onNoDiseaseClicked() {
		// すべての病気の選択を解除
		for (View view : mDiseaseList) {
			view.setSelected(false);
		}

		// Tapping no-disease while it is already selected leaves it selected; it is deselected
		// only through onDiseaseClicked.
		mNoDiseaseView.setSelected(true);
	}

	/**
	 * 決定ボタン押下
	 * 
	 * @param view
	 *            押されたView
	 */
	@OnClick(R.id.selectDiseases)
	void onSelectClicked(View view) {

		// 選択ボタンを押せなくする
		view.setClickable(false);


		// 次画面へ
		goToNextScreen();
	}

	/**
	 * Called with the profile model being built; the six selection states are read straight from
	 * the views' selected flags.
	 */
	@Override
	public void onEvent(UserProfileModel model) {

		final boolean hasDiabetes = mDiabetes.isSelected();
		final boolean hasHeartDisease = mCardiacDisorder.isSelected();
		final boolean hasHighBloodPressure = mHighPressure.isSelected();
		final boolean hasApoplexy = mApoplexy.isSelected();
		final boolean hasRenalFailure = mRenalFailure.isSelected();
		final boolean hasLiverCirrhosis = mCirrhosis.isSelected();

		// 選択状態をモデルに設定
		model.setDiabeticFlag(hasDiabetes);
		model.setHeartDiseaseFlag(hasHeartDisease);
		model.setHighBloodPressureFlag(hasHighBloodPressure);
		model.setApoplexyFlag(hasApoplexy);
		model.setRenalFailureFlag(hasRenalFailure);
		model.setLiverCirrhosisFlag(hasLiverCirrhosis);

		// Any reported condition clears the course type; with none, the course from the arguments
		// or saved state is kept. For example, only diabetes selected gives a null course.
		if (model.hasAnyMedicalCondition()) {
			model.setCourseType(null);
		} else {
			model.setCourseType(this.courseType);
		}

		// アクティビティへ渡す
		final PremiumFuncGuideActivity activity = (PremiumFuncGuideActivity) getActivity();
		// The cast requires this fragment to be hosted by PremiumFuncGuideActivity.
		activity.submitData(model);
	}
}
