/*
 * Draws a filled circle behind this text view's centred text, with the fill colour taken from one
 * colour resource.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import jp.co.neofirst.kenkoappli.R;

/**
 * 塗りつぶした円の中に文字 (手順番号など) を表示する View。
 */
public class CommonCircleView extends AppCompatTextView {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CommonCircleView(Context context) {
        this(context, null);
    }

    public CommonCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(ContextCompat.getColor(context, R.color.LC0001));
    }

    /**
     * 円の中に表示する文字を設定する
     *
     * @param title 表示する文字
     */
    public void setTitleText(String title) {
        setText(title);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius comes from the shorter side, so a 120x80 view gets a circle of radius 40
        // centred at (60, 40) that stays inside the view.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circlePaint);
        // The text is drawn after the circle so that it appears on top of it.
        super.onDraw(canvas);
    }
}
