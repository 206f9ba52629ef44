/*
 * Keeps the tallest-page height measuring inherited from AdviceCustomViewPager under its own type;
 * both constructors only pass their arguments through.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 健康診断結果(今回・前回・前々回)のページ用ViewPager。ページの高さに合わせて自身の高さを決める(wrap_content対応)。
 */
public class MyMedicalResultViewPager extends AdviceCustomViewPager {

    public MyMedicalResultViewPager(Context context) {
        super(context);
    }

    public MyMedicalResultViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
