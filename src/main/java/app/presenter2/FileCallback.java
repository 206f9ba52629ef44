/*
 * Callback that receives whether a photo file was saved, and the file.
 */
package app.presenter2;

import java.io.File;

import app.common.home.ControllerCallbacks;

public interface FileCallback extends ControllerCallbacks {
    void onFileReady(boolean success, File file);
}
