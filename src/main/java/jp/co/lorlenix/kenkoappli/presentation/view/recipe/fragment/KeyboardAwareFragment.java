/*
 * Supplies a base fragment that records its attached Context and offers two abstract listener
 * helpers that read it. One runs a submit hook and closes the soft keyboard when the IME search
 * action fires. The other watches layout passes to detect the keyboard being dismissed. Both
 * helpers are non-static inner classes, so they can only be created from a fragment instance and
 * depend on onAttach having set the context first.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.recipe.list.OikenRecipeSearchKibunItem;

import app.common.security.DimenUtils;

/**
 * KeyboardAwareFragment Class.<br>
 * キーボード対応.<br>
 */
public abstract class KeyboardAwareFragment extends Fragment {

    /**
     * Set only in onAttach; both inner listeners read it, so neither may fire before the fragment
     * is attached.
     */
    private Context context;

    @Override
    public void onAttach(final Context ctx) {
        super.onAttach(ctx);
        this.context = ctx;
    }

    /**
     * OnEditorActionListener Class.<br>
     * 入力を確定させる監視機能を作成する。<br>
     */
    abstract class EditorActionHandler implements TextView.OnEditorActionListener {

       @Override
       public boolean onEditorAction(TextView view, int event, KeyEvent keyEvent) {
           //「検索」がクリックされた場合
           if (event == EditorInfo.IME_ACTION_SEARCH) {
               // The submit hook runs first, then the keyboard is closed with the edited view's
               // window token; returning true marks the action as handled, while any other action
               // returns false and keeps the default behaviour.
               onSubmit();
               InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
               if (imm != null) {
                   //キーボードを閉じる
                   imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
               }
               return true;
           }
           //「検索」以外の場合は未処理とする
           return false;
       }
        abstract void onSubmit();
    }

    /**
     * OnGlobalLayoutListener Class.<br>
     * キーボードの監視機能を作成する。<br>
     */
    abstract class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private Rect visibleFrame = new Rect();
        private ViewGroup rootView;
        private boolean wasKeyboardVisible;

        private final int baseDp = 100;
        private final int thresholdDp = baseDp + 48;

        KeyboardVisibilityListener(ViewGroup view) {
            this.rootView = view;
        }

        @Override
        /**
         * キーボードが閉じられたら onKeyboardHidden を呼び出す。<br>
         * キーボード監視。
         */
        public void onGlobalLayout() {
            //キーボード閾値
            int threshold = DimenUtils.dpToPx(context, thresholdDp);
            //可視領域を取得する
            rootView.getWindowVisibleDisplayFrame(visibleFrame);
            // The keyboard height is estimated as the full root view height minus the visible
            // frame height; e.g. a 2000px root with a visible frame from 0 to 1200 gives a
            // difference of 800px.
            int heightDiff = rootView.getRootView().getHeight() - (visibleFrame.bottom - visibleFrame.top);
            // The threshold is thresholdDp (148) passed through DimenUtils.dpToPx, recomputed on
            // every layout pass.
            boolean isKeyboardVisible = heightDiff >= threshold;
            //表示から非表示に変わった場合
            if (wasKeyboardVisible && !isKeyboardVisible) {
                //キーボード非表示
                onKeyboardHidden();
            }
            // wasKeyboardVisible starts false, so the first layout never fires onKeyboardHidden;
            // only a visible-to-hidden change fires it, and every other change just updates the
            // stored state.
            wasKeyboardVisible = isKeyboardVisible;
        }
        abstract void onKeyboardHidden();
    }

    /**
     * SearchCallback Class.<br>
     * 検索入力のインターフェース。<br>
     */
    public interface SearchCallback {
        void onSubmitQuery(String query);
        void onQueryChanged(String query);
    }

    /**
     * ResultCallback Class. <br>
     * 検索結果アクション用インターフェース<br>
     */
    public interface ResultCallback {
        void onCleared();
        void onRetry();
        void onKibunRemoved(OikenRecipeSearchKibunItem data);
        void onKibunSelected(OikenRecipeSearchKibunItem data);
    }
}
