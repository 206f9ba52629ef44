package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import butterknife.Unbinder;

import i1.b_2;

import jp.co.neofirst.kenkoappli.R;

public final class OrgRemainingStepsView$$ViewBinder extends AbsOrgValueView$$ViewBinder<OrgRemainingStepsView> {

    @Override
    public Unbinder a(
            b_2 finder, OrgRemainingStepsView target, Object source) {
        return new OrgRemainingStepsViewUnbinder(target, finder, source);
    }

    /**
     * Binds the value group and achievement image on top of the shared value-view fields.
     */
    private static final class OrgRemainingStepsViewUnbinder extends AbsOrgValueViewUnbinder<OrgRemainingStepsView> {

        OrgRemainingStepsViewUnbinder(final OrgRemainingStepsView target, final b_2 finder, final Object source) {
            super(target, finder, source);

            target.mValueGroup = finder.h(source, R.id.orgValueGroup, "field 'mValueGroup'");
            target.mAchieveImage = finder.h(source, R.id.orgValueAchievedImage, "field 'mAchieveImage'");
        }
    }
}
