/*
 * Supplies a ViewPager with exactly one page, an AdviceCustomCell holding an upper and a lower
 * result cell. The constructor reduces the grouped data to one item per cell for the given health
 * type, and instantiateItem reads entries 0 and 1 of titles and cellData, so both lists need at
 * least two entries. The cell reports taps back to onCellSelected, which relays them to the
 * listener stored by the overriding setSelectCallback.
 */
package app.advice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.advice.callback.AdviceCellSelectCallback;
import app.model.AdviceMyMedicalResultAdviceModel;
import app.ui.HealthTypeResources;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceCustomCell;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceCustomViewPager;

public class AdviceCustomCellPagerAdapter extends AdviceCellPagerAdapter implements AdviceCellSelectCallback {

    private Context context;
    /**
     * セルに表示するタイトルリスト
     * [上, 下]で合計2つのセルに対応
     */
    private final List<String> titles;

    /**
     * 自身の結果リスト
     * [上, 下]で合計2つのセルに対応
     */
    private List<AdviceMyMedicalResultAdviceModel> cellData;


    public AdviceCustomCellPagerAdapter(Context context, List<String> titles, List<List<AdviceMyMedicalResultAdviceModel>> data, HealthTypeResources.HealthType healthType) {
        this.context = context;
        this.titles = titles;
        this.cellData = buildCellList(data, healthType);
    }


    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the view itself as the page key, so an identity comparison is
        // enough; an object of another type makes the cast throw ClassCastException.
        return arg0 == (AdviceCustomCell) arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // position is not used: with getCount of 1 the only page always shows entry 0 in the upper
        // cell and entry 1 in the lower.
        String titleHigh = titles.get(0);
        String titleLow = titles.get(1);
        AdviceMyMedicalResultAdviceModel itemHigh = cellData.get(0);
        AdviceMyMedicalResultAdviceModel itemLow = cellData.get(1);

        // 1view分のカスタムビュークラスを初期化
        AdviceCustomCell advCustomCell = new AdviceCustomCell(context);
        // 表示する数値を設定
        advCustomCell.setItems(itemHigh, itemLow);
        // Registered so that taps on either cell come back to onCellSelected in this adapter.
        advCustomCell.setAdviceCustomCellSelectCallback(this);
        // 表示するタイトルを設定
        advCustomCell.setTexts(titleHigh, titleLow);

        // 0番目に追加して表示する
        ((AdviceCustomViewPager) container).addView(advCustomCell, 0);
        return advCustomCell;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view added in instantiateItem, so removing it undoes that step.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public void onCellSelected(int idx, int type, String score) {
        // The null check lets a tap arrive before any listener is set without failing.
        if (selectCallback2 != null) {
            selectCallback2.onCellSelected(idx, type, score);
        }
    }

    /**
     * Filled by the overriding setSelectCallback below, so the inherited selectCallback field is
     * never set by this class.
     */
    private SelectCallback selectCallback2;

    @Override
    public void setSelectCallback(SelectCallback callback) {
        this.selectCallback2 = callback;
    }

}
