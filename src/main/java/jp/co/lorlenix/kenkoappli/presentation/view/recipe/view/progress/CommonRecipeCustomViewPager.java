/*
 * ViewPager subclass that adds no behaviour; its two constructors only pass through, so it can be
 * created in code or inflated from layout XML.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * レシピ一覧画面 (タニタ・FINC・おいけん) で、タブと連動してページを切り替える ViewPager。
 */
public class CommonRecipeCustomViewPager extends ViewPager {

    public CommonRecipeCustomViewPager(Context context) {
        super(context);
    }

    public CommonRecipeCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
