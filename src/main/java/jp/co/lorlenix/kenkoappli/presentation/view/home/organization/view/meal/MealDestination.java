/*
 * Lists the meal page destinations, each constant carrying its own perform, so callers can pass a
 * destination around, including through a Bundle as an enum, and run it later.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.meal;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;

public enum MealDestination implements MealActionHandler {
    /**
     * Only RESTAURANT uses the argument, passing it to openConvenienceRecipe; the other three
     * ignore it and may receive null.
     */
    RESTAURANT {
        @Override
        public void perform(OrganizationTopActivity activity, String argument) {
            OrganizationNavigator.INSTANCE.openConvenienceRecipe(argument);
        }
    },
    MEAL_SEARCH {
        @Override
        public void perform(OrganizationTopActivity activity, String argument) {
            OrganizationNavigator.INSTANCE.openConvenienceSearch();
        }
    },
    RECIPE_SEARCH {
        @Override
        public void perform(OrganizationTopActivity activity, String argument) {
            activity.openOikenSearch();
        }
    },
    FAVORITE_RECIPE {
        @Override
        public void perform(OrganizationTopActivity activity, String argument) {
            activity.openOikenFavorite();
        }
    }
}
