/*
 * Generic ButterKnife binder for SettingInsuredInvitationActivity and its subclasses. Binding
 * fills the target's list field with the RecyclerView and wires the close button to the target's
 * close method. The unbinder class and its constructor are protected, so a subclass binder can
 * extend them to bind more views.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class SettingInsuredInvitationActivity$$ViewBinder<T extends SettingInsuredInvitationActivity> implements ViewBinder<T> {
    protected static class SettingInsuredInvitationUnbinder<T extends SettingInsuredInvitationActivity> implements Unbinder {
        @Override
        public void unbind() {
        }


        protected T target;

        private View closeButtonView;

        protected SettingInsuredInvitationUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.list = finder.findRequiredViewAsType(source, R.id.insuredPersonList, "field 'list'", RecyclerView.class);
            // The close button is looked up only to attach the listener; no field on the target
            // holds it.
            closeButtonView = finder.findRequiredView(source, R.id.closeButton, "method 'close'");
            // The debouncing listener ignores a rapid second tap, so close is not called twice in
            // a row.
            closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.close();
                }
            });
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new SettingInsuredInvitationUnbinder<>(target, finder, source);
    }
}
