/*
 * Extends BaseView with a WearableDevice notice-item callback and showRetry2.
 */
package app.presenter4;

import app.common.model.WearableDevice;

public interface NoticeView extends BaseView {

    void showNoticeItem(WearableDevice noticeItem);

    void showRetry2();

}
