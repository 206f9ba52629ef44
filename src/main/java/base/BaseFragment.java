package base;

import androidx.fragment.app.Fragment;

import app.common.sync.ProgressDialog2;

/**
 * 通信中のプログレス表示を持つフラグメントの基底クラス.
 * プログレスは画面の操作を止めるダイアログとして表示する.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 表示中のプログレス. 非表示の間は null.
     */
    private ProgressDialog2 progress;

    /**
     * プログレスを表示する. 表示中なら何もしない.
     */
    protected final void showProgress() {
        if (isProgressShowing() || getActivity() == null) {
            return;
        }
        progress = new ProgressDialog2(getActivity());
        progress.show(getActivity());
    }

    /**
     * プログレスを閉じる.
     */
    protected final void hideProgress() {
        if (progress != null) {
            progress.dismiss();
        }
        progress = null;
    }

    /**
     * @return true:プログレス表示中
     */
    protected final boolean isProgressShowing() {
        return progress != null && progress.isShowing();
    }

    /**
     * @return true:読み込み中 (プログレス表示中)
     */
    protected final boolean isBusy() {
        return isProgressShowing();
    }

    /**
     * 読み込みが終わるまで画面の操作を止める.
     */
    protected final void blockScreen() {
        showProgress();
    }

    /**
     * {@link #blockScreen()} で止めた操作を戻す.
     */
    protected final void unblockScreen() {
        hideProgress();
    }

    /**
     * 読み込み中ダイアログを表示する.
     */
    protected final void showLoadingDialog() {
        showProgress();
    }

    /**
     * 読み込み中ダイアログを閉じる.
     */
    protected final void hideLoadingDialog() {
        hideProgress();
    }

}
