/*
 * Maps each member plan type to a color resource and a title string resource through two static
 * EnumMaps filled once at class load. getCategoryColor turns the color resource into a color int
 * against a Context, while getCategoryTitle returns the string resource id for the caller to
 * resolve.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.EnumMap;
import java.util.Map;

import jp.co.neofirst.kenkoappli.R;

import app.common.model.MemberPlanType;

final class CategoryStyles {

    /**
     * Values are color resource ids rather than color ints, so they still go through ContextCompat
     * before use.
     */
    private static final Map<MemberPlanType, Integer> colorByCategory
            = new EnumMap<>(MemberPlanType.class);

    private static final Map<MemberPlanType, Integer> titleByCategory
            = new EnumMap<>(MemberPlanType.class);

    static {
        colorByCategory.put(MemberPlanType.PREMIUM, R.color.category_premium);
        colorByCategory.put(MemberPlanType.STANDARD, R.color.category_standard);
        colorByCategory.put(MemberPlanType.ALL, R.color.category_all);
        colorByCategory.put(MemberPlanType.CORPORATE_GENERIC, R.color.category_corporate_generic);
        // CORPORATE_SPECIFIC takes the corporate generic color here and, in titleByCategory, the
        // corporate generic title as well, so the two corporate types look the same.
        colorByCategory.put(MemberPlanType.CORPORATE_SPECIFIC, R.color.category_corporate_generic);

        titleByCategory.put(MemberPlanType.PREMIUM, R.string.category_premium);
        titleByCategory.put(MemberPlanType.STANDARD, R.string.category_standard);
        titleByCategory.put(MemberPlanType.ALL, R.string.category_all);
        titleByCategory.put(MemberPlanType.CORPORATE_GENERIC, R.string.category_corporate_generic);
        titleByCategory.put(MemberPlanType.CORPORATE_SPECIFIC, R.string.category_corporate_generic);
    }

    /**
     * For a type with no entry, get returns null and unboxing it throws NullPointerException;
     * getCategoryTitle behaves the same way.
     */
    static int getCategoryColor(final Context context,
                                final MemberPlanType category) {
        return ContextCompat.getColor(context, colorByCategory.get(category));
    }

    static int getCategoryTitle(final MemberPlanType category) {
        return titleByCategory.get(category);
    }
}
