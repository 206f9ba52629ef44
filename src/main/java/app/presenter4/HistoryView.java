package app.presenter4;

import java.util.Calendar;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA029Result;

/**
 * 「健康ログ」画面
 */
public interface HistoryView extends BaseView {

    /**
     * 健康ログ一覧を表示する
     *
     * @param items 健康ログ一覧リスト
     */
    void showList(List<CA029Result> items);

    /**
     * 期間指定でログを表示する
     *
     * @param startDate 対象期間（開始）
     * @param endDate   対象期間（終了）
     * @param items     健康ログリスト
     */
    void showHistory(Calendar startDate, Calendar endDate, List<CA007Result> items);

}
