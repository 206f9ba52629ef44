/*
 * A RecyclerView adapter that shows selected kibun items as chips; tapping a chip removes it from
 * the list and reports it to a listener. itemsByName holds every item passed to setItems, keyed by
 * name. namesByOrder holds the names currently shown, keyed and sorted by each item's order value.
 * setItems fills the map and calls rebuildOrder to refill the shown list. Removals touch only
 * namesByOrder, so rebuildOrder or addToOrder can bring items back. Binding looks up each shown
 * name in itemsByName.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.LinkedHashMap;
import app.recipe.list.OikenRecipeSearchKibunItem;

import java.util.List;

import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeSearchKibunListAdapter extends RecyclerView.Adapter<OikenRecipeSearchKibunListAdapter.ViewHolder> {

    public interface OnKibunRemovedListener {
        void onRemoved(OikenRecipeSearchKibunItem item);
    }

    /**
     * SparseArray keeps its keys sorted, so adapter positions follow ascending order values rather
     * than insertion order. When two items share an order value, only the last name put is kept.
     */
    private SparseArray<String> namesByOrder = new SparseArray<>();
    /**
     * Keyed by name, so a later item with the same name replaces the earlier one while keeping the
     * earlier one's insertion position.
     */
    private LinkedHashMap<String, OikenRecipeSearchKibunItem> itemsByName = new LinkedHashMap<>();

    private Context context;
    private OnKibunRemovedListener listener;

    public OikenRecipeSearchKibunListAdapter(Context context, OnKibunRemovedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return namesByOrder.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.oiken_recipe_search_kibun_item_name_text)
        TextView itemNameText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The whole row acts as the remove button.
            itemView.setOnClickListener((View v) -> {
                onRemoveClicked(itemView, v);
            });
        }

        private void onRemoveClicked(View itemView, View v) {
            // The tag is set in onBindViewHolder. A row that has not been bound carries no item
            // tag, so its tap is ignored.
            if (itemView.getTag() instanceof OikenRecipeSearchKibunItem) {
                int position = getAdapterPosition();
                // getAdapterPosition returns NO_POSITION when the holder's position is unknown to
                // the adapter, and the tap is then ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The adapter position equals the index into namesByOrder because positions come
                // from its sorted order. The full refresh that follows rebinds every row.
                namesByOrder.removeAt(position);
                OikenRecipeSearchKibunListAdapter.this.notifyDataSetChanged();

                if (listener != null) {
                    listener.onRemoved((OikenRecipeSearchKibunItem) itemView.getTag());
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.recipe_layout_oiken_recipe_search_kibun_list_item, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // valueAt reads by sorted index, so position 0 holds the smallest order key. Every shown
        // name must exist in itemsByName, or item is null here.
        OikenRecipeSearchKibunItem item = itemsByName.get(namesByOrder.valueAt(position));
        holder.itemView.setTag(item);

        holder.itemNameText.setText(item.getName());
    }

    public void addToOrder(OikenRecipeSearchKibunItem item) {
        // Puts an item back into the shown list without notifying the RecyclerView, so the caller
        // must refresh it. An item whose order value is already shown replaces that entry's name.
        namesByOrder.put(item.getOrder(), item.getName());
    }

    public void removeItem(OikenRecipeSearchKibunItem item) {
        // The sorted index is taken before removal because it is the position to pass to
        // notifyItemRemoved. An item that is not shown is ignored, and the listener is not called.
        int index = namesByOrder.indexOfKey(item.getOrder());
        if (index >= 0) {
            namesByOrder.remove(item.getOrder());

            notifyItemRemoved(index);

            if (listener != null) {
                listener.onRemoved(item);
            }
        }
    }

    /**
     * Restores the shown list to every item from the last setItems, undoing any removals. It does
     * not notify the RecyclerView.
     */
    public void rebuildOrder() {
        namesByOrder.clear();
        for (OikenRecipeSearchKibunItem item : itemsByName.values()) {
            namesByOrder.put(item.getOrder(), item.getName());
        }
    }

    /**
     * A null list is treated as empty. No change notification is sent here. Example: items A with
     * order 2 and B with order 1 end up shown as B, then A.
     */
    public void setItems(List<OikenRecipeSearchKibunItem> items) {
        itemsByName.clear();

        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                OikenRecipeSearchKibunItem item = items.get(i);
                itemsByName.put(item.getName(), item);
            }
        }

        rebuildOrder();
    }
}
