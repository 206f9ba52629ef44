/*
 * Looks up every view the contract postcard fragment needs and assigns each one to a
 * package-visible field of that fragment. bind hands the Finder, fragment and source to a nested
 * Unbinder, and that Unbinder's constructor does all the lookups, so every field is set before
 * bind returns. Butter Knife's required lookups throw when an id is not found, and the quoted
 * field description goes into that error message. Ids and field names do not always match:
 * postCardOnly fills postCardView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class ContractPostcardFragment$$ViewBinder implements ViewBinder<ContractPostcardFragment> {
    @Override
    public Unbinder bind(final Finder finder, final ContractPostcardFragment target, Object source) {
        // Binding happens inside the constructor, so the returned object is created after every
        // field has been filled.
        return new ContractPostcardUnbinder(target, finder, source);
    }

    private static final class ContractPostcardUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        /**
         * Keeps the fragment whose fields this binder assigned.
         */
        private ContractPostcardFragment target;

        ContractPostcardUnbinder(ContractPostcardFragment target, Finder finder, Object source) {
            this.target = target;

            target.pulledArea = finder.findRequiredView(source, R.id.pulledArea, "field 'pulledArea'");
            target.postCardView = finder.findRequiredView(source, R.id.postCardOnly, "field 'postCardView'");
            // The AsType lookup also casts the found view to the given class, so the ImageView and
            // TextView fields get their proper types.
            target.postCardInfoHeaderView = finder.findRequiredViewAsType(source, R.id.postCardInfoHeader, "field 'postCardInfoHeaderView'", ImageView.class);
            target.fourTaskCloverCountView = finder.findRequiredViewAsType(source, R.id.fourTaskCloverCount, "field 'fourTaskCloverCountView'", TextView.class);
            target.threeTaskCloverCountView = finder.findRequiredViewAsType(source, R.id.threeTaskCloverCount, "field 'threeTaskCloverCountView'", TextView.class);
            target.inviteFamilyCloverCountView = finder.findRequiredViewAsType(source, R.id.inviteFamilyCloverCount, "field 'inviteFamilyCloverCountView'", TextView.class);
            target.medicalCheckUpResultCloverCountView = finder.findRequiredViewAsType(source, R.id.medicalCheckUpResultCloverCount, "field 'medicalCheckUpResultCloverCountView'", TextView.class);
            target.youngHealthAgeCloverCountView = finder.findRequiredViewAsType(source, R.id.youngHealthAgeCloverCount, "field 'youngHealthAgeCloverCountView'", TextView.class);
            // These four fields are declared as plain View, so they need no cast and use the
            // untyped lookup.
            target.familyInviteMessage = finder.findRequiredView(source, R.id.familyInviteMessage, "field 'familyInviteMessage'");
            target.postCardInfoFamily = finder.findRequiredView(source, R.id.postCardInfoFamily, "field 'postCardInfoFamily'");
            target.postCardInfoMyMedical = finder.findRequiredView(source, R.id.postCardInfoMyMedical, "field 'postCardInfoMyMedical'");
            target.postCardInfoHealthAge = finder.findRequiredView(source, R.id.postCardInfoHealthAge, "field 'postCardInfoHealthAge'");
        }
    }
}
