/*
 * Abstract FrameLayout base with visibility helpers: show sets VISIBLE, hide sets INVISIBLE so the
 * view keeps its layout space, and isVisible tests for VISIBLE.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class ShowHideFrameLayout extends FrameLayout {

    protected ShowHideFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    final boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    final void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Left non-final, unlike show, so subclasses can clear their content after calling super.hide.
     */
    void hide() {
        setVisibility(INVISIBLE);
    }
}
