/*
 * Provides the two advice tabs as fragments, both built from the AdviceResultModel given to the
 * constructor: position 0 is the checkup fragment and position 1 the my-medical-result fragment.
 */
package app.advice.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.model.AdviceResultModel;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceCheckupFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceMyMedicalResultFragment;

public final class AdviceFragmentPagerAdapter extends FragmentPagerAdapter {

    private AdviceResultModel adviceData;

    public AdviceFragmentPagerAdapter(FragmentManager fm, AdviceResultModel adviceData) {
        super(fm);
        this.adviceData = adviceData;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return AdviceCheckupFragment.newInstance(adviceData);
            case 1:
                return AdviceMyMedicalResultFragment.newInstance(adviceData);
            default:
                // Any other position yields null; getCount of 2 keeps the pager from asking for
                // one.
                return null;
        }
    }
}
