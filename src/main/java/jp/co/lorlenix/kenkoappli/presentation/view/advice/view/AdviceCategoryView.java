/*
 * Base for the advice category views. The constructor inflates the layout that a subclass returns
 * from getLayoutResourceId into this LinearLayout and binds the subclass's annotated views to it.
 * Pager cells report selections through onCellSelected, which passes them on to the ValueCallback
 * set with setCallback.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import app.advice.adapter.AdviceCellPagerAdapter;

/**
 * 検診結果カテゴリの表示制御を行うViewの抽象クラス
 */
public abstract class AdviceCategoryView extends LinearLayout
        implements AdviceCellPagerAdapter.SelectCallback {

    /**
     * Interface for viewpager item selected callback.
     */
    public interface ValueCallback {
        void onValueSelected(int vId, int position, String value);
    }

    protected Context context;
    protected ValueCallback callback;
    public abstract int getLayoutResourceId();

    public AdviceCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        // This runs inside the super constructor, before subclass field initializers run, so
        // getLayoutResourceId must return a constant and must not read subclass state.
        View rootView = View.inflate(context, getLayoutResourceId(), this);
        ButterKnife.bind(rootView, this);
    }

    @Override
    public void onCellSelected(int vId, int index, String text) {
        // Stays null until setCallback is called, and any selection made before then is dropped.
        if (callback != null) {
            callback.onValueSelected(vId, index, text);
        }
    }

    public void setCallback(ValueCallback callback) {
        this.callback = callback;
    }
}
