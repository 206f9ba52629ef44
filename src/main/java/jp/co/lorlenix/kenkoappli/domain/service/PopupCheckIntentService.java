/*
 * Fetches popup notifications for a given service plan on a worker thread, keeps those whose
 * category is in a fixed set, and hands the survivors to PopupDisplayer. startCheck queues the
 * work unless the shared running flag shows a check in progress. handleActionSync raises that flag
 * for the duration of the fetch and display and clears it in a finally block, so a failure never
 * leaves it set.
 */
package jp.co.lorlenix.kenkoappli.domain.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.common.model.PushCategory;
import app.common.model.ServicePlan;

import app.model.PopupNotificationModel;

import watcher.PopupDisplayer;

import app.presenter4.NotificationListLoader;

import app.common.security.Logger;

public final class PopupCheckIntentService extends IntentService {

    private static final String logTag = PopupCheckIntentService.class.getName();

    private static final String actionCheck = PopupCheckIntentService.class.getName() + ".ACTION_SYNC";

    /**
     * There are twelve categories; a popup whose category is outside this set, or null, is dropped
     * before display.
     */
    private static final EnumSet<PushCategory> targetTypes = EnumSet.of(
            PushCategory.START_LOTTERY,
            PushCategory.PREMIUM_LOTTERY,
            PushCategory.DORMANT_USER,
            PushCategory.FAMILY_INVITATION,
            PushCategory.REGISTER_ADVICE_TERM,
            PushCategory.REGISTER_ADVICE_FIRST,
            PushCategory.DOWNLOAD_PRIVILEGE,
            PushCategory.EXT_CAMPAIGN,
            PushCategory.EXT_CAMPAIGN_PUSH,
            PushCategory.SSO_AUTH,
            PushCategory.GOT_POINTS,
            PushCategory.EVENT_POPUP
    );

    /**
     * The field is static, so every instance and caller thread reads the same flag; AtomicBoolean
     * makes updates visible across threads.
     */
    private static AtomicBoolean running = new AtomicBoolean();

    public PopupCheckIntentService() {
        super(PopupCheckIntentService.class.getName());
    }

    public static boolean isRunning() {
        return running.get();
    }

    public static void startCheck(Context context, ServicePlan appMode) {
        // The flag is raised only when the worker starts, so a call made before then still queues
        // a second intent, which IntentService runs after the first.
        if (isRunning()) {
            Logger.debug(logTag, "PopupCheckIntentService is running. Skip startCheckAction.");
            return;
        }
        Intent intent = new Intent(context, PopupCheckIntentService.class);
        intent.setAction(actionCheck);
        intent.putExtra("AppModeCode", appMode);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (TextUtils.equals(intent.getAction(), actionCheck)) {
            // Read back under the same key that startCheck used; a missing extra yields null,
            // which is passed on unchanged.
            final ServicePlan appMode = (ServicePlan) intent.getSerializableExtra("AppModeCode");
            handleActionSync(appMode);
        }
    }

    private void handleActionSync(ServicePlan appMode) {
        Logger.debug(logTag, "begin handleActionSync");
        running.set(true);
        {
            NotificationListLoader loader = new NotificationListLoader(this);
            try {
                List<PopupNotificationModel> popups = loader.fetchPopupNotifications(appMode);

                LinkedList<PopupNotificationModel> availablePopups = new LinkedList<>();
                for (PopupNotificationModel popup : popups) {
                    if (isTargetPopup(popup)) {
                        availablePopups.addLast(popup);
                    }
                }

                PopupDisplayer.show(this, availablePopups);
            } catch (Exception e) {
                Logger.error(logTag, "PopupCheckIntentService failed...", e);
            } finally {
                running.set(false);
            }
        }
        Logger.debug(logTag, "end handleActionSync");
    }

    private static boolean isTargetPopup(PopupNotificationModel popup) {
        PushCategory category = popup.getAppNotificationType();
        return targetTypes.contains(category);
    }
}
