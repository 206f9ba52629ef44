/*
 * Shrinks its own text after each layout until the text fits the view. It measures the font height
 * and the text width with a scratch Paint and lowers the size 2 px at a time, stopping at a 10 px
 * floor. Because this runs in onLayout, changing the size can lead to another layout pass.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextViewに格納したテキストを自動的にサイズ調整するTextView
 */

public final class ResizeTextView extends AppCompatTextView {
    
    public ResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after the superclass has laid out, when getWidth and getHeight hold the final size.
        resizeText();
    }

    private void resizeText() {
        int viewHeight = this.getHeight();
        int viewWidth = this.getWidth();
        float tempTextSize = this.getTextSize();
        Paint paint = new Paint();
        paint.setTextSize(tempTextSize);
        FontMetrics fontMetrics = paint.getFontMetrics();
        // Font height runs from the top of the font to its descent, measured as distances from the
        // baseline.
        float fontHeight = Math.abs(fontMetrics.top) + Math.abs(fontMetrics.descent);
        float textWidth = paint.measureText(this.getText().toString());
        
        // For example, at 30 px text that is too wide, the size is tried at 28, 26 and so on until
        // both the height and the width fit.
        while (viewHeight < fontHeight || viewWidth < textWidth) {
            // The floor stops the loop at 10 px even if the text still does not fit.
            if (10 >= tempTextSize) {
                tempTextSize = 10;
                break;
            }
            tempTextSize -= 2;
            paint.setTextSize(tempTextSize);
            FontMetrics tempFontMetrics = paint.getFontMetrics();
            fontHeight = Math.abs(tempFontMetrics.top) + Math.abs(tempFontMetrics.descent);
            textWidth = paint.measureText(this.getText().toString());
        }
        // The size is set in px because getTextSize and Paint both work in pixels.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, tempTextSize);
    }
}
