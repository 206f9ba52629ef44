/*
 * Supplies the fun tab's icon and label by overriding AbsTabView's two hooks: getImage returns a
 * drawable resource id and getTitle returns a string resource id.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.content.Context;

import jp.co.neofirst.kenkoappli.R;

public final class FunTabView extends AbsTabView {

    public FunTabView(final Context context) {
        super(context);
    }

    @Override
    int getImage() {
        return R.drawable.organization_tab_selector_fun;
    }

    @Override
    int getTitle() {
        return R.string.org_tab_fun;
    }
}
