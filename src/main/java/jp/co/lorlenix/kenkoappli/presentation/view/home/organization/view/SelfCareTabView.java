/*
 * Supplies the self-care tab's icon and label by overriding AbsTabView's two hooks: getImage
 * returns a drawable resource id and getTitle returns a string resource id.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.content.Context;

import jp.co.neofirst.kenkoappli.R;

public final class SelfCareTabView extends AbsTabView {

    public SelfCareTabView(final Context context) {
        super(context);
    }

    @Override
    int getImage() {
        return R.drawable.organization_tab_selector_self_care;
    }

    @Override
    int getTitle() {
        return R.string.org_tab_self_care;
    }
}
