/*
 * Extends RelativeLayout and fills itself from a single progress bar layout resource when
 * constructed from code.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.content.Context;
import android.widget.RelativeLayout;

import jp.co.neofirst.kenkoappli.R;

/**
 * 非同期処理用プログレスバー表示ビュー
 */
public class AsyncProgressBarView extends RelativeLayout {

    public AsyncProgressBarView(Context context) {
        super(context);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        // Passing this as the root attaches the inflated children directly to this view.
        inflate(context, R.layout.customview_view_async_progress_bar, this);
    }

}
