/*
 * Holds a deduplicated EnumSet copy of the given nutrient types, exposed through a
 * Lombok-generated getter.
 */
package app.model;

import java.util.Collection;
import java.util.EnumSet;

import lombok.Getter;

@Getter
public final class ItemTypeSet {

    private final Collection<NutrientType> itemTypes = EnumSet.noneOf(NutrientType.class);

    public ItemTypeSet(final Collection<NutrientType> source) {
        itemTypes.addAll(source);
    }
}
