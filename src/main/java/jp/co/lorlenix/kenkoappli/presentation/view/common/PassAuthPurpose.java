/*
 * Lists the reasons a password re-authentication can be requested, each tied to a string resource
 * that describes that purpose. STD_PROFILE and PRM_PROFILE share the same description.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import jp.co.neofirst.kenkoappli.R;

public enum PassAuthPurpose {
    STD_PROFILE(R.string.pass_auth_description_update_profile),
    PRM_PROFILE(R.string.pass_auth_description_update_profile),
    UPDATE_PASSWORD(R.string.pass_auth_description_update_password),
    USER_EDIT_ENROLLEE(R.string.pass_auth_description_edit_enrollee),
    USER_EDIT_COURSE_TYPE(R.string.pass_auth_description_edit_course_type),
    INSURED_INVITATION(R.string.pass_auth_description_insured_invitation),
    EDIT_FAMILY(R.string.pass_auth_description_edit_family),
    WITHDRAWAL(R.string.pass_auth_description_withdrawal),
    HEIGHT_AND_WEIGHT(R.string.pass_auth_description_height_and_weight);

    /**
     * Android string resource id, fixed per constant and returned unchanged by getDescriptionRes.
     */
    private final int descriptionRes;

    PassAuthPurpose(int descriptionRes) {
        this.descriptionRes = descriptionRes;
    }

    public int getDescriptionRes() {
        return descriptionRes;
    }
}
