package app.presenter4;

/**
 * View of {@link PasswordPresenter}: told when the secret-question answer is accepted; a lock is
 * shown through {@link BaseView#showSelected}.
 */
public interface ErrorView extends BaseView {

    /**
     * The answer was accepted.
     *
     * @param ownerId the authentication token the answer was sent with
     */
    void showError(String ownerId);
}
