/*
 * Relays two ProfileAndCheckupDatePresenter requests for CodeView, started by loadCheckupDate and
 * loadProfile. The profile reply or error message coming back through this presenter's callbacks
 * is shown as a sent code or as a code error.
 */
package app.presenter;

import android.content.Context;

import app.common.home.BaseController;
import app.model.UserProfileModel;
import app.presenter4.ProfileAndCheckupDateView;
import app.presenter4.ProfileAndCheckupDatePresenter;

/**
 * {@link CodeView}对应的业务处理类。
 */
public class CodePresenter extends BaseController implements ProfileAndCheckupDateView {
    /**
     * This presenter is passed as the ProfileAndCheckupDateView callback, so profile replies come
     * back through showContent and showMessage.
     */
    private CodeView board;
    private ProfileAndCheckupDatePresenter senderService;

    public CodePresenter(Context context, CodeView board) {
        super(context, board);
        this.board = board;
        this.senderService = new ProfileAndCheckupDatePresenter(context, this);
    }

    public void loadCheckupDate() {
        senderService.loadCheckupDate();
    }

    public void loadProfile() {
        // The public loadProfile starts the helper's loadProfile6 request.
        senderService.loadProfile6();
    }

    @Override
    public void showContent(UserProfileModel content) {
        // showCodeSent receives the whole UserProfileModel, and no field is picked out here.
        board.showCodeSent(content);
    }

    @Override
    public void showMessage(String message) {
        board.showCodeError(message);
    }
}
