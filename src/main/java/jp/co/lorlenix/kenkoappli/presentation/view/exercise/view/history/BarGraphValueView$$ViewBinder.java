/*
 * Binds BarGraphValueView's single label: bind creates a ValueUnbinder, whose constructor finds
 * the TextView by id in the source and stores it in the view's package-private field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * {@link BarGraphValueView}のViewBinder。
 */
public final class BarGraphValueView$$ViewBinder implements ViewBinder<BarGraphValueView> {

    @Override
    public Unbinder bind(Finder finder,
                         BarGraphValueView view,
                         Object source) {
        return new ValueUnbinder(view, finder, source);
    }

    /**
     * 値アンバインダー。
     */
    private static final class ValueUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }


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
        ValueUnbinder(BarGraphValueView target, Finder finder, Object source) {
            this.target = target;
            // Throws if the id is missing or the view found is not a TextView; the quoted field
            // name appears only in that error message.
            target.mTextView = finder.findRequiredViewAsType(source,
                    R.id.valueTextView, "field 'mTextView'", TextView.class);
        }
    }
}
