/*
 * Shows an integer as a horizontal row of digit images aligned to the bottom right. setValue
 * splits the value with DigitSplitter, clears the row, and adds one inflated ImageView per digit.
 * The image set for each digit depends on the digit style read from XML attributes, the achieved
 * flag and the number of digits. Each digit is 24dp high in compact mode and 30dp otherwise.
 * setAchieved only stores the flag, so it affects the next setValue call; PremiumStampView calls
 * it first for that reason.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.weekly_steps;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.common.security.ResourceUtils;
import app.styles.StyleableAttributes;

import imaging.DigitSplitter;

import java.util.List;
import java.util.Locale;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.BitmapDigitsView;
import jp.co.neofirst.kenkoappli.R;

public class PremiumBitmapDigitsView extends LinearLayout {
    /**
     * Pixel heights are converted from dp once in the constructor.
     */
    private final int regularHeight;
    private final int compactHeight;

    private final boolean compact;
    /**
     * Read from attribute index 0 of the styleable array, and fixed for the life of the view.
     */
    private final BitmapDigitsView.DigitStyle digitType;

    /**
     * Chooses the STAMP image set and the white tint, and is read only while digit views are being
     * built.
     */
    private boolean achieved;

    private static final String TAG = BitmapDigitsView.class.getSimpleName();

    /**
     * Each array is indexed directly by the digit value, so entries must stay ordered 0 to 9.
     */
    private static final int[] NORMAL_DIGIT_IMAGES = {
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
    private static final int[] AVERAGE_DIGIT_IMAGES = {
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
    private static final int[] ACHIEVEMENT_DIGIT_IMAGES = {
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

    private static final int[] UNACHIEVED_DIGIT_IMAGES = {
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

    public PremiumBitmapDigitsView(Context context, AttributeSet attributes) {
        super(context, attributes);

        compactHeight = ResourceUtils.dpToPx(context, 24f);
        regularHeight = ResourceUtils.dpToPx(context, 30f);

        TypedArray typedArray = context.obtainStyledAttributes(attributes, StyleableAttributes.BITMAP_DIGITS_VIEW);
        // Upper-casing with Locale.US keeps the enum lookup independent of the device locale, for
        // example "stamp" becomes STAMP. A missing attribute gives null and throws here, and an
        // unknown name makes valueOf throw IllegalArgumentException.
        digitType = BitmapDigitsView.DigitStyle.valueOf(typedArray.getString(0).toUpperCase(Locale.US));
        compact = typedArray.getBoolean(1, false);
        // The TypedArray is recycled once both values are read, so it must not be used afterwards.
        typedArray.recycle();

        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.BOTTOM|Gravity.RIGHT);

        // Renders the value 0 at construction, before any real value is set.
        setValue(0);
    }

    private void addDigitView(int r) {
        // Inflating with this as parent but without attaching gives the view LinearLayout params,
        // so getLayoutParams below is non-null before addView attaches it.
        final ImageView view = (ImageView)LayoutInflater.from(getContext()).inflate(R.layout.organization_layout_image_digit, this, false);
        view.setImageResource(r);
        view.getLayoutParams().height = compact ? compactHeight : regularHeight;
        // Achieved digits are tinted white on top of whichever image set was chosen.
        if (achieved)
            view.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        addView(view);
    }

    private int selectDigitResource(int digit, int len) {
        final int[] resources;
        // STAMP uses achievement images when achieved. STEPS_CALORIE uses average images for
        // numbers longer than five digits, so 123456 uses them and 99999 does not. AVERAGE_STEPS
        // and PAST_STEPS always use average images, and any other style uses normal images.
        switch (digitType) {
            case STAMP:
                resources = achieved ? ACHIEVEMENT_DIGIT_IMAGES : NORMAL_DIGIT_IMAGES;
                break;
            case STEPS_CALORIE:
                resources = (len > 5) ? AVERAGE_DIGIT_IMAGES : NORMAL_DIGIT_IMAGES;
                break;
            case AVERAGE_STEPS:
            case PAST_STEPS:
                resources = AVERAGE_DIGIT_IMAGES;
                break;
            default:
                resources = NORMAL_DIGIT_IMAGES;

        }

        // Clamping keeps the array index within 0 to 9 whatever DigitSplitter returns.
        final int d = ResourceUtils.clamp(digit, 0, 9);
        return resources[d];
    }

    public void setValue(int value) {
        // The full digit count is passed to each lookup, so every digit of one number uses the
        // same image set.
        final List<Integer> digits = DigitSplitter.splitDigits(value);
        final int length = digits.size();

        // Old digit views are removed before the row is rebuilt, so repeated calls do not append.
        removeAllViews();
        for (Integer digit : digits) {
            int r = selectDigitResource(digit, length);

            addDigitView(r);
        }
    }

    public void setAchieved(boolean achieved) {
        this.achieved = achieved;
    }
}
