package presenter;

import android.content.Context;
import android.graphics.Bitmap;

import app.common.home.BaseController;
import app.presenter4.ImagePresenter;
import app.presenter4.BlobImageView;

/**
 * Reads a text (HTML) blob from the content storage container through ImagePresenter and hands it
 * to the screen.
 */
public final class AzureStorageLoader extends BaseController implements BlobImageView {

    private final WebContentListener listener;
    private final ImagePresenter storage;

    public AzureStorageLoader(Context context, WebContentListener listener) {
        super(context, listener);
        this.listener = listener;
        // ImagePresenter reports back through this object as a BlobImageView.
        this.storage = new ImagePresenter(context, this);
    }

    /**
     * @param path the blob's path inside the container
     */
    public void load(String path) {
        storage.loadImage(path);
    }

    @Override
    public void showImagePath(String content) {
        // The blob text arrives through this path callback and is forwarded unchanged as HTML.
        listener.showHtml(content);
    }

    @Override
    public void showImage(Bitmap bitmap) {
        // A bitmap is not expected from this blob, so receiving one is reported to the listener as
        // unsupported.
        reportUnsupported(listener);
    }
}
