/*
 * Shows calorie, salt, fiber and protein values as short text. Each setter caps its value at 99999
 * and turns it into a string with String.valueOf. formatValue then trims that string to at most
 * five characters and strips trailing zeros after a decimal point.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

public class TanitaNutrientView extends LinearLayout {

    @BindView(R.id.txtParamCalorie)
    TextView txtParamCalorie;

    @BindView(R.id.txtParamSalt)
    TextView txtParamSalt;

    @BindView(R.id.txtParamFiber)
    TextView txtParamFiber;

    @BindView(R.id.txtParamProtein)
    TextView txtParamProtein;

    public TanitaNutrientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        final View view = View.inflate(context, R.layout.recipe_view_detail_tanita_nucrients_view,
                TanitaNutrientView.this);

        ButterKnife.bind(view);
    }

    /**
     * Cuts the text to five characters first, then strips trailing zeros only if a decimal point
     * remains. Example: 123.456 gives 123.4, and 100.0 gives 100. 99999.0 is cut to 99999, which
     * has no point, so it is returned at once.
     */
    private String formatValue(String numberText) {
        // For non-negative values up to 99999 written in plain decimal, the five characters kept
        // include every integer digit.
        if (numberText.length() >= 6) {
            numberText = numberText.substring(0, 5);
        }

        if (!numberText.contains(".")) {
            return numberText;
        }

        // Runs only when a point is present, so zeros in an integer such as 100 are never removed.
        while (numberText.endsWith("0")) {
            numberText = numberText.substring(0, numberText.length() - 1);
        }

        if (numberText.endsWith(".")) {
            numberText = numberText.substring(0, numberText.length() - 1);
        }

        return numberText;
    }

    public void setCalorie(float calorie) {
        String calorieStr = String.valueOf(clamp(calorie));
        txtParamCalorie.setText(formatValue(calorieStr));
    }

    public void setFiber(float fiber) {
        String fiberStr = String.valueOf(clamp(fiber));
        txtParamFiber.setText(formatValue(fiberStr));
    }

    public void setProtein(float protein) {
        String proteinStr = String.valueOf(clamp(protein));
        txtParamProtein.setText(formatValue(proteinStr));
    }

    public void setSalt(float salt) {
        String saltStr = String.valueOf(clamp(salt));
        txtParamSalt.setText(formatValue(saltStr));
    }

    private float clamp(float value) {
        // Only the upper bound is capped, so negative values pass through unchanged. Example:
        // 123456.7 becomes 99999.
        return Math.min(99999f, value);
    }
}
