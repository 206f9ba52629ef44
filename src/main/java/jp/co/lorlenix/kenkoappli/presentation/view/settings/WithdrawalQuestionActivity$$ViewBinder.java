/*
 * Binds WithdrawalQuestionActivity for Butter Knife. The unbinder's constructor assigns each
 * annotated field with a typed required lookup and attaches debounced listeners that call
 * sendEmail, performWithdraw, onCopyToClicked, onCopySubjectClicked and onCopyBodyClicked on the
 * target. Every lookup runs against source, so the layout must already be set, and any missing
 * view stops binding with its description string. unbind does nothing, so the fields and listeners
 * stay in place for the activity's life.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public final class WithdrawalQuestionActivity$$ViewBinder implements ViewBinder<WithdrawalQuestionActivity> {
    @Override
    public Unbinder bind(final Finder finder, final WithdrawalQuestionActivity target, Object source) {
        return new QuestionViewsUnbinder(target, finder, source);
    }

    /**
     * Keeps the target and every view that received a click listener, although the empty unbind
     * never clears them.
     */
    private static final class QuestionViewsUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private WithdrawalQuestionActivity target;

        private View sendEmailButtonView;

        private View withdrawalButtonView;

        private View copyToRow;

        private View copySubjectRow;

        private View copyBodyRow;

        QuestionViewsUnbinder(final WithdrawalQuestionActivity target, Finder finder, Object source) {
            this.target = target;

            // Fields are assigned before any listener can fire, because all of the assignments
            // happen inside this constructor.
            target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
            target.withdrawalQuestionnaires = finder.findRequiredViewAsType(source, R.id.withdrawalQuestionnaires, "field 'withdrawalQuestionnaires'", RadioGroup.class);
            target.withdrawalQuestionnaire1 = finder.findRequiredViewAsType(source, R.id.withdrawalQuestionnaire1, "field 'withdrawalQuestionnaire1'", RadioButton.class);
            target.withdrawalQuestionnaire2 = finder.findRequiredViewAsType(source, R.id.withdrawalQuestionnaire2, "field 'withdrawalQuestionnaire2'", RadioButton.class);
            target.withdrawalQuestionnaire3 = finder.findRequiredViewAsType(source, R.id.withdrawalQuestionnaire3, "field 'withdrawalQuestionnaire3'", RadioButton.class);
            target.withdrawalQuestionnaire4 = finder.findRequiredViewAsType(source, R.id.withdrawalQuestionnaire4, "field 'withdrawalQuestionnaire4'", RadioButton.class);
            target.withdrawalQuestionnaire5 = finder.findRequiredViewAsType(source, R.id.withdrawalQuestionnaire5, "field 'withdrawalQuestionnaire5'", RadioButton.class);
            // A view that is both a field and a click target is looked up once, cast into the
            // typed field, and the same object then gets the listener.
            View view = finder.findRequiredView(source, R.id.sendEmailButton, "field 'sendEmailButton' and method 'sendEmail'");
            target.sendEmailButton = (ImageButton) finder.castView(view, R.id.sendEmailButton, "field 'sendEmailButton'");
            sendEmailButtonView = view;

            // Debounced clicks call the target's handler directly, so the handler must be
            // non-private for this binder to reach it.
            sendEmailButtonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.sendEmail();
                }
            });

            // The local variable view is reused for each listener-bearing lookup, and each result
            // is copied into its own field before the next lookup.
            view = finder.findRequiredView(source, R.id.withdrawalButton, "field 'withdrawalButton' and method 'performWithdraw'");
            target.withdrawalButton = (Button) finder.castView(view, R.id.withdrawalButton, "field 'withdrawalButton'");
            withdrawalButtonView = view;

            withdrawalButtonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.performWithdraw();
                }
            });

            // These fields have no click handlers, so the plain typed lookup is enough.
            target.withdrawalQuestionnaireExtra = finder.findRequiredViewAsType(source, R.id.withdrawalQuestionnaireExtra, "field 'withdrawalQuestionnaireExtra'", EditText.class);
            target.withdrawalNotSendMail = finder.findRequiredViewAsType(source, R.id.withdrawalNotSendMail, "field 'withdrawalNotSendMail'", LinearLayout.class);
            target.withdrawalCopyToText = finder.findRequiredViewAsType(source, R.id.withdrawalCopyToText, "field 'withdrawalCopyToText'", TextView.class);
            target.withdrawalCopySubjectText = finder.findRequiredViewAsType(source, R.id.withdrawalCopySubjectText, "field 'withdrawalCopySubjectText'", TextView.class);
            target.withdrawalCopyBodyText = finder.findRequiredViewAsType(source, R.id.withdrawalCopyBodyText, "field 'withdrawalCopyBodyText'", TextView.class);
            target.withdrawalNotSendMailHelpdesk1Text = finder.findRequiredViewAsType(source, R.id.withdrawalNotSendMailHelpdesk1Text, "field 'withdrawalNotSendMailHelpdesk1Text'", TextView.class);
            // The copy rows are bound only for clicks; their ids differ from the Text ids bound
            // above, and their handlers copy the contents of those text views.
            view = finder.findRequiredView(source, R.id.withdrawalCopyTo, "method 'onCopyToClicked'");
            copyToRow = view;

            copyToRow.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onCopyToClicked();
                }
            });

            view = finder.findRequiredView(source, R.id.withdrawalCopySubject, "method 'onCopySubjectClicked'");
            copySubjectRow = view;

            copySubjectRow.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onCopySubjectClicked();
                }
            });

            view = finder.findRequiredView(source, R.id.withdrawalCopyBody, "method 'onCopyBodyClicked'");
            copyBodyRow = view;

            copyBodyRow.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onCopyBodyClicked();
                }
            });
        }
    }
}
