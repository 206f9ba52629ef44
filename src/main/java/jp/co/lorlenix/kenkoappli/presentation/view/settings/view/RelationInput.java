package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Relation of one family member to the user. Tapping opens a list of the relations; the code is
 * the RelationType code, "" while nothing is chosen.
 */
public final class RelationInput extends AppCompatTextView {

    /**
     * 続柄.
     */
    public enum RelationType {
        /**
         * The codes "1" to "8" are what getCode hands out and setCode accepts.
         */
        SPOUSE("1", "配偶者"),
        CHILD("2", "子"),
        FATHER("3", "父"),
        MOTHER("4", "母"),
        ADOPTIVE_FATHER("5", "養父"),
        ADOPTIVE_MOTHER("6", "養母"),
        GRANDSON("7", "孫"),
        OTHER("8", "その他");

        private final String code;
        private final String label;

        RelationType(String code, String label) {
            this.code = code;
            this.label = label;
        }

        public String getCode2() {
            return code;
        }

        public String getLabel() {
            return label;
        }

        /**
         * The type of the given code, or null for an unknown or empty code.
         */
        static RelationType fromCode(String code) {
            for (RelationType type : values()) {
                // Calling equals on the constant's code means a null argument matches nothing
                // instead of throwing.
                if (type.code.equals(code)) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * null while nothing is chosen; getCode then returns "".
     */
    private RelationType relation;

    private OnSelectedListener listener;

    public RelationInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showChoices());
    }

    private void showChoices() {
        // The labels are built from values() in the same order, so the index which maps back to
        // the same type.
        RelationType[] types = RelationType.values();
        String[] labels = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            labels[i] = types[i].getLabel();
        }
        new MaterialDialog.Builder(getContext())
                .items((CharSequence[]) labels)
                .itemsCallback((dialog, itemView, which, text) -> select(types[which]))
                .show();
    }

    private void select(RelationType type) {
        relation = type;
        // Only a pick from the list reports a change; setCode does not call the listener.
        setText(type.getLabel());
        if (listener != null) {
            listener.onSelected();
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the relation of the given code without reporting it; an unknown code clears the field.
     */
    public void setCode(String code) {
        relation = RelationType.fromCode(code);
        setText(relation == null ? "" : relation.getLabel());
    }

    public String getCode() {
        return relation == null ? "" : relation.getCode2();
    }

    public interface OnSelectedListener {
        void onSelected();
    }
}
