/*
 * One action run on the organization top activity with an optional string argument, usable as a
 * lambda.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.meal;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;

@FunctionalInterface
public interface MealActionHandler {
    void perform(OrganizationTopActivity activity, String argument);

}
