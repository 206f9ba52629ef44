/*
 * Reads blobs from a storage container for BlobImageView, either as text or decoded into a bitmap.
 * Each load opens a fresh container from a connection string built from string resources, using
 * the container-name resource. loadImage reads the blob as a UTF-8 string on a SerialAsyncTask and
 * passes it to showImagePath. startBitmapLoad runs BitmapLoadTask, which downloads the blob's
 * bytes and decodes them.
 */
package app.presenter4;

import storage.StorageAccount;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import blob.BlobContainer;
import blob.BlobFile;
import blob.BlobRef;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;
import app.task.ErrorCallback;
import app.task.ValueCallback;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import jp.co.neofirst.kenkoappli.R;

public final class ImagePresenter extends BasePresenter {
    private static final BitmapFactory.Options decodeOptions;

    static {
        decodeOptions = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel, which halves the
        // memory a decoded bitmap needs.
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    }

    private final BlobImageView view;

    public ImagePresenter(Context context, BlobImageView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Returns null when opening the account or the container throws, after printing the stack
     * trace.
     */
    private BlobContainer createContainer() {
        try {
            return StorageAccount.open(
                    String.format(context.getString(R.string.auth_access_key_body), "YOUR_STORAGE_ACCOUNT_NAME", "YOUR_STORAGE_ACCOUNT_KEY"))
                    .getBlobClient()
                    .getContainer(context.getString(R.string.auth_access_key_container_name));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void startBitmapLoad(String code) {
        new BitmapLoadTask().execute(code);
    }

    public void loadImage(String code) {
        try {
            // The blob reference is built on the calling thread. Any exception from it, including
            // one caused by a null container, is caught below and reported, and no task is
            // started.
            final BlobRef blob = createContainer().getBlob(code);
            new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, String>() {
                @Override
                protected String runInBackground(Void... params) throws Exception {
                    return blob.readString("UTF-8", null, null, null);
                }
            }).onResolved(new ValueCallback<String>() {
                @Override
                public void onValue(String contentData) {
                    view.showImagePath(contentData);
                }
            }).onRejected(new ErrorCallback<Throwable>() {
                @Override
                public void onError(Throwable e) {
                    notifyFailure(view, e);
                }
            });
        } catch (Exception e) {
            notifyFailure(view, e);
        }
    }

    private class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(final String... params) {
            try {
                final BlobFile blob = createContainer().getBlob(params[0]);
                blob.fetchAttributes();
                // The blob's length comes from its fetched attributes and sets the initial buffer
                // capacity, cast to int.
                int size = (int) blob.getProperties().getLength();
                ByteArrayOutputStream output = new ByteArrayOutputStream(size);

                blob.download(output);
                final Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(output.toByteArray()), null, decodeOptions);
                output.close();
                return bitmap;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            view.showImage(bitmap);
        }
    }
}
