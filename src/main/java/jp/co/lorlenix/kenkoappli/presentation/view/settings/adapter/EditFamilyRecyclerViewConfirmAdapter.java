/*
 * Renders a read-only summary of family entries for confirmation. Position 0 shows a header with
 * the entry count, and every other position shows one entry's name, kana, gender, birthday,
 * relation, phone and lodger labels, taken from the model. setFamilies only swaps the list and
 * triggers no redraw by itself.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import app.model.FamilyInfoModel;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.DateUtils;

public class EditFamilyRecyclerViewConfirmAdapter
        extends RecyclerView.Adapter<EditFamilyRecyclerViewConfirmAdapter.ViewHolder> {

    private List<FamilyInfoModel> families = new ArrayList<>();
    private String[] circledDigits = new String[]{"⓪", "①", "②", "③", "④", "⑤", "⑥", "⑦", "⑧", "⑨", "⑩", "⑪", "⑫", "⑬"};
    /**
     * Full-width numerals indexed by value. Index 10 gives "１０", so counts up to 13 can be shown,
     * and a larger count throws ArrayIndexOutOfBoundsException.
     */
    private String[] fullWidthDigits = new String[]{"０", "１", "２", "３", "４", "５", "６", "７", "８", "９", "１０", "１１", "１２", "１３"};

    private Context context;

    public EditFamilyRecyclerViewConfirmAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return families.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position 0 takes the header role. Its count is the item count minus one, so a list of
        // size 4 shows "３". The element at list index 0 is therefore never rendered as detail.
        if (position == 0) {
            holder.header.setVisibility(View.VISIBLE);
            holder.detail.setVisibility(View.GONE);
            holder.entryCount.setText(context.getString(R.string.settings_menu_user_edit_family_entry_count, fullWidthDigit(getItemCount() - 1)));
        } else {
            holder.header.setVisibility(View.GONE);
            holder.detail.setVisibility(View.VISIBLE);
            holder.familyHeader.setText(context.getString(R.string.settings_menu_user_edit_family_family_header, circledNumber(position)));
            // Detail rows read families at the same index as the adapter position, unlike the edit
            // adapter, which subtracts one.
            FamilyInfoModel family = families.get(position);
            holder.fullName.setText(family.getDisplayName());
            holder.fullNameKana.setText(family.getFullKana());
            holder.gender.setText(family.getGenderLabel());
            String formatedBirthday;
            String birthday =family.getBirthDate();
            // A null or empty birth date skips parsing and formatting, and the birthday text is
            // not set for that row.
            if (!TextUtils.isEmpty(birthday)) {
                formatedBirthday = DateUtils.formatDate(DateUtils.parseDate(birthday));
                holder.birthday.setText(formatedBirthday);
            }
            holder.relation.setText(family.getRelationLabel());
            holder.telNo.setText(family.getTelNo());
            holder.lodger.setText(family.getLodgerLabel());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context. Every position uses this one layout, so viewType is
        // ignored.
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_layout_user_edit_family_confirm_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflatedView);
        return viewHolder;
    }

    private String fullWidthDigit(int index) {
        return fullWidthDigits[index];
    }

    private String circledNumber(int index) {
        return circledDigits[index];
    }

    public void setFamilies(List<FamilyInfoModel> families) {
        this.families = families;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.header)
        View header;
        @BindView(R.id.detail)
        View detail;
        @BindView(R.id.entryCount)
        TextView entryCount;
        @BindView(R.id.familyHeader)
        TextView familyHeader;
        @BindView(R.id.fullName)
        TextView fullName;
        @BindView(R.id.fullNameKana)
        TextView fullNameKana;
        @BindView(R.id.gender)
        TextView gender;
        @BindView(R.id.birthday)
        TextView birthday;
        @BindView(R.id.relation)
        TextView relation;
        @BindView(R.id.telNo)
        TextView telNo;
        @BindView(R.id.lodger)
        TextView lodger;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
