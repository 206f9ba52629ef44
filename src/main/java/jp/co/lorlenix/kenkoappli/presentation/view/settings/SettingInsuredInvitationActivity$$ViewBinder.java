package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the list and the close button for SettingInsuredInvitationActivity and for its subclasses.
 */
public class SettingInsuredInvitationActivity$$ViewBinder<T extends SettingInsuredInvitationActivity> implements e_2<T> {
    protected static class SettingInsuredInvitationUnbinder<T extends SettingInsuredInvitationActivity> implements Unbinder {

        protected T target;

        private View closeButtonView;

        protected SettingInsuredInvitationUnbinder(T target, b_2 finder, Object source) {
            this.target = target;

            // The layout id insuredPersonList fills the field named list.
            target.list = finder.i(source, R.id.insuredPersonList, "field 'list'", RecyclerView.class);
            // The close button is looked up only to attach the click; no field keeps it.
            closeButtonView = finder.h(source, R.id.closeButton, "method 'close'");
            closeButtonView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(View clickedView) {
                    target.close();
                }
            });
        }
    }

    @Override
    public Unbinder a(b_2 finder, T target, Object source) {
        return new SettingInsuredInvitationUnbinder<>(target, finder, source);
    }
}
