/*
 * Shared base for the single-page advice cell adapters: buildCellList reduces grouped results to
 * one item per cell for a health type, and setSelectCallback stores the listener that cell taps
 * are relayed to.
 */
package app.advice.adapter;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.model.AdviceMyMedicalResultAdviceModel;
import app.ui.HealthTypeResources;

public abstract class AdviceCellPagerAdapter extends PagerAdapter {

    protected AdviceCellPagerAdapter.SelectCallback selectCallback;


    /**
     * Keeps positions aligned: a null group adds a null entry, otherwise the item chosen by
     * findHealthTypeItem, so the result always has as many entries as list, e.g. [groupA, null]
     * gives [itemA, null].
     */
    protected List<AdviceMyMedicalResultAdviceModel> buildCellList(List<List<AdviceMyMedicalResultAdviceModel>> list, HealthTypeResources.HealthType healthType) {
        List<AdviceMyMedicalResultAdviceModel> result = new ArrayList<>();
        for (List<AdviceMyMedicalResultAdviceModel> model : list) {
            if (model == null) {
                result.add(null);
            } else {
                AdviceMyMedicalResultAdviceModel item = HealthTypeResources.findHealthTypeItem(model, healthType);
                result.add(item);
            }
        }
        return result;
    }

    public void setSelectCallback(SelectCallback callback) {
        this.selectCallback = callback;
    }


    public interface SelectCallback {
        void onCellSelected(int idx, int type, String score);
    }
}
