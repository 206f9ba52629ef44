/*
 * Callbacks LoginPresenter fires: storing the auth token and reporting each request's result.
 */
package app.presenter4;

public interface LoginView extends HealthMainView {

    void saveAuthToken(String authToken);

    void showVersion(Integer versionId);

    void showProfileUpdateDone();

    void showServiceStatusDone();

    void showDeviceRegistrationDone();

    void showLockStatusDone();

}
