/*
 * Base class for premium pages, each a subclass that supplies a content layout and a bindData
 * method. onCreateView inflates the content layout into a shared page frame and then binds views
 * with ButterKnife. The page index is restored in onCreate from saved state or the arguments, and
 * saved again when state is saved. Once the view exists, bindData runs with AccountPresenter's
 * account, and setData rebinds later with newer data.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import app.model.HomeTopModel;
import app.presenter.AccountPresenter;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumHomeActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * ページ表示用のベースクラス
 *
 */
public abstract class PremiumPageFragment extends Fragment {

    /** ログ出力用タグ */
    private static final String TAG = PremiumPageFragment.class.getSimpleName();

    /** ページ番号 */
    protected int pageIndex;

    /** Activity */
    protected PremiumHomeActivity activity;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must be a PremiumHomeActivity, or this cast throws; getContract later reads
        // from it.
        activity = (PremiumHomeActivity) getActivity();

        // Saved state wins over the arguments; with neither bundle, pageIndex stays 0.
        Bundle bundle = savedInstanceState;
        if (bundle == null) {
            bundle = getArguments();
        }
        if (bundle != null) {
            //退避していたページ情報を復元
            pageIndex = bundle.getInt("PageIndex");
        }
    }

    /**
     * onCreateView is final, so subclasses change their content only through getContentLayout.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        final View rootView = inflater.inflate(R.layout.premium_fragment_page_common, container, false);

        // ルートビュー
        final ViewGroup rootContainer = (ViewGroup) rootView.findViewById(R.id.prmPageRootView);
        // 各ページビューを追加
        inflater.inflate(getContentLayout(), rootContainer);

        // Binding runs after the content layout has been inflated into the frame, so ids that live
        // only in the subclass layout are found.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    /**
     * コンテンツビューのレイアウトID
     *
     * @return コンテンツビューのレイアウトID
     */
    protected abstract int getContentLayout();

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        //リソース開放されてもページが復元できるようにページ番号のみ退避
        outState.putInt("PageIndex", pageIndex);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // The first bind uses AccountPresenter.getAccount() as the HomeTopModel, before any
        // setData call.
        bindData(AccountPresenter.getAccount());
    }

    /*
     * コントラクトモデルの取得
     *
     * @return コントラクトモデル
     */
    public HomeTopModel getContract() {
        // Depends on activity, which is set in onCreate; before that it is null.
        return activity.getLatestHomeData();
    }

    /**
     * データの設定
     *
     * @param data コントラクトモデル
     */
    public void setData(final HomeTopModel data) {
        bindData(data);
    }

    /**
     * データとViewの紐付け
     *
     * @param data データ
     */
    public abstract void bindData(final HomeTopModel data);
}
