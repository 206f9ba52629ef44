/*
 * Drives the home top screen: it reads the cached top data from the default Realm, requests fresh
 * data on a SerialAsyncTask, merges the two into a HomeTopModel, shows it through AppTopView and
 * saves it locally when the response carries any content. Most other methods are typed getters and
 * setters over AppPreferences keys for the character card, the last focused and priority tasks,
 * the stored task name and the cache timestamp. loadAppTop must read the cache date and the cached
 * expiry before the request, because both are sent with it. The loading flag is the only mutable
 * field.
 */
package app.presenter4;

import android.content.Context;

import app.common.model.ContractTier;
import app.common.model.ValidityStatus2;
import app.common.security.Clock;
import app.common.security.DateUtils;
import app.common.security.Logger;
import app.model.HomeTopModel;
import app.model.ProfileModel;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import io.realm.Realm;

import java.io.IOException;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.AppTopLocalDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.BodyMeasureDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.HistoryPageSource;
import jp.co.lorlenix.kenkoappli.data.entity.realm.AppTopEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA102Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA142Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class AppTopPresenter extends UserSessionManager {

    private static final String TAG = "d2";

    // 画面
    private final AppTopView view;
    /**
     * Set true by loadAppTop just before the request is queued and cleared by handleAppTopResult,
     * onAppTopResponse or onAppTopError, so isLoading reports whether a top request is still
     * outstanding.
     */
    private boolean loading;

    public AppTopPresenter(Context context, AppTopView view) {
        super(context, view);
        this.view = view;
    }

    public String getCharacterActionType() {
        return AppPreferences.getString("characterActionType");
    }

    public String getCharacterInternalLink() {
        return AppPreferences.getString("characterInternalLink");
    }

    public String getCharacterExternalLink() {
        return AppPreferences.getString("characterExternalLink");
    }

    public String getCharacterMessage() {
        return AppPreferences.getString("characterMessage");
    }

    public Date getCharacterLastUpdatedAt() {
        return AppPreferences.getDate("characterLastUpdatedAt");
    }

    public boolean isCharacterShown(boolean defaultValue) {
        return AppPreferences.getBoolean("isCharacterShown", defaultValue);
    }

    public boolean isLoading() {
        return loading;
    }

    public String getRebornMagicTaskName() {
        return AppPreferences.getString("REBORN_MAGIC_TASK_NAME");
    }

    public void setCharacterActionType(String value) {
        AppPreferences.putString("characterActionType", value);
    }

    public void setCharacterInternalLink(String value) {
        AppPreferences.putString("characterInternalLink", value);
    }

    public void setCharacterExternalLink(String value) {
        AppPreferences.putString("characterExternalLink", value);
    }

    public void setCharacterMessage(String value) {
        AppPreferences.putString("characterMessage", value);
    }

    public void setCharacterLastUpdatedAt(Date value) {
        AppPreferences.putDate("characterLastUpdatedAt", value);
    }

    public void setCharacterShown(boolean value) {
        AppPreferences.putBoolean("isCharacterShown", value);
    }

    /**
     * Static entry point to the cached top data for callers without a presenter; null when the
     * local DB holds no entity.
     */
    public static HomeTopModel getAppTopEntity() {
        return loadAppTopEntity();
    }

    /**
     * Forces the stored profile's service type to STANDARD and writes it back; with no stored
     * profile nothing is written.
     */
    public static void resetProfile() {
        // プロファイルエンティティ取得
        ProfileModel profile = loadProfile();

        // プロファイルエンティティがnullの場合は何もしない
        if (profile == null) {
            return;
        }

        // 利用サービスの種類をSTANDARDに設定
        profile.setServiceType(ContractTier.STANDARD);

        // プロファイルエンティティ保存
        ProfileEntity entity = new ProfileEntity(profile);
        saveProfile(entity);
    }

    /**
     * Returns true as soon as any one of the twelve checked root-path, column, recipe and task
     * fields is non-null; a response with all of them null counts as empty, and handleAppTopResult
     * then skips both the DB save and the cache-date update.
     */
    private boolean hasAppTopContent(final CA102Result result) {
        if (result.getOkusuriRootPath() != null) {
            return true;
        }
        if (result.getColumnImageUrl() != null) {
            return true;
        }
        if (result.getColumnTitle() != null) {
            return true;
        }
        if (result.getColumnContentId() != null) {
            return true;
        }
        if (result.getTanitaRecipeTitle() != null) {
            return true;
        }
        if (result.getTanitaRecipeImage() != null) {
            return true;
        }
        if (result.getTanitaRecipeContentId() != null) {
            return true;
        }
        if (result.getFincRecipeTitle() != null) {
            return true;
        }
        if (result.getFincThumbnail() != null) {
            return true;
        }
        if (result.getFincRecipeContentId() != null) {
            return true;
        }
        if (result.getRebornMagicTaskName() != null) {
            return true;
        }
        if (result.getRebornMagicTaskExpireDate() != null) {
            return true;
        }
        return false;
    }

    /**
     * Called with the model read from the DB before the merge in handleAppTopResult, not the
     * merged one, alongside the fresh server result.
     */
    private static void saveAppTop(final CA102Result result, final HomeTopModel model) {
        AppTopLocalDataSource ds = new AppTopLocalDataSource();
        ds.saveAppTop(result, model);
    }

    /**
     * Stores Clock's current time as epoch milliseconds; getCacheDate reads it back with 0 meaning
     * never recorded, which loadAppTop turns into a null last-cache date.
     */
    private void recordCacheDate() {
        long value = getServerTime();
        AppPreferences.putLong("HEALTHY_LAST_CMS_CACHED_DATE", value);
    }

    private long getCacheDate() {
        return AppPreferences.getLong("HEALTHY_LAST_CMS_CACHED_DATE", 0);
    }

    /**
     * Parses the stored enum name back; an unset key gives null, and a name matching no
     * CompletionType constant makes valueOf throw IllegalArgumentException, which is caught and
     * also gives null.
     */
    public HomeTopModel.CompletionType getLastFocusedTask() {
        String lastFocusedTaskName = AppPreferences.getString("LAST_FOCUSED_TASK");
        if (lastFocusedTaskName == null) {
            return null;
        }

        try {
            return HomeTopModel.CompletionType.valueOf(lastFocusedTaskName);

        } catch(Exception e) {
            return null;
        }
    }

    /**
     * Null is stored as-is to clear the key; otherwise name() is stored, the exact form
     * getLastFocusedTask parses with valueOf.
     */
    public void setLastFocusedTask(HomeTopModel.CompletionType completionType) {
        if (completionType == null) {
            AppPreferences.putString("LAST_FOCUSED_TASK", null);

        } else {
            String name = completionType.name();
            AppPreferences.putString("LAST_FOCUSED_TASK", name);
        }
    }

    /**
     * Same parsing rules as getLastFocusedTask, for the PRIORITY_TASK key.
     */
    public HomeTopModel.CompletionType getPriorityTask() {
        String priorityTaskName = AppPreferences.getString("PRIORITY_TASK");
        if (priorityTaskName == null) {
            return null;
        }

        try {
            return HomeTopModel.CompletionType.valueOf(priorityTaskName);

        } catch(Exception e) {
            return null;
        }
    }

    public void setPriorityTask(HomeTopModel.CompletionType completionType) {
        if (completionType == null) {
            AppPreferences.putString("PRIORITY_TASK", null);

        } else {
            String name = completionType.name();
            AppPreferences.putString("PRIORITY_TASK", name);
        }
    }

    /**
     * The Realm instance is closed on every exit by try-with-resources, so the entity is copied
     * into a HomeTopModel inside the block while its fields can still be read; null means nothing
     * is cached.
     */
    private static HomeTopModel loadAppTopEntity() {
        try (Realm realm = Realm.getDefaultInstance()) {
            AppTopLocalDataSource ds = new AppTopLocalDataSource();
            AppTopEntity entity = ds.getAppTop(realm);
            if (entity == null) {
                return null;
            }
            return new HomeTopModel(entity);
        }
    }

    private static long getServerTime() {
        return Clock.getInstance().now().getTime();
    }

    /**
     * A null validity status is treated as expired and returns true; otherwise only GRACE_EXPIRED
     * returns true.
     */
    public boolean isGraceExpired2() {
        ValidityStatus2 validityStatus = getContractValidity();
        if (validityStatus == null) {
            return true;
        }

        return validityStatus == ValidityStatus2.GRACE_EXPIRED;
    }

    /**
     * The all flag is sent to the server, passed to HomeTopModel and decides which view callbacks
     * handleAppTopResult fires.
     */
    public void loadAppTop(final boolean all) {
        final String lastCacheDate;
        final long cacheDate = getCacheDate();
        // 0 means no cache date was ever recorded, so null is sent; otherwise the stored millis
        // are formatted by DateUtils.format.
        if (cacheDate > 0) {
            lastCacheDate = DateUtils.format(new Date(cacheDate));
        } else {
            lastCacheDate = null;
        }

        // Read before the request so the cached task expiry date can be sent with it; with no
        // cached entity null is sent.
        final HomeTopModel data = loadAppTopEntity();
        final String lastExpireDate;
        if (data != null) {
            lastExpireDate = data.getRebornMagicTaskExpireDate();
        } else {
            lastExpireDate = null;
        }

        loading = true;

        // The fetch runs in runInBackground with the current authorization header; a response
        // reaches onAppTopResponse through onPending, and failures go to onAppTopError.
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA102Result>>() {

            @Override
            protected CACommonResponse<CA102Result> runInBackground(Void... params) throws IOException, CoreServerException {
                return new HistoryPageSource(context, ownerId).fetchHistoryPage(getAuthorizationHeader(), lastCacheDate, lastExpireDate, all);
            }

        }).onPending((response) -> onAppTopResponse(all, response)).onRejected(this::onAppTopError);
    }

    /**
     * Fetches the CA142 result and shows its session key through view.showMessage; the loading
     * flag is left alone.
     */
    public void loadSessionKey() {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA142Result>>() {

            @Override
            protected CACommonResponse<CA142Result> runInBackground(Void... params) throws IOException, CoreServerException {
                return new BodyMeasureDataSource(context, ownerId).fetchBodyMeasure(getAuthorizationHeader());
            }

        }).onPending((response) -> onSessionKeyResponse(response)).onRejected(this::onSessionKeyError);
    }

    /**
     * Any Throwable thrown while handling, including a failed cast or a view callback, is reported
     * and logged instead of escaping; loading is cleared afterwards on every path, including the
     * non-success branch where handleAppTopResult never runs.
     */
    private void onAppTopResponse(final boolean all, final CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                CA102Result result = (CA102Result)response.getResult();
                handleAppTopResult(result, all);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable e) {
            notifyFailure(view, e);
            Logger.error(TAG, "Failed on app top data retrieve", e);
        }

        loading = false;
    }

    private void onSessionKeyResponse(final CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                CA142Result result = (CA142Result)response.getResult();
                String rebornMagicSessionKey = result.getRebornMagicSessionKey();
                view.showMessage(rebornMagicSessionKey);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable e) {
            notifyFailure(view, e);
            Logger.error(TAG, "Failed on getting reborn magic session key", e);
        }
    }

    /**
     * Clears loading so isLoading does not stay true after a failed request.
     */
    private void onAppTopError(Throwable e) {
        notifyFailure(view, e);
        loading = false;
    }

    private void onSessionKeyError(Throwable e) {
        notifyFailure(view, e);
    }

    private void handleAppTopResult(final CA102Result result, final boolean all) {
        loading = false;

        HomeTopModel value = new HomeTopModel(result, all);

        // オクすりコラムのルートパスをローカルストレージに保存
        String okusuriRootPath = value.getOkusuriRootPath();
        // Written unconditionally, so a null root path from the server is passed on to
        // AppPreferences as well.
        AppPreferences.putString("LOCAL_STORAGE_KEY_OKUSURI_ROOT_PATH", okusuriRootPath);

        // リボーンマジックタスクの最新情報で上書き
        String rebornMagicTaskName = value.getRebornMagicTaskName();
        // Only a non-null name overwrites the stored one, so getRebornMagicTaskName keeps the last
        // known name when the server omits it.
        if (rebornMagicTaskName != null) {
            AppPreferences.putString("REBORN_MAGIC_TASK_NAME", rebornMagicTaskName);
        }

        // ローカルDBデータ読み込み
        HomeTopModel data = loadAppTopEntity();

        // data may be null when nothing is cached; it is passed to copyDefaultsFrom either way.
        value.copyDefaultsFrom(data);

        // キャッシュ日付の判定結果により、ローカルDBの完了タスク情報を使うか決める
        if (DateUtils.isToday(getCacheDate())) {
            // getCacheDate still holds the previous save time here, since recordCacheDate runs
            // later: a cache last written yesterday makes isToday false and null is passed, while
            // one from earlier today passes the DB model.
            value.updateNewCompletions(data);
        } else {
            value.updateNewCompletions(null);
        }

        // showItem always runs; with all true and a null character message it is the only
        // callback, and with all false it is followed by showDetail.
        view.showItem(value);

        // 全件取得でキャラクターメッセージがある場合に通知
        if (all && value.getCharacterMessage() != null) {
            view.showSummary(value);
        }

        if (!all) {
            view.showDetail(value);
        }

        // 取得データの状態が有効な場合だけを保存する
        if (hasAppTopContent(result)) {
            // アプリトップ情報をローカルDBに保存
            saveAppTop(result, data);

            // Record last cached date.
            recordCacheDate();

        } else {
            // Reached when every field checked by hasAppTopContent is null: the DB and cache date
            // stay as they were, so the next loadAppTop sends the same last-cache date.
            Logger.debug(TAG, "Not valid data");
        }
    }
}
