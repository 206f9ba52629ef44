/*
 * Wraps a single checkbox that starts checked; isSubscribed reports its state at the time of the
 * call.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

public final class MailMagazineCheckBox extends FrameLayout {
    @BindView(R.id.mailCheckBox)
    CheckBox mCheckBox;

    public MailMagazineCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.initial_view_mail_magazine_checkbox, this);
        // Binding must run first, because mCheckBox is null before it.
        ButterKnife.bind(this, view);

        // Checked by default: isSubscribed returns true unless the user unticks the box.
        mCheckBox.setChecked(true);
    }

    public boolean isSubscribed() {
        return mCheckBox.isChecked();
    }

}
