/*
 * Saves the meal image held by CalorieImageHolder as a JPEG file and reports the outcome to the
 * CameraView. Success calls onPhotoSaved; a missing image or a failed write calls resetControls.
 * The folder and file name are fixed on the calling thread, and only directory creation and
 * compression run inside the SerialAsyncTask.
 */
package caloriepresenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.common.home.BaseController;
import app.common.security.DateUtils;
import app.common.security.Logger;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.CalorieImageHolder;

/**
 * 撮影した食事の画像 ({@link CalorieImageHolder} の画像) を端末に JPEG で保存する。
 */
public final class CameraPresenter extends BaseController {

    private static final String TAG = CameraPresenter.class.getSimpleName();

    private final CameraView view;

    public CameraPresenter(Context context, CameraView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * 保存が終わると {@link CameraView#onPhotoSaved()}、画像がないか保存に失敗すると
     * {@link CameraView#resetControls()} を呼ぶ。
     */
    public void saveImage() {
        final Bitmap image = CalorieImageHolder.INSTANCE.getImage();
        if (image == null) {
            view.resetControls();
            return;
        }
        // Uses the app's external pictures folder, or the internal files directory when
        // getExternalFilesDir returns null.
        final File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) != null
                ? context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) : context.getFilesDir();
        // The name carries the current time in milliseconds, so successive saves normally get
        // distinct files such as meal_<millis>.jpg.
        final File file = new File(dir, "meal_" + DateUtils.now().getTimeInMillis() + ".jpg");
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, File>() {
            @Override
            protected File runInBackground(Void... params) throws IOException {
                // A failed mkdirs is turned into an IOException so that it reaches onRejected and
                // the controls are reset.
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                // try-with-resources closes the stream even when compress throws. The 90 is JPEG
                // quality on the 0 to 100 scale.
                try (OutputStream out = new FileOutputStream(file)) {
                    image.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                return file;
            }
        }).onResolved(saved -> view.onPhotoSaved())
                .onRejected(e -> {
                    Logger.error(TAG, "Failed on saving the meal photo", e);
                    view.resetControls();
                });
    }
}
