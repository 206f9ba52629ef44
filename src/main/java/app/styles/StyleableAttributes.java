/*
 * Collects the R.styleable attribute arrays that custom views pass when they read their XML
 * attributes, with one public field per view or view family, so view code refers to these names
 * instead of R directly. Field names follow no single pattern (upper snake case, camel case, or
 * names such as attrSet100), and a field name need not match the styleable it points to.
 * riskCheckQuestion and attrSet107 are both assigned the same RiskCheckQuestion array, so every
 * view listed on either field shares one attribute set and its index order, and a change to that
 * declaration affects them all.
 */
package app.styles;

import jp.co.neofirst.kenkoappli.R;

/**
 * Styleable attribute arrays of the custom views. The views read them by index, so each array
 * (res/values/attrs.xml) lists its attributes in the index order the view reads.
 */
public final class StyleableAttributes {

    /** CustomSeparatorView */
    public static final int[] HTVCustomSeparatorStyleable = R.styleable.HTVCustomSeparatorStyleable;

    /** GenericDeviceButton */
    public static final int[] DeviceButton = R.styleable.DeviceButton;

    /** NavBar */
    public static final int[] navBar = R.styleable.NavBar;

    /** DeviceIconView */
    public static final int[] DEVICE_ICON_VIEW = R.styleable.DeviceIconView;

    /** CheckupAdviceResultView */
    public static final int[] CHECKUP_ADVICE_RESULT_VIEW = R.styleable.CheckupAdviceResultView;

    /** ColumnDetailProgress */
    public static final int[] columnDetailProgress = R.styleable.ColumnDetailProgress;

    /** ValueInputView */
    public static final int[] valueInputViewAttrs = R.styleable.ValueInputView;

    /** ChildExerciseItemView */
    public static final int[] EXERCISE_ITEM_VIEW = R.styleable.ChildExerciseItemView;

    /** BitmapDigitsView */
    public static final int[] BitmapDigitsView = R.styleable.BitmapDigitsView;

    /** OrgValueView */
    public static final int[] attrSet100 = R.styleable.OrgValueView;

    /** CommonMenuView */
    public static final int[] COMMON_MENU_VIEW = R.styleable.CommonMenuView;

    /** PrmCommonMenuView */
    public static final int[] PRM_COMMON_MENU_VIEW = R.styleable.PrmCommonMenuView;

    /** PremiumBitmapDigitsView */
    public static final int[] BITMAP_DIGITS_VIEW = R.styleable.PremiumBitmapDigitsView;

    /** GuideNumericInput */
    public static final int[] guideNumericInputAttrs = R.styleable.GuideNumericInput;

    /** AbsLcRecipeDetailView */
    public static final int[] RECIPE_DETAIL_VIEW = R.styleable.AbsLcRecipeDetailView;

    /** ConvenienceRadiusFrameLayout */
    public static final int[] LC_RADIUS_FRAME_LAYOUT = R.styleable.ConvenienceRadiusFrameLayout;

    /** NutrientView */
    public static final int[] NUTRIENT_VIEW_ATTRS = R.styleable.NutrientView;

    /** OikenRecipeDetailLabelValueUnitView */
    public static final int[] labelValueUnitAttrs = R.styleable.OikenRecipeDetailLabelValueUnitView;

    /** OikenRecipeDetailTitleView */
    public static final int[] DETAIL_TITLE_VIEW = R.styleable.OikenRecipeDetailTitleView;

    /** OikenRecipeHeaderView */
    public static final int[] HEADER_VIEW = R.styleable.OikenRecipeHeaderView;

    /** FincRecipeDetailProgress, LcRecipeDetailProgress, TanitaRecipeDetailProgress */
    public static final int[] recipeDetailProgress = R.styleable.RecipeDetailProgress;

    /** RiskCheckCommonEditText, RiskCheckCommonRadioButton */
    public static final int[] riskCheckQuestion = R.styleable.RiskCheckQuestion;

    /** RiskCheckQ09BloodPressure, RiskCheckQ10Cholesterol */
    public static final int[] attrSet107 = R.styleable.RiskCheckQuestion;

    /**
     * The private constructor keeps the class a pure holder of constants; nothing in it creates an
     * instance.
     */
    private StyleableAttributes() {
    }
}
