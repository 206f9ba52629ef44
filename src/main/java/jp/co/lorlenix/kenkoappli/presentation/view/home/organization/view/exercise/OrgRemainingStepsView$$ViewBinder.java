/*
 * Extends the AbsOrgValueView binder for OrgRemainingStepsView. After super binds the title,
 * digits and unit, it adds the value group and the achievement image.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class OrgRemainingStepsView$$ViewBinder extends AbsOrgValueView$$ViewBinder<OrgRemainingStepsView> {

    @Override
    public Unbinder bind(
            Finder finder, OrgRemainingStepsView target, Object source) {
        return new OrgRemainingStepsViewUnbinder(target, finder, source);
    }

    private static final class OrgRemainingStepsViewUnbinder extends AbsOrgValueViewUnbinder<OrgRemainingStepsView> {

        OrgRemainingStepsViewUnbinder(final OrgRemainingStepsView target, final Finder finder, final Object source) {
            super(target, finder, source);

            // This uses the plain findRequiredView with no type check, because both fields are
            // declared as View.
            target.mValueGroup = finder.findRequiredView(source, R.id.orgValueGroup, "field 'mValueGroup'");
            target.mAchieveImage = finder.findRequiredView(source, R.id.orgValueAchievedImage, "field 'mAchieveImage'");
        }
    }
}
