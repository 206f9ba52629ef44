/*
 * Shows height, weight and age for two consecutive checkups, each in its own pager, and keeps the
 * three pagers on the same page. setData builds three parallel value lists and gives each one to
 * an AdviceCustomCellPagerAdapter with the NONE health type. All three adapters share one advice
 * list that holds only nulls. Unlike the BMI, blood pressure and blood sugar views, this one sets
 * no select callback on its adapters.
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

public class CategoryBasicInformationView extends AdviceCategoryView {

    @BindView(R.id.pager_height)
    AdviceCustomViewPager pagerHeight;
    @BindView(R.id.pager_weight)
    AdviceCustomViewPager pagerWeight;
    @BindView(R.id.pager_age)
    AdviceCustomViewPager pagerAge;

    private List<String> heightValues;
    private List<String> weightValues;
    private List<String> ageValues;
    private List<AdviceMyMedicalResultModel> items;
    private AdviceCustomCellPagerAdapter heightAdapter;
    private AdviceCustomCellPagerAdapter weightAdapter;
    private AdviceCustomCellPagerAdapter ageAdapter;

    /**
     * Example: with two items and startPos 1, height, weight and age each get entry 1's value and
     * then the placeholder string.
     */
    public void setData(List<AdviceMyMedicalResultModel> items, int startPos) {

        this.items = items;

        this.heightValues = new ArrayList<>();
        this.weightValues = new ArrayList<>();
        this.ageValues = new ArrayList<>();
        List<List<AdviceMyMedicalResultAdviceModel>> basicInfoAdvices = new ArrayList<>();

        // Two checkups from startPos; missing ones get a placeholder
        for (int pos = startPos; pos < startPos + 2; pos++) {
            if (this.items != null && pos < this.items.size()) {
                AdviceMyMedicalResultModel healthInfo = this.items.get(pos);
                this.heightValues.add(String.valueOf(healthInfo.getHeight()));
                this.weightValues.add(String.valueOf(healthInfo.getWeight()));
                this.ageValues.add(String.valueOf(healthInfo.getAge()));
                // Basic information carries no advice, so both branches add null; the list still
                // needs two elements to match the value lists.
                basicInfoAdvices.add(null);
            } else {
                this.heightValues.add(context.getString(R.string.advice_my_medical_param_none));
                this.weightValues.add(context.getString(R.string.advice_my_medical_param_none));
                this.ageValues.add(context.getString(R.string.advice_my_medical_param_none));
                basicInfoAdvices.add(null);
            }
        }

        // All three adapters get the same basicInfoAdvices list and differ only in their values.
        this.heightAdapter = new AdviceCustomCellPagerAdapter(context, this.heightValues, basicInfoAdvices, HealthTypeResources.HealthType.NONE);
        this.pagerHeight.setAdapter(heightAdapter);
        this.pagerHeight.setCurrentItem(0);

        this.weightAdapter = new AdviceCustomCellPagerAdapter(context, this.weightValues, basicInfoAdvices, HealthTypeResources.HealthType.NONE);
        this.pagerWeight.setAdapter(weightAdapter);
        this.pagerWeight.setCurrentItem(0);

        this.ageAdapter = new AdviceCustomCellPagerAdapter(context, this.ageValues, basicInfoAdvices, HealthTypeResources.HealthType.NONE);
        this.pagerAge.setAdapter(ageAdapter);
        this.pagerAge.setCurrentItem(0);
    }

    public CategoryBasicInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.advice_view_category_view_basic_information;
    }

    /**
     * Moving all three pagers to the same index keeps height, weight and age on the same checkup.
     */
    public void setCurrentItem(int index) {

        this.pagerHeight.setCurrentItem(index);
        this.pagerWeight.setCurrentItem(index);
        this.pagerAge.setCurrentItem(index);
    }
}
