/*
 * A TextView that draws a dashed horizontal line under each text line that fits its content
 * height. After the normal text draw it works out how many whole lines fit and draws one dashed
 * path per line in the advice underline color.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import jp.co.neofirst.kenkoappli.R;

@SuppressLint("AppCompatCustomView")
public class UnderlineTextView extends TextView {

    private Paint underlinePaint;
    private Context context;

    public UnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        underlinePaint = new Paint();
        underlinePaint.setAntiAlias(true);
        underlinePaint.setColor(ContextCompat.getColor(context, R.color.advice_text_underline));
        underlinePaint.setStyle(Paint.Style.STROKE);
        underlinePaint.setStrokeWidth(1);
        // Dash pattern of 5 px on and 3 px off, repeated, starting at phase 0.
        underlinePaint.setPathEffect(new DashPathEffect( new float[]{5, 3, 5, 3},0 ));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width           = getMeasuredWidth();
        // Height of the text area only, with the extended top and bottom padding removed.
        int height          = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int lineHeight      = getLineHeight();
        // Integer division counts only whole lines. For example, a height of 100 and a line height
        // of 30 gives 3 underlines, at y = 20, 50 and 80.
        int lines           = height / lineHeight;
        // Each line takes four values: startX, y, endX, y.
        int xyArrayLength   = lines * 4;

        float[] xyArray = new float[xyArrayLength];
        for ( int i = 0; i < lines; i++ ) {
            int index = i * 4;
            xyArray[index]         = 0;
            xyArray[index + 1]     = lineHeight * (i + 1) - 10; // 10 ... 位置調整用
            xyArray[index + 2]     = width;
            xyArray[index + 3]     = lineHeight * (i + 1) - 10;
        }
        for ( int i = 0; i < xyArrayLength; i+=4 ) {
            Path path = new Path();
            path.moveTo( xyArray[ i ], xyArray[ i + 1 ] );
            // The control point equals the start point, so the quadratic curve draws as a straight
            // line to the end point.
            path.quadTo( xyArray[ i ], xyArray[ i + 1 ], xyArray[ i + 2 ], xyArray[ i + 3 ] );
            canvas.drawPath( path, underlinePaint);
        }
    }
}
