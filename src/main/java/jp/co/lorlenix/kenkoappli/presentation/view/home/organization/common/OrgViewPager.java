/*
 * A ViewPager with a page gap taken from a dimension resource, whose one-argument setCurrentItem
 * drops positions at or beyond the adapter's page count.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import jp.co.neofirst.kenkoappli.R;

public final class OrgViewPager extends ViewPager {

    public OrgViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources r = context.getResources();
        final int pageMargin = r.getDimensionPixelSize(R.dimen.org_page_margin);

        setPageMargin(pageMargin);
    }

    @Override
    public void setCurrentItem(int item) {
        // positions past the adapter's last page are ignored
       if(item < getAdapter().getCount()) {
           super.setCurrentItem(item);
       }
    }
}
