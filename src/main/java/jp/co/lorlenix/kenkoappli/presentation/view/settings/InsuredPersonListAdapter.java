/*
 * Shows insured persons in a RecyclerView as one header row followed by one row per person. The
 * constructor puts a null placeholder at index 0, so adapter positions line up directly with list
 * indexes, and getItemViewType marks position 0 as the header. The header row holds a send button
 * whose enabled state, and the empty-message visibility, both follow hasInsuredPersons. Header
 * clicks go to the listener given to setSendClickListener. Element rows show the kana name, the
 * gender label and the formatted birth date of the person at the same index.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.neofirst.kenkoappli.R;

import app.common.model.Gender;

import app.common.security.DateUtils;

import app.model.InsuredModel;

class InsuredPersonListAdapter extends RecyclerView.Adapter<InsuredPersonListAdapter.InsuredPersonViewHolder> {
    /**
     * Index 0 always holds the null header placeholder and persons start at index 1, so
     * getItemCount counts the header too.
     */
    private final List<InsuredModel> insuredPersons = new ArrayList<>();
    private View.OnClickListener sendClickListener;
    /**
     * Stays false when the constructor gets null or an empty list; it becomes true only when at
     * least one entry was added.
     */
    private boolean hasInsuredPersons = false;
    private final LayoutInflater inflater;
    private final Context context;

    public InsuredPersonListAdapter(Context context, List<InsuredModel> insuredPersons) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        this.insuredPersons.clear();
        // The placeholder is added before the persons so that position 0 is never a real entry.
        this.insuredPersons.add(null);
        if (insuredPersons == null) {
            hasInsuredPersons = false;
        } else {
            this.insuredPersons.addAll(insuredPersons);
            // A size above 1 means at least one entry past the placeholder; for example a
            // two-person list gives size 3 and true, and an empty list gives size 1 and false.
            if (this.insuredPersons.size() > 1) {
                hasInsuredPersons = true;
            }
        }
    }

    @Override
    public void onBindViewHolder(final InsuredPersonViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_HEADER) {
            holder.sendButton.setEnabled(hasInsuredPersons);
            holder.emptyInvitationText.setVisibility(hasInsuredPersons ? View.GONE : View.VISIBLE);
        } else {
            // The name is built as last kana, then the separator string resource, then first kana;
            // when both are null the text is set to null.
            String insuredName = null;
            if (insuredPersons.get(position).getLastKana() != null) {
                insuredName = insuredPersons.get(position).getLastKana();
            }
            if (insuredPersons.get(position).getFirstKana() != null) {
                insuredName = insuredName + context.getString(R.string.insured_invitation_name_space) + insuredPersons.get(position).getFirstKana();
            }
            holder.nameText.setText(insuredName);

            // After layout, a name that wraps to exactly two lines is aligned to the start instead
            // of keeping the layout's gravity.
            holder.nameText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (holder.nameText.getLineCount() == 2) {
                        holder.nameText.setGravity(Gravity.START);
                    }
                }
            });

            // The gender text is only set when the code maps to a Gender value.
            Gender gender = Gender.fromCode(insuredPersons.get(position).getGenderCode());
            if (gender != null) {
                holder.genderText.setText(gender.getLabel());
            }

            if (insuredPersons.get(position).getBirthDate() != null) {
                String date = DateUtils.formatDate(insuredPersons.get(position).getBirthDate());
                holder.birthdayText.setText(date);
            }
        }
    }

    /**
     * The header holder reads this field at click time, so it may be set after holders exist;
     * while it is null, clicks are ignored.
     */
    public void setSendClickListener(View.OnClickListener sendClickListener) {
        this.sendClickListener = sendClickListener;
    }

    @Override
    public InsuredPersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new InsuredPersonViewHolder(inflater.inflate(R.layout.settings_layout_insured_person_list_element_header, parent, false), viewType);
        }
        return new InsuredPersonViewHolder(inflater.inflate(R.layout.settings_layout_insured_person_list_element, parent, false), viewType);
    }

    @Override
    public int getItemCount() {
        return insuredPersons.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ELEMENT;
    }

    /**
     * Only the views for its own type are looked up; a header holder leaves the three text fields
     * null, and an element holder leaves the button and the empty text null.
     */
    class InsuredPersonViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView genderText;
        TextView birthdayText;

        Button sendButton;
        TextView emptyInvitationText;

        public InsuredPersonViewHolder(View view, int viewType) {
            super(view);
            if (viewType == TYPE_HEADER) {
                sendButton = (Button) view.findViewById(R.id.sendButton);
                sendButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sendClickListener != null) {
                            sendClickListener.onClick(v);
                        }
                    }
                });
                emptyInvitationText = (TextView) view.findViewById(R.id.txtInvitationEmpty);
            } else {
                nameText = (TextView) view.findViewById(R.id.name);
                genderText = (TextView) view.findViewById(R.id.gender);
                birthdayText = (TextView) view.findViewById(R.id.birthday);
            }
        }
    }

    /**
     * The header type -1 is kept distinct from the element type 0 so that getItemViewType and
     * onCreateViewHolder can tell the two apart.
     */
    private final static int TYPE_HEADER = -1;
    private final static int TYPE_ELEMENT = 0;
}
