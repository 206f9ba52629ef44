/*
 * Screen callbacks for ImagePresenter, receiving a loaded bitmap, the placeholder when the bitmap
 * is null, and monthly activity data.
 */
package app.presenter;

import android.graphics.Bitmap;

import app.common.home.ControllerCallbacks;
import app.model.MonthlyActivity;

/**
 * {@link ImagePresenter}使用的View接口。
 */
public interface MonthlyAchievementView extends ControllerCallbacks {
    void showImage(Bitmap bitmap);

    void showAnalysis(MonthlyActivity data);

    void showPlaceholder();
}
