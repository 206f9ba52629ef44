/*
 * Shows a help text for one of four meal types at a time, switched by four buttons that act as a
 * single-choice row. Each tap calls selectMealType with that button's code. selectMealType marks
 * only the matching button selected, then has updateContent read the selection back from the
 * buttons to pick the title, body and footer strings. The button selection is the only state, so
 * after any selectMealType call the buttons and the text match. The screen starts on code 9801 and
 * leaves with a push-right transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.TransitionType;

public final class ConvenienceRecipeMealTypeDescriptionActivity extends BaseHomeActivity {

    @BindView(R.id.convenience_help_meal_healthy)
    Button mealHealthy;
    @BindView(R.id.convenience_help_meal_balance)
    Button mealBalance;
    @BindView(R.id.convenience_help_meal_delicious)
    Button mealDelicious;
    @BindView(R.id.convenience_help_meal_blood)
    Button mealBlood;
    @BindView(R.id.convenience_help_title)
    TextView title;
    @BindView(R.id.convenience_help_body)
    TextView body;
    @BindView(R.id.convenience_help_footer)
    TextView footer;

    /**
     * Reads the state back from the buttons in a fixed order, so if several were selected the
     * first one wins; with none selected it returns null.
     */
    private String getSelectedMealType() {
        if (mealHealthy.isSelected()) {
            return "9801";
        } else if (mealBalance.isSelected()) {
            return "9802";
        } else if (mealDelicious.isSelected()) {
            return "9803";
        } else if (mealBlood.isSelected()) {
            return "9804";
        } else {
            return null;
        }
    }

    /**
     * Every button is set, not only the chosen one, so the previous choice is cleared. A null or
     * unknown code clears all four, and updateContent then blanks the texts.
     */
    private void selectMealType(String mealType) {
        mealHealthy.setSelected(mealType != null && mealType.equals("9801"));
        mealBalance.setSelected(mealType != null && mealType.equals("9802"));
        mealDelicious.setSelected(mealType != null && mealType.equals("9803"));
        mealBlood.setSelected(mealType != null && mealType.equals("9804"));
        updateContent();
    }

    private void updateContent() {
        // The texts start empty, so a null or unknown selection empties all three views instead of
        // leaving the previous text.
        String titleText = "";
        // getText keeps any styling in the body and footer string resources, while the title uses
        // the plain getString.
        CharSequence bodyText = "";
        CharSequence footerText = "";
        String mealType = getSelectedMealType();
        if (mealType != null) {
            switch (mealType) {
                case "9801":
                    titleText = getString(R.string.recipe_convenience_help_healthy);
                    bodyText = getText(R.string.recipe_convenience_help_body_healthy);
                    footerText = getText(R.string.recipe_convenience_help_footer);
                    break;
                case "9802":
                    titleText = getString(R.string.recipe_convenience_help_balance);
                    bodyText = getText(R.string.recipe_convenience_help_body_balance);
                    footerText = getText(R.string.recipe_convenience_help_footer);
                    break;
                case "9803":
                    titleText = getString(R.string.recipe_convenience_help_delicious);
                    bodyText = getText(R.string.recipe_convenience_help_body_delicious);
                    footerText = getText(R.string.recipe_convenience_help_footer);
                    break;
                case "9804":
                    titleText = getString(R.string.recipe_convenience_help_blood);
                    bodyText = getText(R.string.recipe_convenience_help_body_blood);
                    footerText = getText(R.string.recipe_convenience_help_footer);
                    break;
            }
        }
        title.setText(titleText);
        body.setText(bodyText);
        footer.setText(footerText);
    }

    /**
     * Takes no extras; the screen opens on the first meal type.
     */
    public static Intent createIntent(Context packageContext) {
        final Intent intent = new Intent(packageContext, ConvenienceRecipeMealTypeDescriptionActivity.class);
        return intent;
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish, so leaving this screen animates as a push to the right.
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_convenience_help);
        // Must follow setContentView and come before any access to the buttons or text views.
        ButterKnife.bind(this);

        mealHealthy.setSelected(true);
        // Starts on code 9801, which selects mealHealthy and fills the three texts through
        // updateContent.
        selectMealType("9801");
    }

    @OnClick(R.id.convenience_back)
    public void onBackClick() {
        finish();
    }

    /**
     * Each handler passes its button's code; 9801 to 9804 follow the order mealHealthy,
     * mealBalance, mealDelicious, mealBlood, as in getSelectedMealType.
     */
    @OnClick(R.id.convenience_help_meal_healthy)
    public void onTypeItem1Click() {
        selectMealType("9801");
    }

    @OnClick(R.id.convenience_help_meal_balance)
    public void onTypeItem2Click() {
        selectMealType("9802");
    }

    @OnClick(R.id.convenience_help_meal_delicious)
    public void onTypeItem3Click() {
        selectMealType("9803");
    }

    @OnClick(R.id.convenience_help_meal_blood)
    public void onTypeItem4Click() {
        selectMealType("9804");
    }

}
