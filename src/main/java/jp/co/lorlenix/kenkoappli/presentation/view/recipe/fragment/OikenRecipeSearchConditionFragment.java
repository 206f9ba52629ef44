/*
 * Manages a search form made of a word field and a list of selected feelings, showing each clear
 * button only while there is something to clear. Feeling selections, removals and clears are
 * reported to the host activity, which must implement KeyboardAwareFragment.ResultCallback. Once
 * the view exists, attachListeners connects the word field to a search callback. An editor action
 * submits the word, and hiding the keyboard while the field is focused reports it as a changed
 * query. getSelectedKibun and getSearchWord return null, and addKibun and setSearchWord do
 * nothing, while there is no view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.recipe.list.OikenRecipeSearchKibunItem;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.KibunConditionList;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeSearchKibunConditionView;
import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeSearchConditionFragment extends KeyboardAwareFragment {

    private Context context;

    @BindView (R.id.oiken_recipe_search_condition_word_edittext)
    EditText searchWordEditText;

    @BindView (R.id.oiken_recipe_search_condition_word_clear_imagebutton)
    ImageButton searchWordClearImageButton;

    @BindView (R.id.oiken_recipe_search_condition_kibun_view)
    OikenRecipeSearchKibunConditionView kibunView;

    @BindView (R.id.oiken_recipe_search_condition_kibun_clear_imagebutton)
    ImageButton kibunAllClearImageButton;

    @BindView (R.id.oiken_recipe_search_condition_kibun_text)
    TextView kibunText;

    /**
     * Host activity, set in onAttach and cleared in onDetach.
     */
    private KeyboardAwareFragment.ResultCallback host;

    /**
     * Set by attachListeners and read by the keyboard and editor listeners through
     * getSearchListener.
     */
    private KeyboardAwareFragment.SearchCallback searchListener;

    /**
     * コンストラクタ
     */
    public OikenRecipeSearchConditionFragment() {
        // The fragment is not kept across activity recreation.
        setRetainInstance(false);

    }

    private void onClearSearchWordClicked(View v) {
        // Null text empties the field, and the text watcher then hides this button.
        searchWordEditText.setText(null);
        host.onCleared();
    }

    private void onClearKibunClicked(View v) {
        // Feelings are cleared before onRetry, so the form is already empty when the host retries.
        clearKibun();
        if (host != null) {
            host.onRetry();
        }
    }

    /**
     * Watches global layouts only while the word field is focused. KeyboardHideSearchListener
     * clears the focus, which removes the listener and stops keyboard detection.
     */
    private static void toggleKeyboardListener(ViewGroup parent,
                    KeyboardAwareFragment.KeyboardVisibilityListener keyboardListener, View v, boolean hasFocus) {

        if (hasFocus) {
            parent.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        } else {
            parent.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                                           Bundle savedInstanceState) {
        // ViewBinderによるデータバインド
        View v = LayoutInflater.from(context).inflate(R.layout.recipe_fragment_oiken_recipe_search_condition, container, false);
        ButterKnife.bind(this, v);
        // Starts hidden because the field starts empty, and afterTextChanged shows it from the
        // first character.
        searchWordClearImageButton.setVisibility(View.GONE);
        searchWordClearImageButton.setOnClickListener(v1 -> onClearSearchWordClicked(v1));
        searchWordEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // NOP
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // NOP
            }

            @Override
            public void afterTextChanged(Editable s) {
                // テキストの長さが１以上の場合
                if (s.length() > 0) {
                    // クリアボタン表示
                    searchWordClearImageButton.setVisibility(View.VISIBLE);
                } else {
                    // クリアボタン非表示
                    searchWordClearImageButton.setVisibility(View.GONE);
                }
            }
        });
        // 気分View設定
        kibunView.getAdapter().setListener(new KibunConditionList.ConditionListener() {

            @Override
            public void onSelected(OikenRecipeSearchKibunItem selected) {
                if (host != null) {
                    host.onKibunSelected(selected);
                }
            }

            @Override
            public void onRemoved(OikenRecipeSearchKibunItem removed) {
                // Once the last feeling is removed, the placeholder text returns and clear-all
                // hides, before the host hears of the removal.
                if (kibunView.getAdapter().size() == 0) {
                    kibunText.setVisibility(View.VISIBLE);
                    kibunAllClearImageButton.setVisibility(View.GONE);
                }
                if (host != null) {
                    host.onKibunRemoved(removed);
                }
            }
        });
        // Stays hidden until addKibun adds a feeling.
        kibunAllClearImageButton.setVisibility(View.GONE);
        kibunAllClearImageButton.setOnClickListener(v12 -> onClearKibunClicked(v12));
        return v;
    }

    @Override
    public void onDetach() {

        this.host = null;
        this.searchListener = null;
        super.onDetach();
    }

    /**
     * 気分追加
     * 
     * @param kibun 追加する気分
     */
    public void addKibun(OikenRecipeSearchKibunItem kibun) {
        if (getView() == null) {
            return;
        }
        // INVISIBLE rather than GONE keeps the placeholder's layout space.
        kibunText.setVisibility(View.INVISIBLE);
        kibunView.getAdapter().addCondition(kibun);
        kibunAllClearImageButton.setVisibility(View.VISIBLE);

    }

    /**
     * 気分クリア
     */
    public void clearKibun() {
        // Unlike addKibun, this has no view check, so the view must exist when it is called.
        kibunView.getAdapter().clear();
        kibunText.setVisibility(View.VISIBLE);
        kibunAllClearImageButton.setVisibility(View.GONE);
    }

    /***
     * 検索ワード入力欄に検索用のリスナーをアタッチする。
     * 
     * @param parent コントロールが配置されたルートView
     * @param searchListener 検索実行コールバック
     */
    public void attachListeners(final ViewGroup parent, KeyboardAwareFragment.SearchCallback
                    searchListener) {
        // Call after onCreateView, since the field's focus and editor listeners are set here; a
        // later call replaces them.
        this.searchListener = searchListener;
        KeyboardAwareFragment.KeyboardVisibilityListener keyboardListener =
                        new KeyboardHideSearchListener(this, parent);

        // One keyboard listener instance is shared by add and remove, so a focus loss removes the
        // same one that was added.
        searchWordEditText.setOnFocusChangeListener((v, hasFocus) ->
                        toggleKeyboardListener(parent, keyboardListener, v, hasFocus));
        searchWordEditText.setOnEditorActionListener(new EditorDoneSearchListener(this));
    }

    /**
     * 
     * @param searchWord 検索ワード
     */
    public void setSearchWord(String searchWord) {
        if (getView() == null) {
            return;
        }
        searchWordEditText.setText(searchWord);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.context = context;
        // ResultCallbackを実装するActivity以外では利用しない
        if (!(context instanceof KeyboardAwareFragment.ResultCallback)) {
            // A host that is not a ResultCallback fails here at attach time, before the cast.
            throw new RuntimeException("must implement " + KeyboardAwareFragment.ResultCallback.class.getName
                            ());
        }
        this.host = (KeyboardAwareFragment.ResultCallback) context;
    }

    /** 検索実行コールバックを返す */
    static KeyboardAwareFragment.SearchCallback getSearchListener(OikenRecipeSearchConditionFragment fragment) {
        return fragment.searchListener;
    }

    /** 検索条件の気分アイテム一覧を返す */
    public ArrayList<OikenRecipeSearchKibunItem> getSelectedKibun() {
        // Returns the adapter's condition list as given, or null with no view.
        return getView() != null ? kibunView.getAdapter().getConditions() : null;
    }

    /** 検索ワードを返す */
    public String getSearchWord() {
        return getView() != null ? searchWordEditText.getText().toString() : null;
    }

    /** 検索条件の気分のViewが空かどうかを返す */
    public boolean isKibunEmpty() {
        // Has no view check, unlike the getters above, so it needs the view to exist.
        return kibunView.getAdapter().size() == 0;
    }

}
