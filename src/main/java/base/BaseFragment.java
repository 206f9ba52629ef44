/*
 * Gives fragments one blocking progress dialog and forwards screen events to the host activity.
 * The dialog lives in the progress field: showProgress creates and shows it, hideProgress
 * dismisses it and clears the field, and five other protected methods are plain aliases of these
 * two. Each dispatch method looks up the host through host(), which yields the activity only when
 * it implements ControllerCallbacks; otherwise, or when detached, the event is dropped. Some
 * forwarders close the dialog first and others leave it open, so the host sees the dialog's state
 * accordingly.
 */
package base;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.common.home.ControllerCallbacks;
import app.common.model.AuthFlow;
import app.common.model.ScreenFeature;
import app.common.sync.BlockingProgressDialog;
import app.model.AccountStatusMessage;
import app.model.DialogModel;
import app.model.RecipeListModel;
import app.model.UserProfileModel;
import app.presenter5.RecipeListView;

/**
 * 通信中のプログレス表示を持つフラグメントの基底クラス.
 * プログレスは画面の操作を止めるダイアログとして表示する.
 */
public abstract class BaseFragment extends Fragment implements RecipeListView {

    /**
     * 表示中のプログレス. 非表示の間は null.
     */
    private BlockingProgressDialog progress;

    /**
     * プログレスを表示する. 表示中なら何もしない.
     */
    protected final void showProgress() {
        // Without an activity there is nothing to attach the dialog to, so the call is ignored and
        // the field keeps its value.
        if (isProgressShowing() || getActivity() == null) {
            return;
        }
        progress = new BlockingProgressDialog(getActivity());
        progress.show(getActivity());
    }

    /**
     * プログレスを閉じる.
     */
    protected final void hideProgress() {
        if (progress != null) {
            progress.dismiss();
        }
        // Cleared even when nothing was shown, so hideProgress is harmless to call twice and the
        // next showProgress builds a new dialog.
        progress = null;
    }

    /**
     * @return true:プログレス表示中
     */
    protected final boolean isProgressShowing() {
        // A dialog closed by any path other than hideProgress reads as hidden here, so
        // showProgress will replace it.
        return progress != null && progress.isShowing();
    }

    /**
     * @return true:読み込み中 (プログレス表示中)
     */
    protected final boolean isBusy() {
        // These aliases all drive the same dialog, so blockScreen can be undone by
        // hideLoadingDialog or unblockScreen alike.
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

    /**
     * レシピ一覧の画像を受け取る. 一覧を表示するフラグメントが実装する.
     */
    @Override
    public void showImage(Object tag, Bitmap bitmap) {
    }

    /**
     * レシピ一覧を受け取る. 一覧を表示するフラグメントが実装する.
     */
    @Override
    public void showRecipes(List<RecipeListModel> list) {
    }

    /**
     * プロフィール (利用開始日など) を受け取る. 使うフラグメントが実装する.
     */
    @Override
    public void dispatchUser(UserProfileModel user) {
    }

    /**
     * 親の画面 (BaseHomeActivity) への通知先. 画面がなければ null.
     */
    private ControllerCallbacks host() {
        // Checks getActivity on every call rather than caching it, so a fragment moved to another
        // activity forwards to the new one.
        return getActivity() instanceof ControllerCallbacks ? (ControllerCallbacks) getActivity() : null;
    }

    @Override
    public void onUnsupported() {
        // The dialog is closed before forwarding, so it is already gone when the host reacts.
        hideProgress();
        if (host() != null) host().onUnsupported();
    }

    /**
     * Unlike the dialog-closing forwarders, this one leaves any progress dialog on screen.
     */
    @Override
    public void dispatchWarning(ScreenFeature feature) {
        if (host() != null) host().dispatchWarning(feature);
    }

    @Override
    public void closeAll() {
        hideProgress();
        if (host() != null) host().closeAll();
    }

    @Override
    public void dispatchProfile(DialogModel result) {
        hideProgress();
        if (host() != null) host().dispatchProfile(result);
    }

    @Override
    public void dispatchMember(DialogModel modal) {
        hideProgress();
        if (host() != null) host().dispatchMember(modal);
    }

    @Override
    public void dispatchSelected(DialogModel modal) {
        hideProgress();
        if (host() != null) host().dispatchSelected(modal);
    }

    @Override
    public void dispatchEditable(DialogModel modal) {
        hideProgress();
        if (host() != null) host().dispatchEditable(modal);
    }

    @Override
    public void dispatchSaved(DialogModel modal) {
        hideProgress();
        if (host() != null) host().dispatchSaved(modal);
    }

    @Override
    public void dispatchDialog(ScreenFeature code, String account) {
        if (host() != null) host().dispatchDialog(code, account);
    }

    @Override
    public void dispatchOriginInfo() {
        if (host() != null) host().dispatchOriginInfo();
    }

    @Override
    public void dispatchTrackingDeviceId() {
        if (host() != null) host().dispatchTrackingDeviceId();
    }

    @Override
    public void dispatchNoData() {
        if (host() != null) host().dispatchNoData();
    }

    @Override
    public void dispatchRetry() {
        if (host() != null) host().dispatchRetry();
    }

    @Override
    public void dispatchResult(DialogModel modal) {
        hideProgress();
        if (host() != null) host().dispatchResult(modal);
    }

    @Override
    public void dispatchInfo(AccountStatusMessage info) {
        if (host() != null) host().dispatchInfo(info);
    }

    @Override
    public void dispatchAuthFlow(AuthFlow session) {
        if (host() != null) host().dispatchAuthFlow(session);
    }
}
