/*
 * Pages the user's medical parameter list over one or two AdviceMyMedicalParamFragment pages, each
 * given the whole list together with its own page index.
 */
package app.advice.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import app.model.AdviceMyMedicalResultModel;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceMyMedicalParamFragment;

public class AdviceMyMedicalPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<AdviceMyMedicalResultModel> myMedicalParams;

    public AdviceMyMedicalPagerAdapter(FragmentManager fm, ArrayList<AdviceMyMedicalResultModel> myMedicalParams) {
        super(fm);
        this.myMedicalParams = myMedicalParams;
    }

    @Override
    public int getCount() {
        // A null list or one of up to two entries fits on one page; three or more entries give a
        // second page, e.g. a list of three returns 2.
        if (myMedicalParams == null || myMedicalParams.size() <= 2) {
            return 1;
        }
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // prepare Fragment
        switch (position) {
            case 0:
            case 1:
                // Both pages share the same list; the position passed tells the fragment which
                // page it is.
                return AdviceMyMedicalParamFragment.newInstance(myMedicalParams, position);
            default:
                return null;
        }
    }
}
