/*
 * Abstract frame-layout item for a device settings screen that forwards its own clicks to the
 * hosting activity. After inflation finishes it installs a click listener, and each click passes
 * the view's id to that activity's device button handler. Subclasses supply only how the checked
 * state is shown.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.common.security.ResourceUtils;

import jp.co.lorlenix.kenkoappli.presentation.view.common.AbsDeviceSettingActivity;

/**
 * デバイス設定画面アイテム
 */
public abstract class DeviceSettingItemView extends FrameLayout {
    private void onItemClicked(final View v) {
        // The cast on the next line requires the found activity to be an AbsDeviceSettingActivity,
        // or a ClassCastException follows.
        final Activity owner = ResourceUtils.findActivity(this);
        // The view id is what lets the activity tell apart several items that share one handler.
        final int resId = getId();
        ((AbsDeviceSettingActivity) owner).onDeviceButtonClicked(resId);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // Because onFinishInflate is final, subclasses cannot skip this listener setup.
        setOnClickListener(v -> onItemClicked(v));
    }

    protected DeviceSettingItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 選択状態設定
     *
     * @param checked 選択中ならtrue
     */
    public abstract void setChecked(final boolean checked);
}
