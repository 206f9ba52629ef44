/*
 * Homepage tab: passes its context and tag to AbsPrmTabView and supplies the homepage selector
 * drawable as its image.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.content.Context;

import jp.co.neofirst.kenkoappli.R;

/**
 * ホームページのタブ.
 */
public final class HomepageTabView extends AbsPrmTabView {

    public HomepageTabView(final Context context, final Object tag) {
        super(context, tag);
    }

    @Override
    /*package*/ int getImage() {
        return R.drawable.premium_tab_selector_nfl_homepage;
    }
}
