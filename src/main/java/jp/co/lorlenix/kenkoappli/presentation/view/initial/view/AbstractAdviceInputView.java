/*
 * A numeric field for advice settings: tapping its value opens a NumberPickerDialog bounded by the
 * subclass's minimum and maximum, and the picker's results come back through onConfirmed,
 * onValueChanged and onCancelled. Every picker result fires a synthetic ACTION_DOWN at the single
 * stored touch listener, which also receives all real touches from dispatchTouchEvent. It uses its
 * own advice layout, which also carries a spacer view. check() accepts the value only when it is
 * inside the inclusive bounds and the displayed text is not the no-data string.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import jp.co.lorlenix.kenkoappli.presentation.dialog.NumberPickerDialog;
import jp.co.neofirst.kenkoappli.R;

/**
 * アドバイス設定用の数値入力ビュー
 */
public abstract class AbstractAdviceInputView extends FrameLayout implements
        View.OnClickListener,
        NumberPickerDialog.NumberPickerListener,
        NumericInputValue,
        InputEventListener {

    @BindView(R.id.numericInputTitle)
    protected TextView titleView;
    @BindView(R.id.numericInputTitleForCampaign)
    protected TextView titleViewForCampaign;
    @BindView(R.id.numericInputValue)
    TextView valueView;
    @BindView(R.id.numericInputErrorMessage)
    TextView errorMessageView;
    @BindView(R.id.numericInputDummySpace)
    View dummySpace;

    /**
     * The authoritative value; valueView shows it formatted to one decimal place. It is 0 until
     * setValue runs.
     */
    private float value;

    /**
     * When this is set, the picker is shown from this activity instead of from the view's context.
     */
    protected Activity activity;

    /**
     * Becomes false on a tap and true again 1000 ms later, so the picker cannot be opened twice in
     * quick succession.
     */
    private boolean inputAllowed;

    /**
     * ルートレイアウトインスタンス生成
     *
     * @param context アプリケーションコンテキスト
     * @param attrs   アトリビュートセット
     */
    protected AbstractAdviceInputView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        _context = context;
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root makes the layout's views children of this FrameLayout before
        // binding.
        final View view = inflater.inflate(R.layout.initial_view_advice_input, this);

        ButterKnife.bind(this, view);

        final int[] attributes = new int[]{ android.R.attr.text };
        // android:text from the layout XML supplies the title; it is the only attribute requested,
        // hence index 0.
        final TypedArray values = context.obtainStyledAttributes(attrs, attributes);

        final String title = values.getString(0);
        values.recycle();

        // A missing or empty title hides titleView only; the campaign title view is left as the
        // layout defines it.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title); titleViewForCampaign.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        inputAllowed = true;
    }

    private void sendSyntheticTouch() {
        // A DOWN event at 0,0 handed only to the stored listener, signalling a picker result; the
        // view itself never processes it.
        final MotionEvent up = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis() + 100,
            MotionEvent.ACTION_DOWN,
            0,
            0,
            0
        );

        if (touchListener != null) {
            touchListener.onTouch(this, up);
        }
    }

    public void setActivity(Activity activity) {
      this.activity = activity;
    }

    @Override
    public final void showErrorMessage(final String message) {
        errorMessageView.setText(message);
        errorMessageView.setVisibility(VISIBLE);
    }

    @Override
    public void hideErrorMessage() {
        errorMessageView.setVisibility(GONE);
    }

    @Override
    public void onConfirmed(float value) {
        setValue(value);
        sendSyntheticTouch();
    }

    private View.OnTouchListener touchListener;
    /**
     * The listener is stored locally and not registered with the framework, so only this class
     * invokes it.
     */
    @Override
    public void setOnTouchListener(final OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener cannot consume events here, because its result is discarded before normal
        // dispatch continues.
        if (touchListener != null) {
            touchListener.onTouch(this, ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * ビュークリック時処理
     *
     * @param view クリックビュー
     */
    @Override
    @OnClick(R.id.numericInputValue)
    public void onClick(final View view) {
        if (!inputAllowed) return;

        inputAllowed = false;

        valueView.postDelayed(new Runnable() {
            @Override
            public void run() { inputAllowed = true; }
        }, 1000);

        // The dialog title comes from titleView regardless of which title view is visible.
        final String title = ((titleView.getText() == null) ? "" : titleView.getText().toString());
        final int minValue = getMinValue();
        final int maxValue = getMaxValue();

        Activity a = activity;
        // Without a set activity, the view's context must be an Activity, or the cast fails.
        if (a == null) a = (Activity)getContext();
        new NumberPickerDialog(a, title, value, minValue, maxValue, this).show(a);
    }

    public void setTitleName(String title) {
        // Updates the campaign title when it is visible, otherwise the regular title.
        if (titleViewForCampaign.getVisibility() == VISIBLE) {
            titleViewForCampaign.setText(title);
        } else {
            titleView.setText(title);
        }
    }

    public void setValue(float value) {
        this.value = value;

        final String postfix = getValuePostfix();
        // For example, 170.0f with an empty suffix becomes "170.0"; Locale.ROOT prevents a comma
        // decimal separator.
        final String inputValue = String.format(Locale.ROOT, "%.1f%s", value, postfix);

        valueView.setText(inputValue);
    }

    abstract int getMinValue();

    abstract int getMaxValue();

    abstract String getValuePostfix();

    @Override
    public boolean check() {
        // The minimum and maximum themselves are valid: with bounds 0 to 300, 0.0 and 300.0 pass
        // and 300.5 fails.
        return (!(value < getMinValue()) && !(value > getMaxValue())) && (! isNoData());
    }

    boolean isNoData() {
        // True only while the displayed text equals the no-data string resource; any formatted
        // value replaces it.
        return valueView.getText().equals(_context.getString(R.string.user_register_confirm_no_data));
    }

    public float getCurrentValue() {
        return value;
    }

    @Override
    public void onValueChanged() {
        sendSyntheticTouch();
    }

    @Override
    public void onCancelled() {
        sendSyntheticTouch();
    }

    /**
     * Assigned in the constructor and used only to look up the no-data string.
     */
    private Context _context;
}
