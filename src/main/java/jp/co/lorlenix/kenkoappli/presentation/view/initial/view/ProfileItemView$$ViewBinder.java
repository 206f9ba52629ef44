/*
 * Binds ProfileItemView's label and value views from its inflated layout, typed as TextView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class ProfileItemView$$ViewBinder implements ViewBinder<ProfileItemView> {
    @Override
    public Unbinder bind(Finder finder, ProfileItemView target, Object source) {
        return new ProfileItemBindings(target, finder, source);
    }
    
    private static final class ProfileItemBindings implements Unbinder {
        /**
         * Nothing is released on unbind, so the target's fields stay set.
         */
        @Override
        public void unbind() {
        }

        
        private ProfileItemView target;
        
        ProfileItemBindings(ProfileItemView target, Finder finder, Object source) {
            this.target = target;
            
            // findRequiredViewAsType fails when the id is missing or the view is not a TextView,
            // naming the field in the message.
            target.labelTextView = finder.findRequiredViewAsType(source, R.id.profileLabel, "field 'labelTextView'", TextView.class);
            target.valueTextView = finder.findRequiredViewAsType(source, R.id.profileValue, "field 'valueTextView'", TextView.class);
        }
    }
}
