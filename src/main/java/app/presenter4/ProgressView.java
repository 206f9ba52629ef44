/*
 * Adds showing and hiding of a progress indicator to BaseView.
 */
package app.presenter4;

public interface ProgressView extends BaseView  {
    void showProgress();
    void hideProgress();
}
