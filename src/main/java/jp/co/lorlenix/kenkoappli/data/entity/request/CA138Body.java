/*
 * Turns a set of selected nutrient types into the thirteen boolean flags of the nutrient request
 * body. The constructor reads the collection once from the ItemTypeSet and sets every final field
 * by testing membership, so each flag reflects only whether its type was chosen.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.Collection;

import lombok.Data;

import app.model.ItemTypeSet;
import app.model.NutrientType;

/**
 * 栄養素フラグのリクエストボディ.
 */
@Data
@SuppressWarnings("PMD.MissingSerialVersionUID")
public final class CA138Body {

    /** たんぱく質. */
    @Expose
    @SerializedName("proteinFlag")
    private final boolean proteinFlag;

    /** 脂質. */
    @Expose
    @SerializedName("lipidFlag")
    private final boolean lipidFlag;

    /** 炭水化物. */
    @Expose
    @SerializedName("carbohydrateFlag")
    private final boolean carbohydrateFlag;

    /** カルシウム. */
    @Expose
    @SerializedName("calciumFlag")
    private final boolean calciumFlag;

    /** 鉄. */
    @Expose
    @SerializedName("ironFlag")
    private final boolean ironFlag;

    /** ビタミンA. */
    @Expose
    @SerializedName("vitaminAFlag")
    private final boolean vitaminAFlag;

    /** ビタミンE. */
    @Expose
    @SerializedName("vitaminEFlag")
    private final boolean vitaminEFlag;

    /** ビタミンB1. */
    @Expose
    @SerializedName("vitaminB1Flag")
    private final boolean vitaminB1Flag;

    /** ビタミンB2. */
    @Expose
    @SerializedName("vitaminB2Flag")
    private final boolean vitaminB2Flag;

    /** ビタミンC. */
    @Expose
    @SerializedName("vitaminCFlag")
    private final boolean vitaminCFlag;

    /** 食物繊維. */
    @Expose
    @SerializedName("dietaryFiberFlag")
    private final boolean dietaryFiberFlag;

    /** 飽和脂肪酸. */
    @Expose
    @SerializedName("saturatedFattyAcidFlag")
    private final boolean saturatedFattyAcidFlag;

    /** 食塩相当量. */
    @Expose
    @SerializedName("saltFlag")
    private final boolean saltFlag;

    /**
     * コンストラクタ.
     *
     * @param typeSet 栄養素一覧
     */
    public CA138Body(final ItemTypeSet typeSet) {
        // Each flag is true exactly when the collection holds the matching NutrientType; for
        // example, a set of PROTEIN and SALT gives proteinFlag and saltFlag true and the other
        // eleven false, and an empty set sends all thirteen as false.
        final Collection<NutrientType> types = typeSet.getItemTypes();
        proteinFlag = types.contains(NutrientType.PROTEIN);
        lipidFlag = types.contains(NutrientType.LIPID);
        carbohydrateFlag = types.contains(NutrientType.CARBOHYDRATE);
        calciumFlag = types.contains(NutrientType.CALCIUM);
        ironFlag = types.contains(NutrientType.IRON);
        vitaminAFlag = types.contains(NutrientType.VITAMIN_A);
        vitaminEFlag = types.contains(NutrientType.VITAMIN_E);
        vitaminB1Flag = types.contains(NutrientType.VITAMIN_B1);
        vitaminB2Flag = types.contains(NutrientType.VITAMIN_B2);
        vitaminCFlag = types.contains(NutrientType.VITAMIN_C);
        // The enum names differ from the JSON keys here, FIBER for dietaryFiberFlag and SATURATED
        // for saturatedFattyAcidFlag, so follow this mapping rather than the names when adding or
        // renaming nutrients.
        dietaryFiberFlag = types.contains(NutrientType.FIBER);
        saturatedFattyAcidFlag = types.contains(NutrientType.SATURATED);
        // Any other NutrientType in the collection has no flag and is left out of the body.
        saltFlag = types.contains(NutrientType.SALT);
    }

}
