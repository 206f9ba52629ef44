package presenter;

import app.common.home.ControllerCallbacks;

/**
 * Receives the HTML read from the content storage.
 */
public interface WebContentListener extends ControllerCallbacks {

    /**
     * The HTML is the blob text as AzureStorageLoader read it, unchanged.
     */
    void showHtml(String html);
}
