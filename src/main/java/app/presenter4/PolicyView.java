package app.presenter4;

import app.model.HealthyPointHistoryViewModel;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result;

/**
 * ポリシー情報のビューインターフェース
 * @see PolicyPresenter Controller
 */
public interface PolicyView extends BaseView {
	/**
	 * Render api data into view
	 * @param viewModel API business data
	 */
	void showPolicy(final HealthyPointHistoryViewModel viewModel);

    /**
     * Receives the raw CA178 result on success; on failure hideLoading is called instead.
     */
    void showSummary(final CA178Result response);

	/**
	 * Hide loading spinner
	 */
	void hideLoading();
}
