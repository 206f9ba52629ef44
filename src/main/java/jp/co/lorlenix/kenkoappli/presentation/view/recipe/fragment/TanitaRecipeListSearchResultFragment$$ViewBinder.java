/*
 * Binds the result fragment's back image, label, container layout and recycler view into its
 * fields, and routes clicks on the image to the fragment's back handler. The generic parameter
 * lets one binder serve the fragment class or any subclass. All the work happens in the
 * ResultViewFieldBinder constructor, and unbind is empty, so the click listener and the field
 * references stay in place.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * ViewBinder Class.<br>
 * ResultViewFieldBinder ではControlを取得
 */
public class TanitaRecipeListSearchResultFragment$$ViewBinder<T extends TanitaRecipeListSearchResultFragment>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder viewFinder,
                         T targetToProcess, Object source) {
        return new TanitaRecipeListSearchResultFragment$$ViewBinder.ResultViewFieldBinder<>
                (targetToProcess, viewFinder, source);
    }

    /**
     * ResultViewFieldBinder Class.<br>
     * Objectは「戻」ボタン、ImageView、TextView、LinearLayout、RecyclerView　を管理する。<br>
     *
     * @param <T> 対象フラグメントの型
     */
    protected static class ResultViewFieldBinder<T extends TanitaRecipeListSearchResultFragment> implements Unbinder  {
        @Override
        public void unbind() {
        }

        /** クリック動作 */
        private View clickView;
        /** 対象フラグメント */
        protected T target;

        /**
         * コンストラクター
         * @param targetValue フラグメント
         * @param finderValue Finder
         * @param source sourceオブジェクト
         */
        protected ResultViewFieldBinder(final T targetValue,
                                        Finder finderValue, Object source) {
            // The back image is looked up once as a plain View, cast for the field and then reused
            // as the click target, so both refer to the same view.
            this.target = targetValue;
            //「戻」ボタン
            View view =
                    finderValue.findRequiredView(source, R.id.tanita_recipe_search_result_image,
                            "field 'resultImage' and method 'onClickedBackSearchLayoutButton'");
            targetValue.resultImage =
                    (ImageView) finderValue.castView(view, R.id.tanita_recipe_search_result_image,
                    "field 'resultImage'");
            this.clickView = view;
            // DebouncingOnClickListener ignores clicks that arrive in rapid succession, so a quick
            // double tap runs the back handler once.
            this.clickView.setOnClickListener(new DebouncingOnClickListener() {
                //「戻」ボタン　クリック
                @Override
                public void doClick(View doClick) {
                    targetValue.onClickedBackSearchLayoutButton();
                }
            });
            targetValue.resultText =
                    finderValue.findRequiredViewAsType(source, R.id.tanita_recipe_search_result_text,
                    "field 'resultText'", TextView.class);
            targetValue.resultLayout =
                    finderValue.findRequiredViewAsType(source, R.id.tanita_recipe_search_result_layout,
                    "field 'resultLayout'", LinearLayout.class);
            targetValue.resultRecyclerView =
                    finderValue.findRequiredViewAsType(source, R.id.tanita_recipe_search_result_recyclerview,
                    "field 'resultRecyclerView'", RecyclerView.class);
        }
    }
}
