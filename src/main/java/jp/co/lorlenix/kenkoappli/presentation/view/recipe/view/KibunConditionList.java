/*
 * Keeps the chosen mood search items both as an insertion-ordered map keyed by item name and as
 * one inflated row per item inside the container given to the constructor. addCondition puts the
 * item in the map and appends its row. Each row carries the item name as its view tag, and the
 * row's clear and name handlers use that tag to find the item in the map again. A removal drops
 * the map entry and the row, then tells the listener, while a name tap only reports the item.
 * clear empties both sides together.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.recipe.list.OikenRecipeSearchKibunItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import jp.co.neofirst.kenkoappli.R;

/**
 * 気分による検索一覧を表示するリスト
 */
public class KibunConditionList {

    private Context context;
    private ViewGroup container;

    /**
     * Keyed by item name, so adding a second item with the same name replaces the map entry while
     * still appending another row.
     */
    private LinkedHashMap<String, OikenRecipeSearchKibunItem> conditions = new LinkedHashMap<>();

    private ConditionListener listener;

    KibunConditionList(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    /**
     * 要素のViewを生成する
     *
     * @param element 要素
     * @return 作成した要素のView
     */
    private View createItemView(final OikenRecipeSearchKibunItem element) {
        // Inflated with attachToRoot false, so the row is not yet in the container; addCondition
        // attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.recipe_layout_oiken_recipe_search_condition_kibun_list_item, container, false);
        // The tag is the only link from a row back to its map entry.
        view.setTag(element.getName());

        // 要素の削除ボタン
        view.findViewById(R.id.oiken_recipe_search_kibun_item_clear_view).setOnClickListener(v -> KibunConditionList.this.onRemoveClicked(view, v));

        TextView textView = (TextView) view.findViewById(R.id.oiken_recipe_search_kibun_item_name_text);
        textView.setText(element.getName());
        textView.setOnClickListener(v -> KibunConditionList.this.onItemClicked(view, v));

        return view;
    }

    /**
     * 要素の削除ボタンが押された直後のイベント
     *
     * @param container 親view
     * @param view      押されたview
     */
    private void onRemoveClicked(View container, View view) {
        // Here container is the tapped row, not the list field; this.container below is the list
        // parent. If no entry has this name, remove returns null and the listener receives null.
        String name = (String) container.getTag();
        OikenRecipeSearchKibunItem element = conditions.remove(name);
        this.container.removeView(container);

        if (listener != null) {
            listener.onRemoved(element);
        }
    }

    /**
     * 要素がタップされた直後のイベント
     *
     * @param container 親view
     * @param view      押されたview
     */
    private void onItemClicked(View container, View view) {
        if (listener != null) {
            String name = (String) container.getTag();
            // Passes null when the tag name is no longer a key in the map.
            listener.onSelected(conditions.get(name));
        }
    }

    /**
     * 要素の追加
     *
     * @param element 要素
     */
    public void addCondition(OikenRecipeSearchKibunItem element) {
        conditions.put(element.getName(), element);
        container.addView(this.createItemView(element));
    }

    /**
     * クリア
     */
    public void clear() {
        conditions.clear();
        container.removeAllViews();
    }

    /**
     * 要素数取得
     *
     * @return 要素数
     */
    public int size() {
        return conditions.size();
    }

    /**
     * 要素一覧の取得
     *
     * @return 要素一覧
     */
    public ArrayList<OikenRecipeSearchKibunItem> getConditions() {
        // A new list in insertion order, so changing it leaves the map untouched.
        return new ArrayList<>(conditions.values());
    }

    /**
     * リストのイベントやるやつ
     *
     * @param listener リスナ
     */
    public void setListener(ConditionListener listener) {
        this.listener = listener;
    }

    public interface ConditionListener {
        /**
         * 要素が削除された時の通知
         *
         * @param element 削除された要素
         */
        void onRemoved(OikenRecipeSearchKibunItem element);

        /**
         * 要素がタップされた時の通知
         *
         * @param element タップされた要素
         */
        void onSelected(OikenRecipeSearchKibunItem element);
    }
}
