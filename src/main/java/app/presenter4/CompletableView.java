/*
 * Adds a completion signal, raised by SubmitPresenter after a successful submit.
 */
package app.presenter4;

public interface CompletableView extends LoadingView {
    public void onComplete();
}
