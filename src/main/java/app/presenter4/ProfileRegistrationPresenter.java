/*
 * Registers the in-progress profile singleton with the server through a CourseUpdateTask run on a
 * SerialAsyncTask. After a successful response it routes the screen according to whether the
 * enrollee is registered.
 */
package app.presenter4;

import android.content.Context;

import app.model.UserProfileModel;
import app.recipe.task.SerialAsyncTask;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 登録確認画面で、登録中のプロフィール（{@link UserProfileModel#getInstance()}）を CA003 で登録する。
 */
public final class ProfileRegistrationPresenter extends BasePresenter {

    private final ProfileRegistrationView view;

    public ProfileRegistrationPresenter(Context context, ProfileRegistrationView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * 登録に成功したら、加入者登録済みかどうかで通知先を分ける。
     */
    public void submitProfile() {
        UserProfileModel model = UserProfileModel.getInstance();
        CourseUpdateTask task = new CourseUpdateTask(this, model);
        // The anonymous subclass supplies only the success branch. It ignores the response body
        // and checks only whether the enrollee is already registered.
        PromotionResponseHandler cb = new PromotionResponseHandler(this, view) {

            @Override
            void handleSuccess(CACommonResponse<CA003Result> res) {
                if (isEnrolleeRegistered()) {
                    view.onProfileSaved();
                } else {
                    view.onProfileSkipped();
                }
            }
        };

        // If the task itself fails, the failure goes straight to notifyFailure on the same view.
        new SerialAsyncTask()
            .executeTask(task)
            .onResolved(cb)
            .onRejected(error -> notifyFailure(view, error));
    }
}
