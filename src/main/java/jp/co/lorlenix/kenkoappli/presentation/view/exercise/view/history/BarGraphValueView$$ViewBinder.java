package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.widget.TextView;

import butterknife.Unbinder;

import viewbinder.ViewBinder;
import viewbinder.ViewFinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * {@link BarGraphValueView}のViewBinder。
 */
public final class BarGraphValueView$$ViewBinder implements ViewBinder<BarGraphValueView> {

    @Override
    public Unbinder bind(ViewFinder finder,
                         BarGraphValueView view,
                         Object source) {
        return new ValueUnbinder(view, finder, source);
    }

    /**
     * 値アンバインダー。
     */
    private static final class ValueUnbinder implements Unbinder {

        /**
         * 歩数ごとの棒グラフの値部分。
         */
        private BarGraphValueView target;

        /**
         * コンストラクタ。
         *
         * @param target ターゲット。
         * @param finder Viewの検索オブジェクト。
         * @param source バインド元。
         */
        ValueUnbinder(BarGraphValueView target, ViewFinder finder, Object source) {
            this.target = target;
            // Fails at bind time if the layout lacks a TextView with this id.
            target.mTextView = finder.findRequiredViewAsType(source,
                    R.id.valueTextView, "field 'mTextView'", TextView.class);
        }
    }
}
