/*
 * Wraps the parent activity's progress-bar methods in final methods, so subclasses and their
 * fragments share one fixed entry point.
 */
package base;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;

/**
 * レシピ一覧画面の基底アクティビティ.
 * 一覧のフラグメントから、読み込み中の表示と画面への通知 (dispatch…) を受け持つ.
 */
public abstract class AsyncRunner extends BaseHomeActivity {

    /**
     * 読み込み中のプログレスバーを表示する.
     */
    public final void showProgress() {
        showProgressBar();
    }

    /**
     * 読み込み中のプログレスバーを閉じる.
     */
    public final void hideProgress() {
        hideStepSyncIndicator();
    }

    /**
     * @return true:読み込み中のプログレスバーを表示中
     */
    public final boolean isProgressShowing() {
        // Reads the state from the parent, so it also reflects a bar shown by other parent code.
        return isProgressBarShowing();
    }
}
