package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

public final class WithdrawalDoneActivity$$ViewBinder implements e_2<WithdrawalDoneActivity> {
    @Override
    public Unbinder a(final b_2 finder, final WithdrawalDoneActivity target, Object source) {
        return new OkButtonUnbinder(target, finder, source);
    }

    /**
     * Keeps the activity and the OK button so the button's click can be sent to onOkClicked.
     */
    private static final class OkButtonUnbinder implements Unbinder {
        private WithdrawalDoneActivity target;

        private View okButton;

        OkButtonUnbinder(final WithdrawalDoneActivity target, b_2 finder, Object source) {
            this.target = target;

            this.okButton = finder.h(source, R.id.withdrawDoneButton,
                    "method 'onOkClicked'");

            // onOkClicked is package-private, which lets this class in the same package call it
            // directly.
            this.okButton.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    target.onOkClicked();
                }
            });
        }
    }
}
