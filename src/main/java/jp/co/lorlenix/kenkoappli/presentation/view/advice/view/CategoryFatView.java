/*
 * Shows neutral fat, HDL and LDL for two consecutive results, each value in its own pager. Cell
 * selections go on to the base class callback. setItems builds fresh page lists and adapters on
 * every call and resets each pager to page 0. setCurrentItem moves all three pagers together so
 * they show the same result.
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

/**
 * Fat Advice Category View
 */
public class CategoryFatView extends AdviceCategoryView {

    /**
     * These three fields are package-private so the generated binder can assign them while the
     * super constructor binds the views.
     */
    @BindView(R.id.pager_neutral_fat)
    AdviceCustomViewPager pagerNeutralFat;
    @BindView(R.id.pager_hdl_cholesterol)
    AdviceCustomViewPager pagerHDLCholesterol;
    @BindView(R.id.pager_ldl_cholesterol)
    AdviceCustomViewPager pagerLDLCholesterol;

    /**
     * Keeps the whole list as passed in, although only two entries starting at the start offset
     * are shown.
     */
    private List<AdviceMyMedicalResultModel> items;
    private List<String> neutralFatTexts;
    private AdviceCustomCellPagerAdapter neutralFatAdapter;
    private List<String> hdlTexts;
    private AdviceCustomCellPagerAdapter hdlAdapter;
    private List<String> ldlTexts;
    private AdviceCustomCellPagerAdapter ldlAdapter;

    public CategoryFatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.advice_view_category_view_fat;
    }

    /**
     * Always builds exactly two pages, from items[start] and items[start + 1]. A null list or an
     * index past the end fills that page with the "none" string and a null advice list. For
     * example, with three items and start 2, page 0 shows item 2 and page 1 is a placeholder.
     */
    public void setItems(List<AdviceMyMedicalResultModel> items, int start) {
        this.items = items;

        this.neutralFatTexts = new ArrayList<>();
        this.hdlTexts = new ArrayList<>();
        this.ldlTexts = new ArrayList<>();
        List<List<AdviceMyMedicalResultAdviceModel>> adviceLists = new ArrayList<>();

        for(int i = start; i < (start + 2); i++) {
            if (this.items != null && i < this.items.size()) {
                AdviceMyMedicalResultModel item = this.items.get(i);
                this.neutralFatTexts.add(String.valueOf(item.getNeutralFat()));
                // The int cast drops any fractional part of the HDL and LDL values, while neutral
                // fat is printed by String.valueOf without a cast.
                this.hdlTexts.add(String.valueOf((int)item.getHdlCholesterol()));
                this.ldlTexts.add(String.valueOf((int)item.getLdlCholesterol()));
                // Page i - start of every pager shares this advice list entry, so all three rows
                // stay aligned with each result.
                adviceLists.add(item.getAdvices());
            } else {
                this.neutralFatTexts.add( context.getString(
                        R.string.advice_my_medical_param_none) );
                this.hdlTexts.add( context.getString(
                        R.string.advice_my_medical_param_none) );
                this.ldlTexts.add( context.getString(
                        R.string.advice_my_medical_param_none) );
                adviceLists.add(null);
            }
        }
        // Each adapter gets its own texts but the same adviceLists, and its HealthType tells the
        // rows apart.
        this.neutralFatAdapter = new AdviceCustomCellPagerAdapter(context, neutralFatTexts, adviceLists, HealthTypeResources.HealthType.NEUTRAL_FAT);
        // Selections reach this view's onCellSelected only after it is registered here.
        this.neutralFatAdapter.setSelectCallback(this);
        this.pagerNeutralFat.setAdapter(this.neutralFatAdapter);
        this.pagerNeutralFat.setCurrentItem(0);
        this.hdlAdapter = new AdviceCustomCellPagerAdapter(context, hdlTexts, adviceLists, HealthTypeResources.HealthType.HDL);
        this.hdlAdapter.setSelectCallback(this);
        this.pagerHDLCholesterol.setAdapter(this.hdlAdapter);
        this.pagerHDLCholesterol.setCurrentItem(0);
        this.ldlAdapter = new AdviceCustomCellPagerAdapter(context, ldlTexts, adviceLists, HealthTypeResources.HealthType.LDL);
        this.ldlAdapter.setSelectCallback(this);
        this.pagerLDLCholesterol.setAdapter(this.ldlAdapter);
        this.pagerLDLCholesterol.setCurrentItem(0);
    }

    @Override
    public void onCellSelected(int vId, int index, String text) {
        if (callback != null) {
            this.callback.onValueSelected(vId, index, text);
        }
    }

    /**
     * Takes a page index, which is 0 or 1 because setItems always builds two pages.
     */
    public void setCurrentItem(int index) {
        this.pagerNeutralFat.setCurrentItem(index);
        this.pagerHDLCholesterol.setCurrentItem(index);
        this.pagerLDLCholesterol.setCurrentItem(index);
    }
}
