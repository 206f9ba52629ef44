/*
 * Shows an integer as a horizontal row of digit images, one ImageView per entry that DigitSplitter
 * returns, aligned to the bottom right. An XML style attribute picks which of four ten-image
 * drawable tables the digits use, and the compact flag picks a 24dp or 30dp image height. setValue
 * and showHyphens each rebuild the row from scratch. setAchieved only stores a flag that the STAMP
 * style reads on the next setValue, so it must be called before setValue to change the images.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import java.util.List;
import java.util.Locale;

import jp.co.neofirst.kenkoappli.R;

import app.styles.StyleableAttributes;

import app.common.security.ResourceUtils;

import imaging.DigitSplitter;

public final class BitmapDigitsView extends LinearLayout {

    /**
     * Read from the first styleable attribute and upper-cased with Locale.US, so the XML value can
     * be written in any case; for example "stamp" maps to STAMP.
     */
    public enum DigitStyle {
        STAMP,
        STEPS_CALORIE,
        AVERAGE_STEPS,
        PAST_STEPS,
    }

    private static final String TAG = BitmapDigitsView.class.getSimpleName();

    /**
     * Each table holds the images for digits 0 to 9 in order, so a digit's value is the index of
     * its own image.
     */
    private static final int[] AVERAGE_DIGITS = new int[]{
            R.drawable.org_top_walking_number_average_0,
            R.drawable.org_top_walking_number_average_1,
            R.drawable.org_top_walking_number_average_2,
            R.drawable.org_top_walking_number_average_3,
            R.drawable.org_top_walking_number_average_4,
            R.drawable.org_top_walking_number_average_5,
            R.drawable.org_top_walking_number_average_6,
            R.drawable.org_top_walking_number_average_7,
            R.drawable.org_top_walking_number_average_8,
            R.drawable.org_top_walking_number_average_9,
    };

    private static final int[] NORMAL_DIGITS = new int[]{
            R.drawable.org_top_walking_number_average_normal_0,
            R.drawable.org_top_walking_number_average_normal_1,
            R.drawable.org_top_walking_number_average_normal_2,
            R.drawable.org_top_walking_number_average_normal_3,
            R.drawable.org_top_walking_number_average_normal_4,
            R.drawable.org_top_walking_number_average_normal_5,
            R.drawable.org_top_walking_number_average_normal_6,
            R.drawable.org_top_walking_number_average_normal_7,
            R.drawable.org_top_walking_number_average_normal_8,
            R.drawable.org_top_walking_number_average_normal_9,
    };

    private static final int[] ACHIEVEMENT_DIGITS = new int[]{
            R.drawable.org_top_walking_number_achievement_0,
            R.drawable.org_top_walking_number_achievement_1,
            R.drawable.org_top_walking_number_achievement_2,
            R.drawable.org_top_walking_number_achievement_3,
            R.drawable.org_top_walking_number_achievement_4,
            R.drawable.org_top_walking_number_achievement_5,
            R.drawable.org_top_walking_number_achievement_6,
            R.drawable.org_top_walking_number_achievement_7,
            R.drawable.org_top_walking_number_achievement_8,
            R.drawable.org_top_walking_number_achievement_9,
    };

    private static final int[] UNACHIEVED_DIGITS = new int[]{
            R.drawable.org_top_walking_number_unachieved_0,
            R.drawable.org_top_walking_number_unachieved_1,
            R.drawable.org_top_walking_number_unachieved_2,
            R.drawable.org_top_walking_number_unachieved_3,
            R.drawable.org_top_walking_number_unachieved_4,
            R.drawable.org_top_walking_number_unachieved_5,
            R.drawable.org_top_walking_number_unachieved_6,
            R.drawable.org_top_walking_number_unachieved_7,
            R.drawable.org_top_walking_number_unachieved_8,
            R.drawable.org_top_walking_number_unachieved_9,
    };

    /**
     * Pixel heights for 24dp and 30dp, converted once at construction; compact picks the smaller
     * one.
     */
    private final int smallDigitSize;
    private final int largeDigitSize;
    private final boolean compact;

    /**
     * Only the STAMP style reads this flag, and it has no effect until setValue rebuilds the
     * images.
     */
    private boolean achieved;
    private final DigitStyle style;

    public BitmapDigitsView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        smallDigitSize = ResourceUtils.dpToPx(context, 24.0f);
        largeDigitSize = ResourceUtils.dpToPx(context, 30.0f);

        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.BitmapDigitsView);

        // The attribute must be present and name a DigitStyle; otherwise this throws and the view
        // cannot be inflated.
        style = DigitStyle.valueOf(a.getString(0).toUpperCase(Locale.US));

        compact = a.getBoolean(1, false);

        a.recycle();

        // by default, just show 0
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        setValue(0);
    }

    private void addImage(@DrawableRes final int resource) {
        // Inflating with attachToRoot false still gives the image LinearLayout params from this
        // parent, so they can be adjusted before addView. The width stays as the layout resource
        // defines it.
        final ImageView v = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.organization_layout_image_digit, this, false);

        v.setImageResource(resource);

        final ViewGroup.LayoutParams p = v.getLayoutParams();
        p.height = (compact ? smallDigitSize : largeDigitSize);

        addView(v);
    }

    @DrawableRes
    private int getDigitResource(final int d, final int totalDigits) {
        final int[] table;
        // For example, STEPS_CALORIE with 12345 splits into five entries and uses NORMAL_DIGITS,
        // while 123456 has six entries and switches to AVERAGE_DIGITS. STAMP chooses between the
        // achievement and normal images by the achieved flag.
        switch (style) {
            case STAMP:
                table = achieved ? ACHIEVEMENT_DIGITS : NORMAL_DIGITS;
                break;
            case AVERAGE_STEPS:
            case PAST_STEPS:
                table = AVERAGE_DIGITS;
                break;
            case STEPS_CALORIE:
                table = totalDigits <= 5 ? NORMAL_DIGITS : AVERAGE_DIGITS;
                break;
            default:
                table = NORMAL_DIGITS;
                break;
        }

        // clamp keeps the index within 0 to 9, so it cannot fall outside the ten-entry table.
        int resourceValue = ResourceUtils.clamp(d, 0, 9);

        return table[resourceValue];
    }

    public void showHyphens() {
        removeAllViews();

        // Four hyphen images replace whatever digits were shown.
        for (int i = 0; i < 4; ++i) {
            addImage(R.drawable.org_top_walking_number_average_normal_hyphen);
        }
    }

    public void setValue(final int v) {
        final List<Integer> digits = DigitSplitter.splitDigits(v);
        // The count is taken once, up front, so every digit of one value comes from the same
        // table.
        final int totalDigits = digits.size();

        // Old images are removed first; otherwise each call would append to the previous row.
        removeAllViews();

        for (final int d : digits) {
            addImage(getDigitResource(d, totalDigits));
        }
    }

    public void setAchieved(boolean a) {
        achieved = a;
    }
}
