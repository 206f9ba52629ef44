/*
 * Turns a meal advice response into a serializable model: a set of nutrients to watch, a pose id,
 * a short message and a list of nutrient values. Unknown nutrient codes are logged and dropped,
 * and a missing pose id becomes 0. getTotalEnergy and findNutrient scan the nutrient list on each
 * call; the first matches by code and the second by name. The beware set is the only part that
 * changes after construction, through setBewareNutrients.
 */
package app.model;

import android.text.TextUtils;

import app.common.security.Logger;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA139Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA139ResultNutrient;

public final class MealAdviceModel implements Serializable {

    /**
     * Log tag for the warning written on an unknown nutrient code.
     */
    private static final String TAG = MealAdviceModel.class.getSimpleName();

    /**
     * An EnumSet, so repeated codes collapse to one entry and iteration follows the enum's
     * declaration order.
     */
    private final Set<NutrientType> bewareNutrients;

    private final int poseId;

    private final String shortMessage;

    private final List<MealAdviceNutrient> nutrients;

    public MealAdviceModel(final CA139Result ca139Result) {
        // Both collections are created before any parsing, so they exist even when the response
        // has no beware list.
        bewareNutrients = EnumSet.noneOf(NutrientType.class);
        nutrients = new LinkedList<>();
        final List<String> nutrientStrings = ca139Result.getBewareNutrient();
        if (nutrientStrings != null) {
            for (String nutrientStr : nutrientStrings) {
                // A null result is treated as an unknown code: it is logged and skipped, and the
                // remaining codes are still read.
                final NutrientType nutrientType = NutrientType.fromCode(nutrientStr);
                if (nutrientType != null) {
                    bewareNutrients.add(nutrientType);
                } else {
                    Logger.warn(TAG, "invalid nutrient code : " + nutrientStr);
                }
            }
        }
        // A null pose id is mapped to 0 so the primitive field is always assigned.
        final Integer poseId = ca139Result.getPoseId();
        if (poseId != null) {
            this.poseId = poseId;
        } else {
            this.poseId = 0;
        }
        this.shortMessage = ca139Result.getShortMessage();
        // Nutrients keep the response order, so findNutrient returns the earliest entry with a
        // matching name.
        for (CA139ResultNutrient ca139ResultNutrient : ca139Result.getNutrients()) {
            MealAdviceNutrient nutrient = new MealAdviceNutrient(ca139ResultNutrient);
            this.nutrients.add(nutrient);
        }
    }

    /**
     * Adds up every nutrient whose code is exactly "energy". With entries of 300 and 200 under
     * that code it returns 500, and with none it returns 0.
     */
    public final float getTotalEnergy() {
        float totalEnergy = 0;
        for (MealAdviceNutrient nutrient : nutrients) {
            if (TextUtils.equals(nutrient.getNutrientCode(), "energy")) {
                totalEnergy += nutrient.getNutrientVal();
            }
        }
        return totalEnergy;
    }

    /**
     * Matches on the nutrient name, not the code, and returns the first hit, or null when nothing
     * matches. TextUtils.equals lets a null name match only a null name.
     */
    public final MealAdviceNutrient findNutrient(final NutrientType nutrientType) {
        final String name = nutrientType.getName();
        for (MealAdviceNutrient nutrient : nutrients) {
            final String targetName = nutrient.getNutrientName();
            if (TextUtils.equals(targetName, name)) {
                return nutrient;
            }
        }
        return null;
    }

    /**
     * Replaces the contents in place, so the same EnumSet instance, and any reference handed out
     * by getBewareNutrients, sees the new values.
     */
    public final void setBewareNutrients(final Set<NutrientType> nutrients) {
        bewareNutrients.clear();
        bewareNutrients.addAll(nutrients);
    }

    /**
     * Returns the live set, so callers that change it change this model.
     */
    public final Set<NutrientType> getBewareNutrients() {
        return this.bewareNutrients;
    }

    public final List<MealAdviceNutrient> getNutrients() {
        return this.nutrients;
    }

    public final int getPoseId() {
        return this.poseId;
    }

    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MealAdviceModel)) return false;
        MealAdviceModel other = (MealAdviceModel) o;
        if (this.getPoseId() != other.getPoseId()) return false;
        Object this$bewareNutrients = this.getBewareNutrients();
        Object other$bewareNutrients = other.getBewareNutrients();
        if (this$bewareNutrients == null ? other$bewareNutrients != null : !this$bewareNutrients.equals(other$bewareNutrients))
            return false;
        Object this$shortMessage = this.getShortMessage();
        Object other$shortMessage = other.getShortMessage();
        if (this$shortMessage == null ? other$shortMessage != null : !((Object) this$shortMessage).equals(other$shortMessage))
            return false;
        Object this$nutrients = this.getNutrients();
        Object other$nutrients = other.getNutrients();
        return this$nutrients == null ? other$nutrients == null : this$nutrients.equals(other$nutrients);
    }

    public final String getShortMessage() {
        return this.shortMessage;
    }

    /**
     * Follows equals over the same four fields, with 59 as the multiplier and 43 for a null.
     */
    public final int hashCode() {
        int result = 1;
        result = result * 59 + this.getPoseId();
        Object $bewareNutrients = this.getBewareNutrients();
        result = result * 59 + ($bewareNutrients == null ? 43 : $bewareNutrients.hashCode());
        Object $shortMessage = this.getShortMessage();
        result = result * 59 + ($shortMessage == null ? 43 : ((Object) $shortMessage).hashCode());
        Object $nutrients = this.getNutrients();
        result = result * 59 + ($nutrients == null ? 43 : $nutrients.hashCode());
        return result;
    }

    public final String toString() {
        return "MealAdviceModel(mBewareNutrients=" + this.getBewareNutrients() + ", mPoseId=" + this.getPoseId() + ", mShortMessage=" + this.getShortMessage() + ", mNutrients=" + this.getNutrients() + ")";
    }

}
