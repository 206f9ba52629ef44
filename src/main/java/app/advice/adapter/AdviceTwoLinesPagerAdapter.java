/*
 * Builds one ViewPager page holding an AdviceCustomCellTwoLines with an upper and a lower cell,
 * each showing a title, a subtitle and the result item picked for the given health type. Unlike
 * the fixed indexes used elsewhere, instantiateItem reads entries position and position + 1 of
 * titles, subtitles and cellData. Taps flow from the cell to onCellSelected and on to
 * selectCallback3, which the overriding setSelectCallback fills.
 */
package app.advice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.advice.callback.AdviceCellSelectCallback;
import app.model.AdviceMyMedicalResultAdviceModel;
import app.ui.HealthTypeResources;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceCustomCellTwoLines;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceCustomViewPager;

public class AdviceTwoLinesPagerAdapter extends AdviceCellPagerAdapter implements AdviceCellSelectCallback {

    private Context context;
    /**
     * セルに表示するタイトルリスト
     * [上, 下]で合計2つのセルに対応
     */
    private final List<String> titles;
    /**
     * Second-line text per cell, in the same [upper, lower] order as titles.
     */
    private final List<String> subtitles;

    /**
     * 自身の結果リスト
     * [上, 下]で合計2つのセルに対応
     */
    private List<AdviceMyMedicalResultAdviceModel> cellData;

    public AdviceTwoLinesPagerAdapter(Context context, List<String> titles, List<String> subtitles, List<List<AdviceMyMedicalResultAdviceModel>> data, HealthTypeResources.HealthType healthType) {
        this.context = context;
        this.titles = titles;
        this.subtitles = subtitles;
        this.cellData = buildCellList(data, healthType);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == (AdviceCustomCellTwoLines) arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The upper cell takes entry position and the lower entry position + 1; getCount is 1, so
        // position is 0 and entries 0 and 1 are read, meaning each list needs at least two
        // entries.
        String titleHigh = titles.get(position);
        String subtitleHigh = subtitles.get(position);
        String titleLow = titles.get(position + 1);
        String subtitleLow = subtitles.get(position + 1);
        AdviceMyMedicalResultAdviceModel itemHigh = cellData.get(position);
        AdviceMyMedicalResultAdviceModel itemLow = cellData.get(position + 1);

        // 1view分のカスタムビュークラスを初期化
        AdviceCustomCellTwoLines advCustomCell = new AdviceCustomCellTwoLines(context);
        // 表示する数値を設定
        advCustomCell.setItems(itemHigh, itemLow);
        // Registered so taps on either cell come back to onCellSelected here.
        advCustomCell.setAdviceCustomCellSelectCallback(this);
        // 表示するタイトルを設定
        advCustomCell.setTexts(titleHigh, subtitleHigh, titleLow, subtitleLow);
        // 0番目に追加して表示する
        ((AdviceCustomViewPager) container).addView(advCustomCell, 0);
        return advCustomCell;
    }

    @Override
    public void onCellSelected(int idx, int type, String score) {
        // Used without a null check, so setSelectCallback must be called before the first tap or a
        // NullPointerException is thrown.
        selectCallback3.onCellSelected(idx, type, score);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view added in instantiateItem, so removing it reverses that step.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return 1;
    }
    /**
     * Holds the listener for this class; the inherited selectCallback field is left unset because
     * setSelectCallback is overridden.
     */
    private SelectCallback selectCallback3;

    @Override
    public void setSelectCallback(SelectCallback callback) {
        this.selectCallback3 = callback;
    }
}
