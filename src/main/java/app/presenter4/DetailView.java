package app.presenter4;

/**
 * Detail view.
 *
 */
public interface DetailView extends BaseView {
    /**
     * showError.
     */
    void showError();
}
