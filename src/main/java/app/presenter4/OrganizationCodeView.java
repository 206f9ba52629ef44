/*
 * View callback that receives the organization code string to display.
 */
package app.presenter4;

public interface OrganizationCodeView extends BaseView {
    void showOrganizationCode(String organizationCode);
}
