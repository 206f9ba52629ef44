/*
 * Places a crown image so its vertical centre sits on the screen Y that OrgLineGraphView reports,
 * then makes it visible.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class ObjectiveCrownView extends AppCompatImageView implements OrgLineGraphView.OnPositionListener {

    public ObjectiveCrownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPositionChanged(final float position) {
        this.setTranslationY(0);
        final int[] location = new int[2];
        this.getLocationOnScreen(location);
        // Translation is cleared first, so the location read is the untranslated top. Target 500,
        // top 300 and height 40 give a translation of 180.
        this.setTranslationY(position - location[1] - this.getHeight() / 2F);
        // 表示する
        this.setVisibility(View.VISIBLE);
    }
}
