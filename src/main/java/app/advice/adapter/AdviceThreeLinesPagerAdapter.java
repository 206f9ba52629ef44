/*
 * Builds a single ViewPager page holding an AdviceCustomCellThreeLines with an upper and a lower
 * cell, each showing title, subtitle and note text plus the result item picked for the given
 * health type. instantiateItem reads entries 0 and 1 of titles, subtitles, notes and cellData, so
 * each list needs at least two entries. Taps on the cells come back through onCellSelected and go
 * to the inherited selectCallback set by the base class.
 */
package app.advice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.advice.callback.AdviceCellSelectCallback;
import app.model.AdviceMyMedicalResultAdviceModel;
import app.ui.HealthTypeResources;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceCustomCellThreeLines;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceCustomViewPager;

public class AdviceThreeLinesPagerAdapter extends AdviceCellPagerAdapter implements AdviceCellSelectCallback {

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
     * Third-line text per cell, in the same [upper, lower] order as titles.
     */
    private final List<String> notes;

    /**
     * 自身の結果リスト
     * [上, 下]で合計2つのセルに対応
     */
    private List<AdviceMyMedicalResultAdviceModel> cellData;

    public AdviceThreeLinesPagerAdapter(Context context, List<String> titles, List<String> subtitles, List<String> notes, List<List<AdviceMyMedicalResultAdviceModel>> data, HealthTypeResources.HealthType healthType) {
        this.context = context;
        this.titles = titles;
        this.subtitles = subtitles;
        this.notes = notes;
        this.cellData = buildCellList(data, healthType);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The page key returned by instantiateItem is the view itself, so identity comparison
        // decides the match.
        return arg0 == (AdviceCustomCellThreeLines) arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // position is not used; the one page always takes entry 0 for the upper cell and entry 1
        // for the lower.
        String titleHigh = titles.get(0);
        String subtitleHigh = subtitles.get(0);
        String noteHigh = notes.get(0);
        String titleLow = titles.get(1);
        String subtitleLow = subtitles.get(1);
        String noteLow = notes.get(1);
        AdviceMyMedicalResultAdviceModel itemHigh = cellData.get(0);
        AdviceMyMedicalResultAdviceModel itemLow = cellData.get(1);

        // 1view分のカスタムビュークラスを初期化
        AdviceCustomCellThreeLines advCustomCell = new AdviceCustomCellThreeLines(context);
        // 表示するタイトルを設定
        advCustomCell.setTexts(titleHigh, subtitleHigh, noteHigh, titleLow, subtitleLow, noteLow);
        // 表示する数値を設定
        advCustomCell.setItems(itemHigh, itemLow);
        // Routes taps on either cell back to onCellSelected in this adapter.
        advCustomCell.setAdviceCustomCellSelectCallback(this);
        // 0番目に追加して表示する
        ((AdviceCustomViewPager) container).addView(advCustomCell, 0);
        return advCustomCell;
    }

    @Override
    public void onCellSelected(int idx, int type, String score) {
        // The field is used without a null check, so setSelectCallback must be called before the
        // first tap or a NullPointerException is thrown.
        selectCallback.onCellSelected(idx, type, score);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added, since the object is that view.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A single page holds both cells, so the pager never asks for position 1.
        return 1;
    }
}
