/*
 * Binds the search fragment's views by looking up each layout ID in the source and writing the
 * result straight into the fragment's package-private fields. bind does all its work by
 * constructing ViewFieldBinder, whose constructor performs every lookup at once. The returned
 * Unbinder's unbind does nothing, so the fragment keeps its view references afterwards. Every
 * lookup is required, so a missing ID or a view of the wrong class fails during binding rather
 * than later as a null field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * ViewBinder Class.<br>
 * レシピ検索画面のViewを管理する。<br>
 */
public final class TanitaRecipeListSearchFragment$$ViewBinder implements ViewBinder<TanitaRecipeListSearchFragment> {
    /**
     * ViewBinder設定。<br>
     *
     * @param finder Finder
     * @param target 対象オブジェクト
     * @param source sourceオブジェクト
     * @return Unbinder
     */
    @Override
    public Unbinder bind(final Finder finder, final TanitaRecipeListSearchFragment target,
            final Object source) {
        return new TanitaRecipeListSearchFragment$$ViewBinder.ViewFieldBinder(target, finder, source);
    }

    /**
     * レシピ検索画面のViewを管理する。
     */
    private static final class ViewFieldBinder implements Unbinder {
        /**
         * Empty body: neither the target reference nor the bound fields are cleared when
         * unbinding.
         */
        @Override
        public void unbind() {
        }

        /** 対象オブジェクト. */
        private TanitaRecipeListSearchFragment target;

        /**
         * コンストラクタ
         *
         * @param targetValue ビュー
         * @param finderValue Finder
         * @param source sourceオブジェクト
         */
        ViewFieldBinder(final TanitaRecipeListSearchFragment targetValue, final Finder finderValue,
                final Object source) {
            this.target = targetValue;
            // The quoted text only appears in the error Butter Knife raises when the view is
            // absent or of another class; the field is assigned directly from here, which is why
            // the fragment cannot declare it private.
            targetValue.tanitaRecipeListSearchLayout = finderValue
                    .findRequiredViewAsType(source, R.id.tanita_recipe_list_search_layout,
                    "field 'tanitaRecipeListSearchLayout'", LinearLayout.class);

            // Seven toggle buttons follow in the same pattern, four cuisine choices and three
            // ingredient choices, each checked and cast to ToggleButton.
            targetValue.toggleButtonJapanese = finderValue
                    .findRequiredViewAsType(source, R.id.tanita_recipe_list_search_button_japanese,
                    "field 'toggleButtonJapanese'", ToggleButton.class);

            targetValue.toggleButtonWestarn = finderValue
                    .findRequiredViewAsType(source, R.id.tanita_recipe_list_search_button_western,
                    "field 'toggleButtonWestarn'", ToggleButton.class);

            targetValue.toggleButtonChinese = finderValue
                    .findRequiredViewAsType(source, R.id.tanita_recipe_list_search_button_chinese,
                    "field 'toggleButtonChinese'", ToggleButton.class);

            targetValue.toggleButtonOther = finderValue
                    .findRequiredViewAsType(source, R.id.tanita_recipe_list_search_button_other,
                    "field 'toggleButtonOther'", ToggleButton.class);

            targetValue.toggleButtonMeat = finderValue
                    .findRequiredViewAsType(source, R.id.tanita_recipe_list_search_button_meat,
                    "field 'toggleButtonMeat'", ToggleButton.class);

            targetValue.toggleButtonFish = finderValue
                    .findRequiredViewAsType(source, R.id.tanita_recipe_list_search_button_fish,
                    "field 'toggleButtonFish'", ToggleButton.class);

            targetValue.toggleButtonBeans = finderValue
                    .findRequiredViewAsType(source, R.id.tanita_recipe_list_search_button_beans,
                    "field 'toggleButtonBeans'", ToggleButton.class);

            targetValue.searchButton = finderValue
                    .findRequiredViewAsType(source, R.id.tanita_recipe_list_search_button,
                    "field 'searchButton'", Button.class);

            // The result container is bound as a plain View with no type check; the fragment only
            // changes its visibility, which any View supports.
            targetValue.tanitaRecipeListSearchResultView = finderValue
                    .findRequiredView(source, R.id.tanita_recipe_list_search_result_layout,
                    "field 'tanitaRecipeListSearchResultView'");
        }
    }
}
