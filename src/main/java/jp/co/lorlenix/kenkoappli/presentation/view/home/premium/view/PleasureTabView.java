/*
 * Pleasure tab: passes its context and tag to AbsPrmTabView and supplies the pleasure selector
 * drawable as its image.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.content.Context;

import jp.co.neofirst.kenkoappli.R;

public final class PleasureTabView extends AbsPrmTabView {

    public PleasureTabView(final Context context, final Object tag) {
        super(context, tag);
    }

    @Override
    /*package*/ int getImage() {
        return R.drawable.premium_tab_selector_pleasure;
    }
}
