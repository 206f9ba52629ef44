/*
 * Shows systolic and diastolic blood pressure for two consecutive checkups in one pager of
 * two-line cells, and forwards a tapped cell to the category callback. setData fills parallel
 * systolic and diastolic lists, plus one advice list per checkup, and gives them to an
 * AdviceTwoLinesPagerAdapter with the BLOOD_PRESSURE type. That adapter calls back into
 * onCellSelected, and setCurrentItem moves the pager.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import jp.co.neofirst.kenkoappli.R;

import app.advice.adapter.AdviceTwoLinesPagerAdapter;
import app.model.AdviceMyMedicalResultAdviceModel;
import app.model.AdviceMyMedicalResultModel;
import app.ui.HealthTypeResources;

public class CategoryBloodPressureView extends AdviceCategoryView {

    @BindView(R.id.pager_systolic_blood_pressure)
    AdviceCustomViewPager pagerSystolicBloodPressure;

    private List<String> systolicValues;
    private List<String> diastolicValues;
    private List<AdviceMyMedicalResultModel> items;
    private AdviceTwoLinesPagerAdapter adapter;

    /**
     * Example: one item with startPos 0 gives systolic values of entry 0's value and the
     * placeholder, and advices of entry 0's advice list and null.
     */
    public void setData(List<AdviceMyMedicalResultModel> items, int startPos) {

        this.items = items;

        this.systolicValues = new ArrayList<>();
        this.diastolicValues = new ArrayList<>();
        List<List<AdviceMyMedicalResultAdviceModel>> systolicAdvices = new ArrayList<>();

        // Two checkups from startPos; missing ones get a placeholder
        for (int pos = startPos; pos < startPos + 2; pos++) {
            if (this.items != null && pos < this.items.size()) {
                AdviceMyMedicalResultModel healthInfo = this.items.get(pos);
                this.systolicValues.add(String.valueOf(healthInfo.getSystolicBloodPressure()));
                // Diastolic values have no pager of their own; they go into the same adapter as a
                // second list beside the systolic ones.
                this.diastolicValues.add(String.valueOf(healthInfo.getDiastolicBloodPressure()));
                systolicAdvices.add(healthInfo.getAdvices());
            } else {
                this.systolicValues.add(context.getString(R.string.advice_my_medical_param_none));
                this.diastolicValues.add(context.getString(R.string.advice_my_medical_param_none));
                systolicAdvices.add(null);
            }
        }

        // The loop gives all three lists exactly two elements, so index i in each refers to the
        // same checkup.
        this.adapter = new AdviceTwoLinesPagerAdapter(context, this.systolicValues, this.diastolicValues, systolicAdvices, HealthTypeResources.HealthType.BLOOD_PRESSURE);
        this.adapter.setSelectCallback(this);

        this.pagerSystolicBloodPressure.setAdapter(adapter);
        this.pagerSystolicBloodPressure.setCurrentItem(0);
    }

    @Override
    public void onCellSelected(int pagerPos, int cellPos, String title) {
        // The callback may be unset, in which case a tap is dropped.
        if (this.callback != null) {
            this.callback.onValueSelected(pagerPos, cellPos, title);
        }
    }

    public CategoryBloodPressureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.advice_view_category_view_bloodpressure;
    }

    public void setCurrentItem(int index) {

        this.pagerSystolicBloodPressure.setCurrentItem(index);
    }
}
