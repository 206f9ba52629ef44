/*
 * Abstract Fragment base that gives subclasses BACKGROUNDS, a table of background drawables for
 * each month in which each two-month image appears twice.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.app.Fragment;

import jp.co.neofirst.kenkoappli.R;

public abstract class HomeBackgroundFragment extends Fragment {

    /**
     * Twelve entries, one per month from index 0; neighbouring months share an image, so indexes 0
     * and 1 both give the January-February background.
     */
    protected static final int[] BACKGROUNDS = {
        // 1,2 月
        R.drawable.std_dis_background_01_02, R.drawable.std_dis_background_01_02,
        // 3,4 月
        R.drawable.std_dis_background_03_04, R.drawable.std_dis_background_03_04,
        // 5,6 月
        R.drawable.std_dis_background_05_06, R.drawable.std_dis_background_05_06,
        // 7,8 月
        R.drawable.std_dis_background_07_08, R.drawable.std_dis_background_07_08,
        // 9,10 月
        R.drawable.std_dis_background_09_10, R.drawable.std_dis_background_09_10,
        // 11,12 月
        R.drawable.std_dis_background_11_12, R.drawable.std_dis_background_11_12
    };
}
