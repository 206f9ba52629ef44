package presenter;

import app.common.home.ControllerCallbacks;

/**
 * Receives the name under which the screen's content is kept in the content storage.
 */
public interface ContentLoadListener extends ControllerCallbacks {

    /**
     * The name is the organization code from NetworkContentLoader, passed on unchanged.
     */
    void onContentPath(String contentName);
}
