/*
 * Navigation callbacks that the profile update presenter calls after a successful save.
 */
package app.presenter4;

public interface ProfileView extends BaseView {

    void navigateBack();

    void navigateNext();

}
