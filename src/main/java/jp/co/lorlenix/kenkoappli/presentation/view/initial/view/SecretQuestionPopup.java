/*
 * A dialog listing every secret question, which closes on a tap and reports the chosen question to
 * its listener. onCreateDialog builds the dialog, binds the list and fills it with an adapter over
 * all questions. onActivityCreated then adjusts the window. The adapter stores each row's question
 * as the row's tag, which the tap handler reads back.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import app.common.model.SecretQuestion;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseDialogFragment;
import jp.co.neofirst.kenkoappli.R;

public final class SecretQuestionPopup extends BaseDialogFragment {

    private static final String TAG = SecretQuestionPopup.class.getSimpleName();

    @BindView(R.id.secretQuestionListView)
    ListView mListView;

    private QuestionSelectListener listener;

    @Override
    public Dialog onCreateDialog(Bundle arg) {

        final FragmentActivity activity = getActivity();
        // Views are bound against the dialog after setContentView, because that is where the list
        // now lives.
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.initial_fragment_secret_question_popup);
        ButterKnife.bind(this, dialog);

        // The list is filled right after binding, so it has rows before the dialog is shown.
        mListView.setAdapter(new QuestionAdapter(activity));

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Window tweaks happen here, after the dialog exists, because getDialog() returns that dialog.
        makeBackgroundTransparent();
        enableCancelOnTouchOutside();

        // 幅は画面いっぱい、高さは内容に合わせる
        final Window window = getDialog().getWindow();
        // Full screen width and height wrapped to the list; the null check skips this when the
        // dialog has no window.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnItemClick(R.id.secretQuestionListView)
    void onQuestionSelected(View itemView) {
        // ポップアップを閉じる
        dismiss();

        // The tag was set in getView for this very row, so the cast recovers the question that was
        // shown.
        final SecretQuestion selectedQuestion = (SecretQuestion) itemView.getTag();

        // With no listener set, a tap still closes the popup and reports nothing.
        if (listener != null) {
            listener.onSelected(selectedQuestion);
        }
    }

    public void setSelectionListener(QuestionSelectListener listener) {
        this.listener = listener;
    }

    private static final class QuestionAdapter extends ArrayAdapter<SecretQuestion> {

        private final LayoutInflater inflater;

        QuestionAdapter(Context context) {
            // Resource 0 is enough because getView inflates its own row layout; the items are
            // every SecretQuestion constant, in declaration order.
            super(context, 0, SecretQuestion.values());
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A recycled row is reused as is; a new row is inflated without attaching, since the
            // list adds it itself.
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.initial_layout_secret_question_item, parent, false);
            }

            final SecretQuestion question = getItem(position);
            final int resId = question.getQuestionResId();

            // Tag and text are set on every call, so a recycled row never keeps a previous
            // question.
            convertView.setTag(question);
            ((TextView) convertView.findViewById(R.id.secretQuestionTitle)).setText(resId);

            return convertView;
        }
    }

    @FunctionalInterface
    interface QuestionSelectListener {
        void onSelected(SecretQuestion question);
    }
}
