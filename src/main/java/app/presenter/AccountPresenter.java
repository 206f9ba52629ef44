/*
 * Acts as the presenter behind AccountView. Public methods forward screen requests to one of four
 * helpers, and each helper is built with this presenter as its callback, so its replies arrive
 * through the overridden show and on methods. Those methods pass the replies to the view, often
 * under another name. Account fields are read and written through accountService, while
 * eventHelper, syncHelper and loadHelper handle keyed bitmap loads, contract checks and URL bitmap
 * loads. No state is kept here besides the view and the helpers, which are created once in the
 * constructor.
 */
package app.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Date;

import app.common.home.BaseController;
import app.model.HomeTopModel;
import app.presenter4.AppTopPresenter;
import app.presenter4.ImagePresenter;
import app.presenter4.BlobImageView;
import app.presenter4.ContractValidationTask;
import app.presenter4.ContractValidationView;
import app.presenter4.ImageCachePresenter;
import app.presenter4.AppTopView;
import app.presenter4.PhotoView;

/**
 * {@link AccountView}对应的MVP处理类。
 */
public final class AccountPresenter extends BaseController
        implements AppTopView, PhotoView, ContractValidationView, BlobImageView {

    private final AccountView view;
    private final AppTopPresenter accountService;
    private final ImageCachePresenter eventHelper;
    private final ContractValidationTask syncHelper;
    private final ImagePresenter loadHelper;

    /**
     * Each helper receives this presenter as its callback, and every callback here uses the view
     * field, so view is assigned before any helper is created.
     */
    public AccountPresenter(Context context, AccountView view) {
        super(context, view);
        this.view = view;
        this.accountService = new AppTopPresenter(context, this);
        this.eventHelper = new ImageCachePresenter(context, this);
        this.syncHelper = new ContractValidationTask(context, this);
        this.loadHelper = new ImagePresenter(context, this);
    }

    public void startSync() {
        // Always passes true to checkContract, whereas HealthDataPresenter.setLoading lets its
        // caller choose this flag.
        this.syncHelper.checkContract(true);
    }

    public void setNotify(boolean set) {
        this.accountService.loadAppTop(set);
    }

    public void requestCode(String url) {
        this.loadHelper.startBitmapLoad(url);
    }

    /**
     * Pairs with setName, since both go through the CharacterActionType accessors of
     * accountService. getEmail/setEmail, getPhone/setPhone, getAddress/setAddress and
     * getBirthDate/setBirthDate are paired the same way on their own accessors.
     */
    public String getName() {
        return this.accountService.getCharacterActionType();
    }

    public String getEmail() {
        return this.accountService.getCharacterExternalLink();
    }

    public String getPhone() {
        return this.accountService.getCharacterInternalLink();
    }

    public String getAddress() {
        return this.accountService.getCharacterMessage();
    }

    public Date getBirthDate() {
        return this.accountService.getCharacterLastUpdatedAt();
    }

    /**
     * defaultValue is handed to isCharacterShown unchanged, and setVerified writes the same flag
     * through setCharacterShown.
     */
    public boolean checkStatus(boolean defaultValue) {
        return this.accountService.isCharacterShown(defaultValue);
    }

    /**
     * Reads the last focused task, which setPlan writes, while getDefaultPlan and setDefaultPlan
     * use the priority task instead.
     */
    public HomeTopModel.CompletionType getPlanInfo() {
        return this.accountService.getLastFocusedTask();
    }

    public HomeTopModel.CompletionType getDefaultPlan() {
        return this.accountService.getPriorityTask();
    }

    public void clearForm() {
        this.accountService.loadSessionKey();
    }

    public boolean hasConsent() {
        return this.accountService.isLoading();
    }

    public String getToken2() {
        return this.accountService.getRebornMagicTaskName();
    }

    public boolean isActive() {
        return this.accountService.isGraceExpired2();
    }

    /**
     * Static, so the cached entity can be read or cleared through AppTopPresenter without a
     * presenter instance.
     */
    public static HomeTopModel getAccount() {
        return AppTopPresenter.getAppTopEntity();
    }

    public static void clearAccount() {
        AppTopPresenter.resetProfile();
    }

    public void trackEvent(Object key, String source) {
        this.eventHelper.loadBitmap(key, source);
    }

    @Override
    public void showItem(HomeTopModel model) {
        view.showUserInfo(model);
    }

    @Override
    public void showDetail(HomeTopModel model) {
        view.showSettings(model);
    }

    @Override
    public void showSummary(HomeTopModel model) {
        view.showProfile(model);
    }

    /**
     * Helper messages reach the view as showError, not showMessage; the view's showMessage is fed
     * by showImagePath instead.
     */
    @Override
    public void showMessage(String message) {
        view.showError(message);
    }

    public void setPlan(HomeTopModel.CompletionType byLocation) {
        this.accountService.setLastFocusedTask(byLocation);
    }

    public void setDefaultPlan(HomeTopModel.CompletionType byLocation) {
        this.accountService.setPriorityTask(byLocation);
    }

    public void setName(String name) {
        this.accountService.setCharacterActionType(name);
    }

    public void setEmail(String email) {
        this.accountService.setCharacterExternalLink(email);
    }

    public void setPhone(String phone) {
        this.accountService.setCharacterInternalLink(phone);
    }

    public void setAddress(String address) {
        this.accountService.setCharacterMessage(address);
    }

    /**
     * This two-argument form keeps the source object with the bitmap and goes to showPhoto,
     * whereas the one-argument form below goes to showImage.
     */
    @Override
    public void showImage(Object source, Bitmap bitmap) {
        view.showPhoto(source, bitmap);
    }

    /**
     * All three arguments are ignored, so every contract-check result only opens the dialog.
     */
    @Override
    public void onContractChecked(String message, String info, boolean status) {
        view.showDialog();
    }

    public void setBirthDate(Date birthDate) {
        this.accountService.setCharacterLastUpdatedAt(birthDate);
    }

    public void setVerified(boolean verified) {
        this.accountService.setCharacterShown(verified);
    }

    /**
     * The Object from a failed image load reaches the view as showData, because the view's
     * showError already takes the String from showMessage.
     */
    @Override
    public void showError(Object source) {
        view.showData(source);
    }

    @Override
    public void onUnregistered() {
        view.hideProgress();
    }

    @Override
    public void onGraceExpired(boolean changed) {
        view.showBusy(changed);
    }

    @Override
    public void onGracePeriod(boolean on, int count) {
        view.showStatus(on, count);
    }

    @Override
    public void showImagePath(String message) {
        view.showMessage(message);
    }

    // 读取到的图片直接交给View，由View处理null的情况。
    @Override
    public void showImage(Bitmap bitmap) {
        view.showImage(bitmap);
    }
}
