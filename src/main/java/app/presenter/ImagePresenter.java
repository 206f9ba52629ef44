/*
 * Presenter for MonthlyAchievementView that shows monthly activity results, loads bitmaps by URL
 * through the app.presenter4 class of the same name, and uploads a photo file through
 * DataLoadPresenter. An upload needs a stored profile. When UserSessionManager has none, a profile
 * load runs first and the upload starts only from its success callback, while a failure is
 * reported to the view as unsupported. The helper class is fully qualified because its simple name
 * is the same as this class's.
 */
package app.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import app.common.home.BaseController;
import app.common.model.ScreenFeature;
import app.model.AccountStatusMessage;
import app.model.DialogModel;
import app.model.MonthlyActivity;
import app.model.UserProfileModel;
import app.presenter4.ProfileAndCheckupDateView;
import app.presenter4.DataLoadPresenter;
import app.presenter4.ResultView;
import app.presenter4.ProfileAndCheckupDatePresenter;
import app.presenter4.UserSessionManager;

/**
 * MVP模式派生处理类
 */
public class ImagePresenter extends BaseController implements ResultView, app.presenter4.BlobImageView {
    /**
     * Kept so that uploadPhoto can create a ProfileAndCheckupDatePresenter later with the same
     * Context.
     */
    private final Context context2;
    private final MonthlyAchievementView view;
    /**
     * Not final, but only assigned in the constructor; the anonymous upload callback reads it when
     * the profile arrives.
     */
    private DataLoadPresenter uploadHelper;
    private final app.presenter4.ImagePresenter loadHelper;

    public ImagePresenter(Context context2, MonthlyAchievementView view) {
        super(context2, view);
        this.context2 = context2;
        this.view = view;
        this.uploadHelper = new DataLoadPresenter(context2, this);
        this.loadHelper = new app.presenter4.ImagePresenter(context2, this);
    }

    @Override
    public void showResult(MonthlyActivity data) {
        view.showAnalysis(data);
    }

    /**
     * Text content is not used here: no view method is called and no placeholder is shown.
     */
    @Override
    public void showImagePath(String message) {

    }

    @Override
    public void showImage(Bitmap bitmap) {
        // A null bitmap shows the placeholder, so the view's showImage only receives non-null
        // bitmaps from this class.
        if (bitmap == null) {
            view.showPlaceholder();
        } else {
            view.showImage(bitmap);
        }
    }

    public void uploadPhoto(String filePath) {
        // Without a stored profile the upload has to wait. A new ProfileAndCheckupDatePresenter is
        // created for this one call, and the callback captures filePath, so the same file is sent
        // after the profile loads.
        if (UserSessionManager.loadProfile() == null) {
            // 先获取资料，成功后再上传
            ProfileAndCheckupDateView uploadCallback = new ProfileAndCheckupDateView() {
                @Override
                public void showContent(UserProfileModel content) {
                    uploadHelper.loadData(filePath);
                }

                @Override
                public void showMessage(String message) {
                    // A failed profile load never uploads, and the view is passed to
                    // reportUnsupported instead.
                    reportUnsupported(view);
                }

                @Override
                public void showProfile(DialogModel model) {
                    // This and the remaining callbacks forward unchanged to this presenter's
                    // methods of the same name, so only showContent and showMessage differ from
                    // its normal handling.
                    ImagePresenter.this.showProfile(model);
                }

                @Override
                public void closeAll() {
                    ImagePresenter.this.closeAll();
                }

                @Override
                public void showMember(DialogModel model) {
                    ImagePresenter.this.showMember(model);
                }

                @Override
                public void showSelected(DialogModel model) {
                    ImagePresenter.this.showSelected(model);
                }

                @Override
                public void showEditable(DialogModel model) {
                    ImagePresenter.this.showEditable(model);
                }

                @Override
                public void showSaved(DialogModel model) {
                    ImagePresenter.this.showSaved(model);
                }

                @Override
                public void showWarning(ScreenFeature model) {
                    ImagePresenter.this.showWarning(model);
                }

                @Override
                public void getOriginInfo() {
                    ImagePresenter.this.getOriginInfo();
                }

                @Override
                public void showInfo(AccountStatusMessage model) {
                    ImagePresenter.this.showInfo(model);
                }

                @Override
                public void showUser(UserProfileModel model) {
                    ImagePresenter.this.showUser(model);
                }

                @Override
                public void showDialog(ScreenFeature model, String title) {
                    ImagePresenter.this.showDialog(model, title);
                }

                @Override
                public void getTrackingDeviceId2() {
                    ImagePresenter.this.getTrackingDeviceId2();
                }

                @Override
                public void showResult(DialogModel model) {
                    ImagePresenter.this.showResult(model);
                }
            };
            ProfileAndCheckupDatePresenter profileHelper = new ProfileAndCheckupDatePresenter(context2, uploadCallback);
            profileHelper.loadProfile6();
        } else {
            // With a profile already stored, the upload starts at once.
            uploadHelper.loadData(filePath);
        }
    }

    public void fetchImage(String url) {
        loadHelper.startBitmapLoad(url);
    }
}
