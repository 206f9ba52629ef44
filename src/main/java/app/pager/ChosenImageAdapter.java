/*
 * Pager adapter over a fixed set of six image pages, each a TutorialFragment built from one
 * drawable chosen by position.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import jp.co.neofirst.kenkoappli.R;

import app.tutorial.TutorialFragment;

public class ChosenImageAdapter extends FragmentPagerAdapter {

    public ChosenImageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 5 match no case and return null; getCount keeps the pager within
        // that range.
        Fragment result = null;

        switch (position) {
            case 0:
                result = TutorialFragment.newInstance(R.drawable.img_chusen1);
                break;
            case 1:
                result = TutorialFragment.newInstance(R.drawable.img_chusen2);
                break;
            case 2:
                result = TutorialFragment.newInstance(R.drawable.img_chusen3);
                break;
            case 3:
                result = TutorialFragment.newInstance(R.drawable.img_chusen4);
                break;
            case 4:
                result = TutorialFragment.newInstance(R.drawable.img_chusen5);
                break;
            case 5:
                result = TutorialFragment.newInstance(R.drawable.img_chusen6);
                break;
        }


        return result;
    }

    @Override
    public int getCount() {
        // Must match the number of cases in getItem, or the pager will ask for pages that return
        // null.
        return 6;
    }
}
