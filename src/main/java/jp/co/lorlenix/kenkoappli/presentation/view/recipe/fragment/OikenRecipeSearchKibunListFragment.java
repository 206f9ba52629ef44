/*
 * Shows a wrapping list of mood items and a description panel for the item last selected; the
 * items are built from two parallel string array resources. The host context must implement
 * KibunSelectListener. onAttach stores the host, onCreateView creates the adapter and routes its
 * clicks to onKibunSelected, and onViewCreated fills the adapter. A selection first updates the
 * panel and then reports the item to the host. The public list methods act only while the fragment
 * has a view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeSearchKibunListAdapter;
import jp.co.neofirst.kenkoappli.R;

import app.recipe.list.OikenRecipeSearchKibunItem;

public class OikenRecipeSearchKibunListFragment extends Fragment {
	/**
	 * Set in onAttach and used for inflation, the adapter and resource lookups, so all of those
	 * rely on onAttach having run first.
	 */
	private Context context;

	@BindView(R.id.oiken_recipe_search_kibun_recyclerview)
	RecyclerView recyclerView;

	@BindView(R.id.oiken_recipe_search_kibun_description_layout)
	RelativeLayout kibunDescriptionLayout;

	@BindView(R.id.oiken_recipe_search_kibun_description_title_text)
	TextView kibunDescriptionTitleText;

	@BindView(R.id.oiken_recipe_search_kibun_description_detail_text)
	TextView kibunDescriptionText;

	public interface KibunSelectListener {
		/**
		 * お気もち選択時
		 *
		 * @param item 選択された気持ち項目
		 */
		void onKibunClicked(OikenRecipeSearchKibunItem item);
	}

	private OikenRecipeSearchKibunListAdapter adapter;

	/**
	 * Non-null only between onAttach and onDetach, so selections must arrive while the fragment is
	 * attached.
	 */
	private KibunSelectListener listener;

	/**
	 * お気持ち選択時.
	 *
	 * @param item 選択したお気持ち
	 */
	private void onKibunSelected(OikenRecipeSearchKibunItem item) {
		showKibunDescription(item);
		listener.onKibunClicked(item);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.recipe_fragment_oiken_recipe_search_kibun_list, container, false);

		ButterKnife.bind(this, view);

		// The adapter exists only after the view is created. The public methods guard on getView()
		// before touching it.
		adapter = new OikenRecipeSearchKibunListAdapter(context,
				item -> OikenRecipeSearchKibunListFragment.this.onKibunSelected(item)
		);

		FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
		layoutManager.setFlexDirection(0);
		layoutManager.setJustifyContent(0);
		layoutManager.setAlignItems(0);

		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);

		// The panel starts hidden until an item is selected.
		kibunDescriptionLayout.setVisibility(View.GONE);

		return view;
	}

	@Override
	public void onDetach() {

		listener = null;
		super.onDetach();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// 気持ち項目データ取得
		String[] kibuns = context.getResources().getStringArray(R.array.oiken_recipe_search_kibuns);
		String[] kibunDescriptions = context.getResources().getStringArray(R.array.oiken_recipe_search_kibun_descriptions);
		// Names and descriptions are paired by index, so arrays of different lengths stop the
		// fragment with a RuntimeException instead of being mismatched.
		if (kibuns.length != kibunDescriptions.length) {
			throw new RuntimeException("kibun resource size error");
		}

		// 気持ち項目データを設定
		ArrayList<OikenRecipeSearchKibunItem> kibunItemList = new ArrayList<>(kibuns.length);

		// Each item takes its array index as its order: with three names the items get orders 0, 1
		// and 2, and item 1 pairs the second name with the second description.
		for (int i = 0; i < kibuns.length; i++) {
			OikenRecipeSearchKibunItem item = new OikenRecipeSearchKibunItem();
			item.setOrder(i);
			item.setName(kibuns[i]);
			item.setDescription(kibunDescriptions[i]);
			kibunItemList.add(item);
		}

		adapter.setItems(kibunItemList);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 気持ち項目リストのクリア.
	 */
	public void clearKibunList() {
		// When getView() returns null the call does nothing, so clearing before the view exists is
		// silently ignored.
		if (getView() != null) {
			// Hides and empties the description panel before the adapter rebuilds its order.
			showKibunDescription(null);
			adapter.rebuildOrder();
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 気持ち項目リストの追加.
	 *
	 * @param items 項目リスト
	 */
	public void addKibunItems(ArrayList<OikenRecipeSearchKibunItem> items) {
		if (getView() != null) {
			// Each passed item is handed to the adapter's removeItem; an empty list leaves the
			// adapter unchanged.
			for (OikenRecipeSearchKibunItem item : items) {
				adapter.removeItem(item);
			}
		}
	}

	/**
	 * Touches the bound views without checking getView(), so it must run after onCreateView has
	 * bound them. A null item hides the panel and clears both texts.
	 */
	public void showKibunDescription(OikenRecipeSearchKibunItem item) {
		if (item != null) {
			kibunDescriptionLayout.setVisibility(View.VISIBLE);
			String titleFormat = getString(R.string.oiken_recipe_search_description_title);
			// The title resource is a format string that receives the item's name as its one
			// argument.
			kibunDescriptionTitleText.setText(String.format(titleFormat, item.getName()));
			kibunDescriptionText.setText(item.getDescription());
		} else {
			kibunDescriptionLayout.setVisibility(View.GONE);
			kibunDescriptionTitleText.setText(null);
			kibunDescriptionText.setText(null);
		}
	}

	/**
	 * 気持ち項目をアダプタへ反映する.
	 */
	public void insertKibun(OikenRecipeSearchKibunItem item) {
		if (getView() != null) {
			adapter.addToOrder(item);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		this.context = context;
		// Throws a RuntimeException when the host does not implement KibunSelectListener, before
		// the listener is assigned.
		if (!(context instanceof KibunSelectListener)) {
			throw new RuntimeException("must implement " + KibunSelectListener.class.getName());
		}

		listener = (KibunSelectListener) context;
	}
}
