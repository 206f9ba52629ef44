/*
 * Holds the recipe search conditions: a free-text word field and a list of kibun items, each with
 * its own clear button. User actions go to the host's ResultCallback, captured in onAttach. The
 * word field's submit and keyboard-hidden events go to a SearchCallback stored by setupSearchWord
 * and read by the two listener classes through getSearchListener. The host fills the kibun list
 * with addKibun and clearKibun and reads the state with getSelectedKibun and getSearchWord, which
 * return null when no view exists. setupSearchWord touches the views, so it must run after
 * onCreateView.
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
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeListKibunConditionView;
import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeListConditionFragment extends KeyboardAwareFragment {
	@BindView(R.id.oiken_recipe_list_condition_word_edittext)
	EditText searchWordEditText;

	@BindView(R.id.oiken_recipe_list_condition_kibun_view)
	OikenRecipeListKibunConditionView kibunView;

	@BindView(R.id.oiken_recipe_list_condition_word_clear_imagebutton)
	ImageButton searchWordClearImageButton;

	@BindView(R.id.oiken_recipe_list_condition_kibun_clear_imagebutton)
	ImageButton kibunAllClearImageButton;

	@BindView(R.id.oiken_recipe_list_condition_kibun_text)
	TextView kibunText;

	private Context context;
	private ResultCallback listener;
	private SearchCallback searchListener;

	public OikenRecipeListConditionFragment() {
		super();
		// The instance is not retained across host re-creation, so views and listeners are rebuilt
		// each time.
		this.setRetainInstance(false);
	}

	/**
	 * 検索ワードをクリアボタンクリック処理.
	 *
	 * @param view
	 */
	private void onSearchWordClearClick(final View view) {
		final int textLen = 0;
		// Clearing and onCleared happen only when the field has text; with an empty field the
		// click does nothing.
		if (searchWordEditText.getText().length() > textLen) {
			searchWordEditText.setText(null);

			if (this.listener != null) {
				this.listener.onCleared();
			}
		}
	}

	/**
	 * 気分レイアウトのクリックイベント.
	 *
	 * @param view
	 */
	private void onKibunViewClick(final View view) {
		if (this.listener != null) {
			// Tapping the kibun area reports the EMPTY item, not a chosen one.
			this.listener.onKibunSelected(OikenRecipeSearchKibunItem.EMPTY);
		}
	}

	/**
	 * 気分のクリアボタンクリック処理.
	 *
	 * @param view
	 */
	private void onKibunClearClick(final View view) {
		final int itemCount = kibunView.getAdapter().getConditions().size();
		final int noItem = 0;
		// With no kibun selected nothing happens. Otherwise the list is cleared and onRetry is
		// reported.
		if (itemCount > noItem) {
			clearKibun();

			if (this.listener != null) {
				this.listener.onRetry();
			}
		}
	}

	private static void toggleLayoutListener(ViewGroup layout, final KeyboardVisibilityListener listener, View v,
                                             boolean hasFocus) {
		// While the word field has focus, the keyboard listener watches every layout pass of the
		// parent; losing focus removes it. Only a focused field therefore reports a hidden
		// keyboard.
		if (hasFocus) {
			layout.getViewTreeObserver().addOnGlobalLayoutListener(listener);
		} else {
			layout.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// Inflates with the context captured in onAttach, not with the inflater passed in.
		View view = LayoutInflater.from(context).inflate(R.layout.recipe_fragment_oiken_recipe_list_condition,
				container, false);
		ButterKnife.bind(this, view);

		// The clear button starts hidden. The text watcher below shows it whenever the field holds
		// text, including text set by setSearchWord.
		searchWordClearImageButton.setVisibility(View.GONE);
		final OikenRecipeListConditionFragment fragment = this;
		searchWordClearImageButton.setOnClickListener(
				clearButton -> {
					fragment.onSearchWordClearClick(clearButton);
				}
		);

		searchWordEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() > 0) {
					searchWordClearImageButton.setVisibility(View.VISIBLE);
				} else {
					searchWordClearImageButton.setVisibility(View.GONE);
				}
			}
		});

		kibunView.getAdapter().setListener(new KibunConditionList.ConditionListener() {
			@Override
			public void onSelected(final OikenRecipeSearchKibunItem item) {
				if (OikenRecipeListConditionFragment.this.listener != null) {
					OikenRecipeListConditionFragment.this.listener.onKibunSelected(item);
				}
			}

			@Override
			public void onRemoved(final OikenRecipeSearchKibunItem item) {
				// Removing the last item brings the kibunText label back and hides the clear-all
				// button, the same end state as clearKibun.
				if (OikenRecipeListConditionFragment.this.kibunView.getAdapter().size() == 0) {
					OikenRecipeListConditionFragment.this.kibunText.setVisibility(View.VISIBLE);
					OikenRecipeListConditionFragment.this.kibunAllClearImageButton.setVisibility(View.GONE);
				}

				if (OikenRecipeListConditionFragment.this.listener != null) {
					OikenRecipeListConditionFragment.this.listener.onKibunRemoved(item);
				}
			}
		});

		kibunView.setOnClickListener(
				v -> {
					fragment.onKibunViewClick(v);
				}
		);

		// The clear-all button starts hidden; addKibun shows it.
		kibunAllClearImageButton.setVisibility(View.GONE);
		kibunAllClearImageButton.setOnClickListener(v -> {
			fragment.onKibunClearClick(v);
		});

		return view;
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		this.context = context;

		// A host that is not a ResultCallback fails at attach time.
		if (context instanceof ResultCallback) {
			this.listener = (ResultCallback) context;
		} else {
			throw new RuntimeException("must implement " + ResultCallback.class.getName());
		}
	}

	@Override
	public void onDetach() {
		// Both callbacks are dropped so nothing is reported to a detached host.
		this.listener = null;
		this.searchListener = null;

		super.onDetach();
	}

	/**
	 * 検索ワードのリスナーから検索コールバックを参照する.
	 */
	static SearchCallback getSearchListener(final OikenRecipeListConditionFragment fragment) {
		return fragment.searchListener;
	}

	/**
	 * 気分を追加.
	 *
	 * @param selected
	 */
	public void addKibun(final OikenRecipeSearchKibunItem selected) {
		// Calls made before the view exists or after it is destroyed are ignored.
		if (this.getView() == null) {
			return;
		}

		// INVISIBLE keeps the label's space in the layout while items are shown.
		kibunText.setVisibility(View.INVISIBLE);

		kibunView.getAdapter().addCondition(selected);

		kibunAllClearImageButton.setVisibility(View.VISIBLE);
	}

	/**
	 * 気分を全消去.
	 */
	public void clearKibun() {
		// Unlike addKibun, this has no view check, so the views must exist when it is called.
		kibunView.getAdapter().clear();
		kibunText.setVisibility(View.VISIBLE);
		kibunAllClearImageButton.setVisibility(View.GONE);
	}

	/**
	 * 検索ワードの処理.
	 *
	 * @param parentLayout 親になるレイアウト
	 */
	public void setupSearchWord(ViewGroup parentLayout, SearchCallback searchWordListener) {
		// Stored for the listener classes, which read it through getSearchListener.
		this.searchListener = searchWordListener;

		// Each call creates one layout listener, which focus changes then add and remove.
		KeyboardVisibilityListener layoutListener = new SearchWordLayoutListener(this, parentLayout);
		searchWordEditText.setOnFocusChangeListener(
				(view, hasFocus) -> {
					toggleLayoutListener(parentLayout, layoutListener, view, hasFocus);
				}
		);

		searchWordEditText.setOnEditorActionListener(new SearchWordActionListener(this));
	}

	/**
	 * 検索ワードを設定.
	 *
	 * @param query 検索ワード
	 */
	public void setSearchWord(final String query) {
		if (this.getView() == null) {
			return;
		}

		searchWordEditText.setText(query);
	}

	/**
	 * 選択された気分を取得.
	 *
	 * @return 選択された気分
	 */
	public ArrayList<OikenRecipeSearchKibunItem> getSelectedKibun() {
		// Returns null when the view does not exist.
		return this.getView() != null
				? kibunView.getAdapter().getConditions()
				: null;
	}

	/**
	 * 検索ワードを取得.
	 *
	 * @return 検索ワード
	 */
	public String getSearchWord() {
		// Returns null when the view does not exist.
		return this.getView() != null
				? searchWordEditText.getText().toString()
				: null;
	}
}
