/*
 * Draws a separator band whose top and bottom halves are filled with two colors, with a rounded
 * rectangle centred on the boundary and an optional horizontal line through the middle. Colors and
 * the divider flag are read from XML attributes once in the constructor, and sizes come from
 * dimension resources. onDraw reuses one Paint and two preallocated rectangles on every draw.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import jp.co.neofirst.kenkoappli.R;

import app.styles.StyleableAttributes;

/**
 * 上部・下部の背景色と中央の角丸四角、任意の横線を描画する区切りView.
 */
public class CustomSeparatorView extends View {

    /**
     * Shared by all drawing steps; onDraw changes its color between steps, so the order of the
     * steps decides each shape's color.
     */
    private Paint paint = new Paint();

    private int centerColor;
    private int upperColor;
    private int lowerColor;

    private boolean showDivider;

    /**
     * Half sizes are stored so the centre shape can be placed at the centre plus or minus these
     * values; an odd pixel size loses one pixel, e.g. a 25 px width becomes 12 on each side, 24 in
     * total.
     */
    private int centerHalfWidth;
    private int centerHalfHeight;
    private int centerCornerRadius;
    private int dividerHalfHeight;

    private RectF centerRect = new RectF();
    private Rect dividerRect = new Rect();

    public CustomSeparatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Without attributes the colors keep their default of 0, which is fully transparent, and
        // showDivider stays false; the dimensions below are read either way.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttributes.HTVCustomSeparatorStyleable);
            // Indices 2, 3, 1 and 0 into the styleable array select the center, upper and lower
            // colors and the divider flag; each color falls back to a color resource, and the flag
            // falls back to true.
            centerColor = ta.getColor(2,
                    ContextCompat.getColor(context, R.color.custom_separator_center));
            upperColor = ta.getColor(3,
                    ContextCompat.getColor(context, R.color.custom_separator_upper));
            lowerColor = ta.getColor(1,
                    ContextCompat.getColor(context, R.color.custom_separator_lower));
            showDivider = ta.getBoolean(0, true);

            // recycle releases the TypedArray, so it must come after the last read from it.
            ta.recycle();
        }

        centerCornerRadius = getResources().getDimensionPixelSize(R.dimen.custom_separator_center_corner);
        centerHalfWidth = getResources().getDimensionPixelSize(R.dimen.custom_separator_center_width) / 2;
        centerHalfHeight = getResources().getDimensionPixelSize(R.dimen.custom_separator_center_height) / 2;
        dividerHalfHeight = getResources().getDimensionPixelSize(R.dimen.custom_separator_divider_height) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        int width = this.getWidth(), height = this.getHeight();
        // Integer division: a view 101 px wide and 41 px high gives centerX 50 and centerY 20.
        int centerX = width / 2, centerY = height / 2;

        // 上部描画
        paint.setColor(upperColor);
        canvas.drawRect(0, 0, width, centerY, paint);

        // 下部描画
        paint.setColor(lowerColor);
        canvas.drawRect(0, centerY, width, height, paint);

        // 中央の四角 (角丸)
        paint.setColor(centerColor);
        centerRect.set(centerX - centerHalfWidth, centerY - centerHalfHeight,
                centerX + centerHalfWidth, centerY + centerHalfHeight);
        canvas.drawRoundRect(centerRect, centerCornerRadius, centerCornerRadius, paint);

        // The paint still holds centerColor, so the divider is drawn in the same color as the
        // centre rectangle.
        if (showDivider) {
            // 横線 (指定が有効な場合のみ)
            dividerRect.set(0, centerY - dividerHalfHeight,
                    width, centerY + dividerHalfHeight);
            canvas.drawRect(dividerRect, paint);
        }
    }
}
