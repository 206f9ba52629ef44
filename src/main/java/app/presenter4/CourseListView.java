package app.presenter4;

import app.model.PointReportData;

/**
 * 「ポイントチャレンジ（参加済）」画面
 */
public interface CourseListView extends BaseView {

    /**
     * コースリストを表示する
     *
     * @param items コースリスト
     */
    void showCourses(PointReportData items);

}
