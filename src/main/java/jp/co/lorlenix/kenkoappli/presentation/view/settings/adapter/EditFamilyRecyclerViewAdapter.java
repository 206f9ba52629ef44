/*
 * Backs an editable list of family members. Position 0 is a title row, positions 1 to n each hold
 * one editable entry for the n families, and the last position is an add button. Binding copies a
 * model into the row's inputs while their listeners are detached or parked at position -1. It then
 * attaches listeners that write each edit straight back into the shared families list and call
 * onFamilyChanged. Add and delete requests go out through FamilyActionListener, while addFamily
 * and removeFamily change the list and notify the RecyclerView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import app.model.FamilyInfoModel;

import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.BirthdayInputForSettings;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.GenderPickerForSettings;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.LodgerInput;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.RelationInput;
import jp.co.neofirst.kenkoappli.R;

public class EditFamilyRecyclerViewAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives add, delete and change events. The same instance is handed to every holder created
     * here.
     */
    private final FamilyActionListener listener;
    /**
     * The live list edited by the rows. List index i is shown at adapter position i + 1 because
     * the title row comes first.
     */
    private List<FamilyInfoModel> families = new ArrayList<>();
    /**
     * Indexed by adapter position for each entry header, so position 1 gives ①. The add button is
     * disabled at 13 families, which matches the last symbol.
     */
    private String[] circledDigits = new String[]{"⓪", "①", "②", "③", "④", "⑤", "⑥", "⑦", "⑧", "⑨", "⑩", "⑪", "⑫", "⑬"};
    private Context context;

    public EditFamilyRecyclerViewAdapter(Context context, FamilyActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The new family lands at list index size - 1, which is adapter position size because of the
     * title row. The add row, now at size + 1, is rebound so its enabled state reflects the new
     * count. Example: going from 12 to 13 families inserts at position 13 and rebinds position 14,
     * which dims and disables the button.
     */
    public void addFamily(FamilyInfoModel family) {
        families.add(family);
        notifyItemInserted(families.size());
        notifyItemChanged(families.size() + 1);
    }

    /**
     * position is a list index, so the removed row sits at adapter position + 1. The full refresh
     * that follows is needed because every later row's listeners, delete tag and circled header
     * still carry the old index.
     */
    public void removeFamily(int position) {
        families.remove(position);
        notifyItemRemoved(position + 1);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The title row and add row surround the families, so an empty list still yields 2 items.
        return families.size() + 2;
    }

    // 0: 标题行, 1: 家属行, 2: 添加按钮行
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position > families.size()) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Branches on the holder's class rather than the view type. Header rows need no data, so they
     * match neither branch.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddFamilyViewHolder) {
            AddFamilyViewHolder addFamilyViewHolder = (AddFamilyViewHolder) holder;
            // At 13 entries the button is disabled, so it no longer delivers clicks, and it is
            // dimmed to show this.
            if (families.size() < 13) {
                addFamilyViewHolder.addFamily.setEnabled(true);
                addFamilyViewHolder.addFamily.setAlpha(1.0f);
            } else {
                addFamilyViewHolder.addFamily.setEnabled(false);
                addFamilyViewHolder.addFamily.setAlpha(0.3f);
            }
        } else if (holder instanceof ContentViewHolder) {
            // index is this row's list index and is captured by every listener below. That is why
            // the listeners are replaced on each bind; otherwise a recycled holder would write
            // into the entry it showed before.
            final int index = position - 1;
            final FamilyInfoModel family = families.get(index);
            final ContentViewHolder contentHolder = (ContentViewHolder) holder;
            // The header symbol uses the adapter position, so the first family in the list shows
            // ①.
            contentHolder.familyHeader.setText(context.getString(R.string.settings_menu_user_edit_family_family_header, circledNumber(position)));

            // Parking the watcher at -1 makes its afterTextChanged return early. The setText then
            // only fills the field, without changing the model or firing onFamilyChanged. The real
            // index is set only after the text is in place.
            contentHolder.lastNameWatcher.setPosition(-1);
            contentHolder.lastName.setText(family.getLastName());
            contentHolder.lastNameWatcher.setPosition(index);

            contentHolder.firstNameWatcher.setPosition(-1);
            contentHolder.firstName.setText(family.getFirstName());
            contentHolder.firstNameWatcher.setPosition(index);

            contentHolder.lastKanaWatcher.setPosition(-1);
            contentHolder.lastKana.setText(family.getLastKana());
            contentHolder.lastKanaWatcher.setPosition(index);

            contentHolder.firstKanaWatcher.setPosition(-1);
            contentHolder.firstKana.setText(family.getFirstKana());
            contentHolder.firstKanaWatcher.setPosition(index);

            contentHolder.genderPicker.setOnSelectListener(null); // 初始化画面时不应该触发OnSelectListener
            contentHolder.genderPicker.setGender(family.getGenderCode());
            contentHolder.genderPicker.setOnSelectListener(new GenderPickerForSettings.GenderSelectListener() {
                @Override
                public void onGenderSelected(boolean isMale) {
                    // The stored code is read back from the picker with getCode; the isMale
                    // argument is not used.
                    families.get(index).setGenderCode(contentHolder.genderPicker.getCode());
                    listener.onFamilyChanged();
                }
            });

            contentHolder.birthdayInput.setOnListener(null); // 还原数据时必须把Listener置空
            contentHolder.birthdayInput.resetCalendarRange();
            String birthday = family.getBirthDate();
            // A missing birth date becomes an empty string, so setDate never receives null.
            if (birthday == null) {
                birthday = "";
            }
            contentHolder.birthdayInput.setDate(birthday);
            contentHolder.birthdayInput.setOnListener(new BirthdayInputForSettings.OnBirthdayChangeListener() {
                @Override
                public void onBirthdayChanged() {
                    families.get(index).setBirthDate(contentHolder.birthdayInput.getBirthday());
                    listener.onFamilyChanged();
                }
            });

            contentHolder.relationInput.setOnSelectedListener(null); // 初始化画面时不应该触发OnSelectedListener
            contentHolder.relationInput.setCode(family.getRelationCode());
            contentHolder.relationInput.setOnSelectedListener(new RelationInput.OnSelectedListener() {
                @Override
                public void onSelected() {
                    families.get(index).setRelationCode(contentHolder.relationInput.getCode());
                    listener.onFamilyChanged();
                }
            });

            // The same park, fill and restore order as the name fields, so restoring the phone
            // number is not reported as an edit.
            contentHolder.telNoWatcher.setPosition(-1);
            contentHolder.telNo.setText(family.getTelNo());
            contentHolder.telNoWatcher.setPosition(index);

            // Detached for the same reason as the pickers above, before the stored lodger code is
            // applied.
            contentHolder.lodgerInput.setOnSelectedListener(null);
            contentHolder.lodgerInput.setCode(family.getLodgerCode());
            contentHolder.lodgerInput.setOnSelectedListener(new LodgerInput.OnSelectedListener() {
                @Override
                public void onSelected() {
                    families.get(index).setLodgerCode(contentHolder.lodgerInput.getCode());
                    listener.onFamilyChanged();
                }
            });

            // The click reads the index from the view's tag instead of capturing it, and the tag
            // is rewritten on every bind. If no listener was supplied, the button does nothing.
            contentHolder.deleteFamily.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDeleteFamily((Integer) v.getTag());
                    }
                }
            });
            contentHolder.deleteFamily.setTag(index);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's.
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 0:
                View itemHeader = inflater.inflate(R.layout.settings_layout_user_edit_family_item_header, parent, false);
                holder = new HeaderViewHolder(itemHeader);
                break;
            case 2:
                View itemAddFamily = inflater.inflate(R.layout.settings_layout_user_edit_family_item_add_family, parent, false);
                holder = new AddFamilyViewHolder(itemAddFamily, listener);
                break;
            // Type 1, and any value other than 0 and 2, produces an entry row.
            default:
                View itemContent = inflater.inflate(R.layout.settings_layout_user_edit_family_item_content, parent, false);
                holder = new ContentViewHolder(itemContent, listener);
        }
        return holder;
    }

    /**
     * index must be 0 to 13; a larger value throws ArrayIndexOutOfBoundsException.
     */
    private String circledNumber(int index) {
        return circledDigits[index];
    }

    /**
     * Returns the live list itself, including every edit already written by the rows.
     */
    public List<FamilyInfoModel> getFamilies() {
        return families;
    }

    /**
     * Keeps the caller's list, so later edits in the rows change that same list. The whole view is
     * then rebound.
     */
    public void setFamilies(List<FamilyInfoModel> families) {
        this.families = families;
        notifyDataSetChanged();
    }

    /**
     * Callbacks toward the screen. onAddFamily comes from the add button, onDeleteFamily carries a
     * list index from an entry's delete button, and onFamilyChanged follows any field edit that
     * has been written to the model.
     */
    public interface FamilyActionListener {
        void onAddFamily();

        void onDeleteFamily(int index);

        void onFamilyChanged();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.settings_user_edit_family_item_header)
        TextView header;

        private HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds its own listener reference because onAddFamilyClick is invoked through the Butterknife
     * click binding, not by the adapter.
     */
    class AddFamilyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.addFamily)
        ImageView addFamily;

        private final EditFamilyRecyclerViewAdapter.FamilyActionListener listener;


        private AddFamilyViewHolder(View itemView, FamilyActionListener listener) {
            super(itemView);
            this.listener = listener;
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.addFamily)
        void onAddFamilyClick() {
            listener.onAddFamily();
        }
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.familyHeader)
        TextView familyHeader;
        @BindView(R.id.deleteFamily)
        View deleteFamily;

        @BindView(R.id.lastName)
        EditText lastName;
        @BindView(R.id.firstName)
        EditText firstName;

        @BindView(R.id.lastKana)
        EditText lastKana;
        @BindView(R.id.firstKana)
        EditText firstKana;

        @BindView(R.id.genderPicker)
        GenderPickerForSettings genderPicker;

        @BindView(R.id.birthdayInput)
        BirthdayInputForSettings birthdayInput;

        @BindView(R.id.relationInput)
        RelationInput relationInput;

        @BindView(R.id.telNo)
        EditText telNo;

        @BindView(R.id.lodgerInput)
        LodgerInput lodgerInput;

        EditFamilyRecyclerViewAdapter.PositionTextWatcher lastNameWatcher;
        EditFamilyRecyclerViewAdapter.PositionTextWatcher firstNameWatcher;
        EditFamilyRecyclerViewAdapter.PositionTextWatcher lastKanaWatcher;
        EditFamilyRecyclerViewAdapter.PositionTextWatcher firstKanaWatcher;
        EditFamilyRecyclerViewAdapter.PositionTextWatcher telNoWatcher;

        /**
         * Each text field gets one watcher, added here once for the holder's lifetime.
         * onBindViewHolder only moves the watchers' position and never adds more, so watchers do
         * not pile up on recycled views.
         */
        private ContentViewHolder(View itemView, FamilyActionListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            lastNameWatcher = new PositionTextWatcher(listener) {
                @Override
                public void afterTextChanged(Editable s) {
                    // A negative position means the row is being filled or has not been bound yet,
                    // so the change is not written back.
                    if (position < 0) {
                        return;
                    }
                    // Writes into the adapter's current families list, so position must still be a
                    // valid list index there.
                    families.get(position).setLastName(s.toString());
                    listener.onFamilyChanged();
                }
            };
            lastName.addTextChangedListener(lastNameWatcher);
            firstNameWatcher = new PositionTextWatcher(listener) {
                @Override
                public void afterTextChanged(Editable s) {
                    if (position < 0) {
                        return;
                    }
                    families.get(position).setFirstName(s.toString());
                    listener.onFamilyChanged();
                }
            };
            firstName.addTextChangedListener(firstNameWatcher);
            lastKanaWatcher = new PositionTextWatcher(listener) {
                @Override
                public void afterTextChanged(Editable s) {
                    if (position < 0) {
                        return;
                    }
                    families.get(position).setLastKana(s.toString());
                    listener.onFamilyChanged();
                }
            };
            lastKana.addTextChangedListener(lastKanaWatcher);
            firstKanaWatcher = new PositionTextWatcher(listener) {
                @Override
                public void afterTextChanged(Editable s) {
                    if (position < 0) {
                        return;
                    }
                    families.get(position).setFirstKana(s.toString());
                    listener.onFamilyChanged();
                }
            };
            firstKana.addTextChangedListener(firstKanaWatcher);
            telNoWatcher = new PositionTextWatcher(listener) {
                @Override
                public void afterTextChanged(Editable s) {
                    if (position < 0) {
                        return;
                    }
                    families.get(position).setTelNo(s.toString());
                    listener.onFamilyChanged();
                }
            };
            telNo.addTextChangedListener(telNoWatcher);
        }
    }

    // position 为负时（绑定数据中）忽略文本变化
    private abstract class PositionTextWatcher implements TextWatcher {
        /**
         * List index of the entry this field currently shows, or -1 while detached. It changes
         * only through setPosition.
         */
        int position;
        final EditFamilyRecyclerViewAdapter.FamilyActionListener listener;

        /**
         * Starts at -1, so text changes before the first bind are ignored.
         */
        PositionTextWatcher(FamilyActionListener listener) {
            this.position = -1;
            this.listener = listener;
        }

        /**
         * Only afterTextChanged carries logic, and each field's subclass supplies it.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        void setPosition(int position) {
            this.position = position;
        }
    }
}
