/*
 * Shows BMI values for two consecutive checkups in one swipeable pager and passes a tapped cell up
 * to the category callback. setData builds one title and one advice list per checkup and gives
 * them to an AdviceCustomCellPagerAdapter with the FAT health type. That adapter reports taps back
 * to onCellSelected, and setCurrentItem moves the pager.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import jp.co.neofirst.kenkoappli.R;

import app.advice.adapter.AdviceCustomCellPagerAdapter;
import app.model.AdviceMyMedicalResultAdviceModel;
import app.model.AdviceMyMedicalResultModel;
import app.ui.HealthTypeResources;

public class CategoryBMIView extends AdviceCategoryView {

    @BindView(R.id.pager_bmi)
    AdviceCustomViewPager pagerBMI;

    private List<String> titles;
    private List<AdviceMyMedicalResultModel> items;
    private AdviceCustomCellPagerAdapter adapter;

    /**
     * startPos picks the first of the two checkups: with three items, startPos 1 shows entries 1
     * and 2, while startPos 2 shows entry 2 and then a placeholder.
     */
    public void setData(List<AdviceMyMedicalResultModel> items, int startPos) {

        this.items = items;

        this.titles = new ArrayList<>();
        List<List<AdviceMyMedicalResultAdviceModel>> bmiAdvices = new ArrayList<>();

        // Two checkups from startPos; missing ones get a placeholder
        for (int pos = startPos; pos < startPos + 2; pos++) {
            // Both branches add one title and one advice entry, so the two lists always hold
            // exactly two elements each, even when items is null.
            if (this.items != null && pos < this.items.size()) {
                AdviceMyMedicalResultModel healthInfo = this.items.get(pos);
                this.titles.add(String.valueOf(healthInfo.getBmi()));
                bmiAdvices.add(healthInfo.getAdvices());
            } else {
                this.titles.add(context.getString(R.string.advice_my_medical_param_none));
                // A placeholder page gets null advice so the advice list stays aligned by index
                // with the titles.
                bmiAdvices.add(null);
            }
        }

        this.adapter = new AdviceCustomCellPagerAdapter(context, this.titles, bmiAdvices, HealthTypeResources.HealthType.FAT);
        // With this view as the adapter's select callback, cell taps come back through
        // onCellSelected.
        this.adapter.setSelectCallback(this);

        this.pagerBMI.setAdapter(adapter);
        this.pagerBMI.setCurrentItem(0);
    }

    @Override
    public void onCellSelected(int pagerPos, int cellPos, String title) {
        // The callback may be unset, in which case a tap is dropped.
        if (this.callback != null) {
            this.callback.onValueSelected(pagerPos, cellPos, title);
        }
    }

    public CategoryBMIView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.advice_view_category_view_bmi;
    }

    public void setCurrentItem(int index) {

        this.pagerBMI.setCurrentItem(index);
    }
}
