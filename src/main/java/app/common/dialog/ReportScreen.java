/*
 * Loads, reloads and saves family information through a FamilyInfoPresenter and relays the results
 * to a ReportView. The controller implements FamilyInfoView, so presenter callbacks arrive here
 * and map one-to-one onto view methods. loadReport asks for inquiry data, and reloadReport asks
 * for family data.
 */
package app.common.dialog;

import android.content.Context;

import java.util.List;

import app.common.home.BaseController;
import app.model.FamilyInfoModel;
import app.presenter4.FamilyInfoPresenter;
import app.presenter4.FamilyInfoView;

public final class ReportScreen
    extends  BaseController
    implements FamilyInfoView {

    /** 家族情報 */
    private final FamilyInfoPresenter  loader;

    /** ビュー */
    private final ReportView view;

    /**
     *
     * コンストラクタ
     *
     * @param context
     *  コンテキスト
     * @param view
     *         ビュー
     */
    public ReportScreen(Context context, ReportView view) {
        super(context, view);
        this.view = view;

        /* 家族情報 生成 */
        this.loader = new FamilyInfoPresenter(context, this);
    }


    /**
     * 問い合わせのロード
     *
     */
    public void loadReport() {
        this.loader.loadInquiry();
    }

    /**
     * 家族情報のロード
     *
     */
    public void reloadReport() {
        this.loader.loadFamilyInfo();
    }

    /**
     * 家族情報の保存
     *
     * @param list
     *         家族データリスト
     */
    public void addEntries(List<FamilyInfoModel> list) {
        // The list reference is handed straight to the presenter.
        this.loader.saveFamilyInfo(list);
     }

    /**
     * ユーザ情報 キー情報取得
     *
     * @see app.presenter4.FamilyInfoView#showNames(java.lang.String[])
     */
    @Override
    public void showNames(String[] key2) {
        // The key array is forwarded unchanged.
        this.view.onKeys(key2);
    }

    /**
     * ユーザ情報 一覧取得
     *
     * @see app.presenter4.FamilyInfoView#showList(java.util.List)
     */
    @Override
    public void showList(List<FamilyInfoModel> data) {
        this.view.onReport(data);
    }

    /**
     * ユーザ情報 取得中
     *
     * @see app.presenter4.FamilyInfoView#showEmpty()
     */
    @Override
    public void showEmpty() {
        // The presenter's empty signal is shown as a loading state, not as an empty list.
        this.view.onLoading();
    }

    /**
     * ユーザ情報 取得完了/エラ
     *
     * @see app.presenter4.FamilyInfoView#hideProgress()
     */
    @Override
    public void hideProgress() {
        // Hidden progress is shown to the view as an empty report.
        this.view.onEmptyReport();
    }

}
