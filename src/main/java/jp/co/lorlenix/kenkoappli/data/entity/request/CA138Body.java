package jp.co.lorlenix.kenkoappli.data.entity.request;

import java.util.Collection;

import lombok.Data;

import t5.a_2;
import t5.c_2;

import app.model.ItemTypeSet;
import app.model.NutrientType;

/**
 * 栄養素フラグのリクエストボディ.
 */
@Data
@SuppressWarnings("PMD.MissingSerialVersionUID")
public final class CA138Body {

    /** たんぱく質. */
    @a_2
    @c_2("proteinFlag")
    private final boolean proteinFlag;

    /** 脂質. */
    @a_2
    @c_2("lipidFlag")
    private final boolean lipidFlag;

    /** 炭水化物. */
    @a_2
    @c_2("carbohydrateFlag")
    private final boolean carbohydrateFlag;

    /** カルシウム. */
    @a_2
    @c_2("calciumFlag")
    private final boolean calciumFlag;

    /** 鉄. */
    @a_2
    @c_2("ironFlag")
    private final boolean ironFlag;

    /** ビタミンA. */
    @a_2
    @c_2("vitaminAFlag")
    private final boolean vitaminAFlag;

    /** ビタミンE. */
    @a_2
    @c_2("vitaminEFlag")
    private final boolean vitaminEFlag;

    /** ビタミンB1. */
    @a_2
    @c_2("vitaminB1Flag")
    private final boolean vitaminB1Flag;

    /** ビタミンB2. */
    @a_2
    @c_2("vitaminB2Flag")
    private final boolean vitaminB2Flag;

    /** ビタミンC. */
    @a_2
    @c_2("vitaminCFlag")
    private final boolean vitaminCFlag;

    /** 食物繊維. */
    @a_2
    @c_2("dietaryFiberFlag")
    private final boolean dietaryFiberFlag;

    /** 飽和脂肪酸. */
    @a_2
    @c_2("saturatedFattyAcidFlag")
    private final boolean saturatedFattyAcidFlag;

    /** 食塩相当量. */
    @a_2
    @c_2("saltFlag")
    private final boolean saltFlag;

    /**
     * コンストラクタ.
     *
     * @param typeSet 栄養素一覧
     */
    public CA138Body(final ItemTypeSet typeSet) {
        // Each flag is true only when that nutrient is in the set. Repeated entries make no
        // difference, and an empty set sends all thirteen flags as false.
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
        // The enum names differ from the field names here: FIBER maps to dietaryFiberFlag and
        // SATURATED maps to saturatedFattyAcidFlag.
        dietaryFiberFlag = types.contains(NutrientType.FIBER);
        saturatedFattyAcidFlag = types.contains(NutrientType.SATURATED);
        // Each nutrient type must be handled by one of these lines. A type left out is never sent,
        // even when it is selected.
        saltFlag = types.contains(NutrientType.SALT);
    }

}
