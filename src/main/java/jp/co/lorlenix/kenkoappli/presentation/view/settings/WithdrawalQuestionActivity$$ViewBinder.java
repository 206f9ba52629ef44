package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public final class WithdrawalQuestionActivity$$ViewBinder implements e_2<WithdrawalQuestionActivity> {
    @Override
    public Unbinder a(final b_2 finder, final WithdrawalQuestionActivity target, Object source) {
        return new QuestionViewsUnbinder(target, finder, source);
    }

    private static final class QuestionViewsUnbinder implements Unbinder {
        private WithdrawalQuestionActivity target;

        private View sendEmailButtonView;

        private View withdrawalButtonView;

        private View copyToRow;

        private View copySubjectRow;

        private View copyBodyRow;

        QuestionViewsUnbinder(final WithdrawalQuestionActivity target, b_2 finder, Object source) {
            this.target = target;

            target.navBar = finder.i(source, R.id.navBar, "field 'navBar'", NavBar.class);
            target.withdrawalQuestionnaires = finder.i(source, R.id.withdrawalQuestionnaires, "field 'withdrawalQuestionnaires'", RadioGroup.class);
            target.withdrawalQuestionnaire1 = finder.i(source, R.id.withdrawalQuestionnaire1, "field 'withdrawalQuestionnaire1'", RadioButton.class);
            target.withdrawalQuestionnaire2 = finder.i(source, R.id.withdrawalQuestionnaire2, "field 'withdrawalQuestionnaire2'", RadioButton.class);
            target.withdrawalQuestionnaire3 = finder.i(source, R.id.withdrawalQuestionnaire3, "field 'withdrawalQuestionnaire3'", RadioButton.class);
            target.withdrawalQuestionnaire4 = finder.i(source, R.id.withdrawalQuestionnaire4, "field 'withdrawalQuestionnaire4'", RadioButton.class);
            target.withdrawalQuestionnaire5 = finder.i(source, R.id.withdrawalQuestionnaire5, "field 'withdrawalQuestionnaire5'", RadioButton.class);
            // The send and withdraw buttons are looked up once. Each one is stored as a typed
            // field on the activity and also gets the click listener.
            View view = finder.h(source, R.id.sendEmailButton, "field 'sendEmailButton' and method 'sendEmail'");
            target.sendEmailButton = (ImageButton) finder.e(view, R.id.sendEmailButton, "field 'sendEmailButton'");
            sendEmailButtonView = view;

            sendEmailButtonView.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    target.sendEmail();
                }
            });

            // Same pattern as the send button: the withdraw button is a field and also routes its
            // click to performWithdraw.
            view = finder.h(source, R.id.withdrawalButton, "field 'withdrawalButton' and method 'performWithdraw'");
            target.withdrawalButton = (Button) finder.e(view, R.id.withdrawalButton, "field 'withdrawalButton'");
            withdrawalButtonView = view;

            withdrawalButtonView.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    target.performWithdraw();
                }
            });

            target.withdrawalQuestionnaireExtra = finder.i(source, R.id.withdrawalQuestionnaireExtra, "field 'withdrawalQuestionnaireExtra'", EditText.class);
            target.withdrawalNotSendMail = finder.i(source, R.id.withdrawalNotSendMail, "field 'withdrawalNotSendMail'", LinearLayout.class);
            target.withdrawalCopyToText = finder.i(source, R.id.withdrawalCopyToText, "field 'withdrawalCopyToText'", TextView.class);
            target.withdrawalCopySubjectText = finder.i(source, R.id.withdrawalCopySubjectText, "field 'withdrawalCopySubjectText'", TextView.class);
            target.withdrawalCopyBodyText = finder.i(source, R.id.withdrawalCopyBodyText, "field 'withdrawalCopyBodyText'", TextView.class);
            target.withdrawalNotSendMailHelpdesk1Text = finder.i(source, R.id.withdrawalNotSendMailHelpdesk1Text, "field 'withdrawalNotSendMailHelpdesk1Text'", TextView.class);
            // Clicks are set on the copy rows, not on the text views inside them. The texts were
            // bound above as separate fields.
            view = finder.h(source, R.id.withdrawalCopyTo, "method 'onCopyToClicked'");
            copyToRow = view;

            copyToRow.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    target.onCopyToClicked();
                }
            });

            // The subject row copies withdrawalCopySubjectText through onCopySubjectClicked.
            view = finder.h(source, R.id.withdrawalCopySubject, "method 'onCopySubjectClicked'");
            copySubjectRow = view;

            copySubjectRow.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    target.onCopySubjectClicked();
                }
            });

            // The body row copies withdrawalCopyBodyText, which holds the body without the note
            // prefix.
            view = finder.h(source, R.id.withdrawalCopyBody, "method 'onCopyBodyClicked'");
            copyBodyRow = view;

            copyBodyRow.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    target.onCopyBodyClicked();
                }
            });
        }
    }
}
