/*
 * Shows three liver values, AST, ALT and gamma-GT, for two consecutive results in one pager. Each
 * page carries three lines. Cell selections are forwarded through the base class callback.
 * setItems rebuilds the adapter and resets the pager to page 0, and setCurrentItem later moves it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import jp.co.neofirst.kenkoappli.R;

import app.advice.adapter.AdviceThreeLinesPagerAdapter;

import app.model.AdviceMyMedicalResultAdviceModel;
import app.model.AdviceMyMedicalResultModel;

import app.ui.HealthTypeResources;

/**
 * Liver Advice Category View
 */
public class CategoryLiverView extends AdviceCategoryView {

    @BindView(R.id.pager_got)
    AdviceCustomViewPager pagerGOT;

    private List<AdviceMyMedicalResultModel> items;
    /**
     * These lists are parallel, and index k of each belongs to page k.
     */
    private List<String> primaryTexts;
    private List<String> secondaryTexts;
    private List<String> tertiaryTexts;
    private AdviceThreeLinesPagerAdapter adapter;


    public CategoryLiverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.advice_view_category_view_liver_function;
    }

    public void setItems(List<AdviceMyMedicalResultModel> items, int start) {

        this.items = items;
        this.primaryTexts = new ArrayList<>();
        this.secondaryTexts = new ArrayList<>();
        this.tertiaryTexts = new ArrayList<>();
        List<List<AdviceMyMedicalResultAdviceModel>> adviceLists = new ArrayList<>();

        // Loops over two pages. A null list or an index past the end fills all three lines with
        // the "none" string and adds a null advice list.
        for (int i = start; i < (start + 2); i++) {
            if (this.items != null && i < this.items.size()) {
                AdviceMyMedicalResultModel item = this.items.get(i);
                // Values are printed with String.valueOf and no rounding.
                this.primaryTexts.add(String.valueOf(item.getAst()));
                this.secondaryTexts.add(String.valueOf(item.getAlt()));
                this.tertiaryTexts.add(String.valueOf(item.getGammaGt()));
                adviceLists.add(item.getAdvices());
            } else {
                this.primaryTexts.add( context.getString(R.string.advice_my_medical_param_none) );
                this.secondaryTexts.add( context.getString(R.string.advice_my_medical_param_none) );
                this.tertiaryTexts.add( context.getString(R.string.advice_my_medical_param_none) );
                adviceLists.add(null);
            }
        }
        // A single adapter holds all three lines and the shared advice lists, keyed by the LIVER
        // health type.
        this.adapter = new AdviceThreeLinesPagerAdapter(context,
                primaryTexts, secondaryTexts, tertiaryTexts, adviceLists,
                HealthTypeResources.HealthType.LIVER
        );
        this.pagerGOT.setAdapter(this.adapter);
        this.pagerGOT.setCurrentItem(0);
        // The callback is set after the adapter is attached, so it comes into effect only when
        // this line runs.
        this.adapter.setSelectCallback(this);
    }

    @Override
    public void onCellSelected(int vId, int index, String text) {
        if (callback != null) {
            callback.onValueSelected(vId, index, text);
        }
    }

    /**
     * Takes a page index, which is 0 or 1 because setItems always builds two pages.
     */
    public void setCurrentItem(int index) {
        this.pagerGOT.setCurrentItem(index);
    }
}
