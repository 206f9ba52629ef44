/*
 * Shows HbA1c and fasting blood sugar for two consecutive checkups in one pager of two-line cells,
 * and forwards a tapped cell to the category callback. setData builds parallel HbA1c and fasting
 * lists, plus one advice list per checkup, and gives them to an AdviceTwoLinesPagerAdapter with
 * the BLOOD_SUGAR type. That adapter calls back into onCellSelected, and setCurrentItem moves the
 * pager.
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

public class CategoryBloodSugarView extends AdviceCategoryView {

    @BindView(R.id.pager_hba1c)
    AdviceCustomViewPager pagerHbA1c;

    private List<String> hba1cValues;
    private List<String> secondaryValues;
    private List<AdviceMyMedicalResultModel> items;
    private AdviceTwoLinesPagerAdapter adapter;

    public void setData(List<AdviceMyMedicalResultModel> items, int startPos) {

        this.items = items;

        this.hba1cValues = new ArrayList<>();
        this.secondaryValues = new ArrayList<>();
        List<List<AdviceMyMedicalResultAdviceModel>> hba1cAdvices = new ArrayList<>();

        // Two checkups from startPos; missing ones get a placeholder, missing values stay blank
        for (int pos = startPos; pos < startPos + 2; pos++) {
            if (this.items != null && pos < this.items.size()) {
                AdviceMyMedicalResultModel healthInfo = this.items.get(pos);
                // The null check comes before String.valueOf, so an absent HbA1c becomes an empty
                // string and never the text "null"; for example, a null HbA1c with a fasting value
                // of 98 gives "" and "98".
                this.hba1cValues.add(healthInfo.getHba1c() == null ? "" : String.valueOf(healthInfo.getHba1c()));
                this.secondaryValues.add(healthInfo.getFastingBloodSugar() == null ? "" : String.valueOf(healthInfo.getFastingBloodSugar()));
                hba1cAdvices.add(healthInfo.getAdvices());
            } else {
                // A checkup that does not exist shows the placeholder, unlike a checkup that
                // exists but lacks a value, which shows blank.
                this.hba1cValues.add(context.getString(R.string.advice_my_medical_param_none));
                this.secondaryValues.add(context.getString(R.string.advice_my_medical_param_none));
                hba1cAdvices.add(null);
            }
        }

        // The loop gives the HbA1c, fasting and advice lists two elements each, so index i in each
        // refers to the same checkup.
        this.adapter = new AdviceTwoLinesPagerAdapter(context, this.hba1cValues, this.secondaryValues, hba1cAdvices, HealthTypeResources.HealthType.BLOOD_SUGAR);
        this.adapter.setSelectCallback(this);

        this.pagerHbA1c.setAdapter(adapter);
        this.pagerHbA1c.setCurrentItem(0);
    }

    @Override
    public void onCellSelected(int pagerPos, int cellPos, String title) {
        // The callback may be unset, in which case a tap is dropped.
        if (this.callback != null) {
            this.callback.onValueSelected(pagerPos, cellPos, title);
        }
    }

    public CategoryBloodSugarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.advice_view_category_view_bloodsugar;
    }

    public void setCurrentItem(int index) {

        this.pagerHbA1c.setCurrentItem(index);
    }
}
