package app.presenter4;

import java.util.ArrayList;

import app.model.ContractorEmailModel;
import app.model.InsuredModel;
import app.model.InviteMailModel;

/**
 * メンバー情報のビューインターフェース
 * @see MemberInfoPresenter Controller
 */
public interface MemberInfoView extends BaseView {
	/**
	 * 契約者情報のレンダリング
	 * @param viewModel 契約者情報
	 * @param tabLinked Is linked flag.
	 */
	void showProfile(ContractorEmailModel viewModel, boolean tabLinked);

	/**
	 * メンバー情報のレンダリング
	 * @param viewModelList メンバー情報
	 */
	void showMemberList(final ArrayList<InsuredModel> viewModelList);

	/**
	 * 招待メール契約情報のレンダリング
	 * @param viewModel 招待メールモデル
	 */
	void showContract(InviteMailModel viewModel);

	/***********************************************************************************************
	 * Events
	 **********************************************************************************************/

	/** 招待メール契約・再送信が完了したときに通知 */
	void onInviteSuccess();

	/** 契約者情報の更新が完了したときに通知 */
	void onUpdateSuccess();

	/**
	 * 被保険者情報の変更が完了したときに通知
	 */
	void onSettingSuccess();
}
