/*
 * Abstract FrameLayout base for home cards that holds one CardEventListener, through which a
 * subclass can report a card event and whether a report should be shown.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseCardView extends FrameLayout {

    /**
     * Null until setCardEventListener is called; each call replaces the previous listener.
     */
    protected CardEventListener cardEventListener;

    protected BaseCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setCardEventListener(CardEventListener l) {
        cardEventListener = l;
    }

    interface CardEventListener {
        void onCardEvent(boolean showReport);
    }
}
