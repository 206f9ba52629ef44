/*
 * Adds onReportReady, which ReportController calls from showLoading.
 */
package app.common.home;

/**
 * {@link ReportController} からのイベント通知先
 *
 */
public interface ReportCallbacks extends ControllerCallbacks {
    void onReportReady();
}
