/*
 * Shows urinary protein for two consecutive results in a single pager. Each stored value is turned
 * into display text by HealthTypeResources. Cell selections go to the callback through the
 * inherited onCellSelected. setItems must run before the pager has any pages, and setCurrentItem
 * only moves that pager.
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
 * KindlyView Advice Category View
 */
public class CategoryKindlyView extends AdviceCategoryView {

    @BindView(R.id.pager_urinary_protein)
    AdviceCustomViewPager pagerUrinaryProtein;

    private List<AdviceMyMedicalResultModel> items;
    private List<String> texts;
    private AdviceCustomCellPagerAdapter adapter;

    public CategoryKindlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.advice_view_category_view_renalfuction;
    }

    /**
     * Builds two pages, from items[start] and items[start + 1]. A null list or an out-of-range
     * index gives the "none" string and a null advice list.
     */
    public void setItems(List<AdviceMyMedicalResultModel> items, int start) {
        this.items = items;
        this.texts = new ArrayList<>();
        List<List<AdviceMyMedicalResultAdviceModel>> adviceLists = new ArrayList<>();
        for (int i = start; i < (start + 2); i++) {
            if (this.items != null && i < this.items.size()) {
                AdviceMyMedicalResultModel item = this.items.get(i);
                // A result that exists but has no urinary protein value still shows the "none"
                // text, yet it keeps its advice list, unlike a missing result.
                String str = item.getUrinaryProtein() != null
                        ? HealthTypeResources.getUrinaryProteinText(context, item.getUrinaryProtein().intValue())
                        : context.getString(R.string.advice_my_medical_param_none);
                this.texts.add(str);
                adviceLists.add(item.getAdvices());
            } else {
                this.texts.add( context.getString(R.string.advice_my_medical_param_none) );
                adviceLists.add(null);
            }
        }
        // A new adapter replaces the old one on every call, and it is registered for selections
        // before the pager gets it.
        this.adapter = new AdviceCustomCellPagerAdapter(context, texts, adviceLists, HealthTypeResources.HealthType.URINARY_PROTEIN);
        this.adapter.setSelectCallback(this);
        this.pagerUrinaryProtein.setAdapter(this.adapter);
        this.pagerUrinaryProtein.setCurrentItem(0);
    }

    public void setCurrentItem(int index) {
        this.pagerUrinaryProtein.setCurrentItem(index);
    }
}
