/*
 * Uploads a profile image: the bitmap is scaled to 800 px wide, compressed to JPEG at quality 50
 * and Base64-encoded without line wraps, then sent in a CA136Body with an access token through
 * DetailUpdateSource on a SerialAsyncTask. The token used is kept in the accessToken field so both
 * response handlers can build an AnalysisResultModel from it. A validation failure shows the last
 * non-empty global error message; every other failure goes through notifyApiFailure or
 * notifyFailure.
 */
package app.presenter4;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import app.common.model.ApiResultCode;
import app.common.security.DateUtils;
import app.common.security.Logger;
import app.model.AnalysisResultModel;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca116DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.DetailUpdateSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA136Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA136Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.data.entity.response.ErrorGlobal;
import jp.co.lorlenix.kenkoappli.data.entity.response.Errors;

public final class ProfileImagePresenter extends UserSessionManager {

    private static final String TAG = "c1";

    // 画面
    private final ProfileImageView view;
    /**
     * Written in the background task before the request and read by onImageUploaded and
     * onUploadValidationError.
     */
    private String accessToken;

    public ProfileImagePresenter(Context context, ProfileImageView view) {
        super(context, view);
        this.view = view;
    }

    public void uploadProfileImage(final Bitmap image, final String accessToken) {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA136Result>>() {

            @Override
            protected CACommonResponse<CA136Result> runInBackground(Void... params) throws IOException, CoreServerException {
                // Stays null when no image is given, so the body carries no image data.
                String base64 = null;
                if (image != null) {
                    Bitmap bitmap = scaleBitmap(image);
                    byte[] jpeg = compressToJpeg(bitmap);
                    base64 = Base64.encodeToString(jpeg, Base64.NO_WRAP);
                    // createScaledBitmap can return the source itself when no resize is needed, so
                    // only a separate copy is recycled and the caller's bitmap stays usable.
                    if (image != bitmap) {
                        bitmap.recycle();
                    }
                }
                ProfileImagePresenter.this.accessToken = accessToken;
                // A null or empty token is replaced by fetchAccessToken's value.
                if (TextUtils.isEmpty(ProfileImagePresenter.this.accessToken)) {
                    ProfileImagePresenter.this.accessToken = fetchAccessToken();
                }
                CA136Body body = new CA136Body(base64, ProfileImagePresenter.this.accessToken);
                return new DetailUpdateSource(context, ownerId).updateDetail(getAuthorizationHeader(), body);
            }

        }).onPending((response) -> onImageUploaded(response)).onRejected(this::onUploadError);
    }

    /**
     * Width is fixed at 800 and height keeps the aspect ratio, truncated by the int cast:
     * 1600x1200 gives a factor of 0.5 and 800x600, 1000x750 gives 0.8 and 800x600, and a 400 px
     * wide image is scaled up by 2.
     */
    private static Bitmap scaleBitmap(Bitmap source) {
        float scaleAspect = 800f / source.getWidth();
        int width = 800;
        int height = (int) (source.getHeight() * scaleAspect);
        return Bitmap.createScaledBitmap(source, width, height, true);
    }

    private static byte[] compressToJpeg(Bitmap source) throws IOException {
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            source.compress(Bitmap.CompressFormat.JPEG, 50, out);
            out.flush();
            return out.toByteArray();
        }
    }

    /**
     * Calls the Ca116 fetch, ignoring its result, and returns the current date formatted by
     * DateUtils.format as the token.
     */
    private String fetchAccessToken() throws IOException, CoreServerException {
        new Ca116DataSource(context, ownerId).fetch();
        return DateUtils.format(DateUtils.currentDate());
    }

    private void onImageUploaded(final CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                CA136Result result = (CA136Result)response.getResult();
                AnalysisResultModel model = new AnalysisResultModel(result);
                model.setMealDate(accessToken);

                view.showImageUploaded(model);
            } else {
                onUploadValidationError(response);
            }
        } catch (Throwable e) {
            Logger.error(TAG, "Failed on CA136Result", e);
            notifyFailure(view, e);
        }
    }

    /**
     * A null response, a status other than VALIDATION_FAILURE or missing errors fall back to
     * notifyApiFailure. Otherwise the loop keeps the last non-empty global message, e.g. "A", "",
     * "B" gives "B", and none gives "".
     */
    private void onUploadValidationError(final CACommonResponse<CA136Result> response) {
        if (response == null) {
            notifyApiFailure(view, response);
            return;
        }

        ApiResultCode errorResultCode = response.getApiStatus();
        if (errorResultCode != ApiResultCode.VALIDATION_FAILURE) {
            notifyApiFailure(view, response);
            return;
        }

        Errors errors = response.getErrors();
        if (errors == null) {
            notifyApiFailure(view, response);
            return;
        }

        AnalysisResultModel model;
        String errorMessage = "";
        for (ErrorGlobal e : errors.getGlobal()) {
            String msg = e.getMessage();
            if (!TextUtils.isEmpty(msg)) {
                errorMessage = msg;
            }
        }

        model = new AnalysisResultModel(accessToken);

        view.showUploadError(errorMessage, model);
    }

    private void onUploadError(Throwable e) {
        notifyFailure(view, e);
    }

}
