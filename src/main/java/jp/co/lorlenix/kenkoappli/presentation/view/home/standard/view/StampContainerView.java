/*
 * Holds one day's stamp, and the skin decides which concrete stamp view is used. setSkinMode
 * creates that view and adds it, and bindStamp passes the day's data to it, so setSkinMode must be
 * called first.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.model.DailyStepModel;

/**
 * スタンプフレーム
 * スキンによってスタンプの画像、配置などを変更するコンテナ
 */
public final class StampContainerView extends FrameLayout {
    private StampView stampView;

    public StampContainerView(android.content.Context _context, AttributeSet attrs) {
        super(_context, attrs);
    }

    void setSkinMode(boolean skinDisney) {
        Context context = getContext();
        if (skinDisney) {
            stampView = new DisneyStampView(context);
        } else {
            stampView = new JapaneseStampView(context);
        }
        // Earlier children are not removed, so each call adds another child. stampView refers only
        // to the newest one.
        addView(stampView);
    }

    void bindStamp(DailyStepModel data, boolean hasPastStep) {
        // stampView is null until setSkinMode has run.
        stampView.bindData(data, hasPastStep);
    }
}
