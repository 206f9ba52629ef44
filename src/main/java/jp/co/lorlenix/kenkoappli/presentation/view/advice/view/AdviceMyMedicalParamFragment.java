/*
 * Fragment that shows checkup results split across seven category views and pops up a short-lived
 * advice window when a category reports a selected value. newInstance stores the results and a
 * position in the arguments. onCreateView inflates the layout and binds it. onViewCreated chooses
 * the result list and hands it, with the position, to every category view, registering itself as
 * the callback on all but the basic-information view. onValueSelected then calls showAdvicePopup,
 * which adds a view to the WindowManager and removes it after 3 seconds.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import app.model.AdviceMyMedicalResultModel;
import app.model.AdviceResultModel;

import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * 健康診断項目の全詳細表示Fragment
 */

public class AdviceMyMedicalParamFragment extends AdviceFragment implements AdviceCategoryView.ValueCallback {

    // 健康診断結果
    private ArrayList<AdviceMyMedicalResultModel> medicalResults;

    // 指定した項目
    private int position;

    @BindView(R.id.category_basic_information)
    CategoryBasicInformationView categoryBasicInformationView;
    @BindView(R.id.category_bmi)
    CategoryBMIView categoryBMIView;
    @BindView(R.id.category_blood_pressure)
    CategoryBloodPressureView categoryBloodPressureView;
    @BindView(R.id.category_fat)
    CategoryFatView categoryFatView;
    @BindView(R.id.category_liver)
    CategoryLiverView categoryLiverView;
    @BindView(R.id.category_blood_sugar)
    CategoryBloodSugarView categoryBloodSugarView;
    @BindView(R.id.category_kindly)
    CategoryKindlyView categoryKindlyView;

    /**
     * 健康診断項目詳細表示初期化
     *
     * @param data     健康診断の結果
     * @param position 健康診断項目のポイント
     * @return 生成したFragment
     */
    public static AdviceMyMedicalParamFragment newInstance(ArrayList<AdviceMyMedicalResultModel> data, int position) {
        // Create instances through this method, because onViewCreated reads the arguments without
        // a null check.
        AdviceMyMedicalParamFragment fragment = new AdviceMyMedicalParamFragment();

        // 診断結果を格納
        Bundle args = new Bundle(2);
        args.putSerializable("param_result_model", data);
        args.putInt("param_position", position);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.advice_fragment_advice_param, container, false);
        //ButterKnifeの設定
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 引数を取得する
        Bundle args = this.getArguments();

        // 親Activityを取得
        FragmentActivity activity = getActivity();
        if (activity instanceof AdviceActivity) {

            // 健康診断の結果を取得する
            AdviceResultModel resultModel = ((AdviceActivity)activity).getAdviceResult();
            // Under AdviceActivity the list stored in the arguments is ignored, and a null result
            // model passes null on to every category view.
            medicalResults = resultModel != null ? resultModel.getMedicalCheckupResults() : null;
        } else {
            medicalResults = (ArrayList<AdviceMyMedicalResultModel>) args.getSerializable("param_result_model");
        }

        // The position always comes from the arguments, and Bundle.getInt returns 0 if the key is
        // missing.
        position = args.getInt("param_position");

        // The basic-information view gets data but no callback.
        categoryBasicInformationView.setData(medicalResults, position);

        categoryBMIView.setData(medicalResults, position);
        categoryBMIView.setCallback(this);

        categoryBloodPressureView.setData(medicalResults, position);
        categoryBloodPressureView.setCallback(this);

        categoryFatView.setItems(medicalResults, position);
        categoryFatView.setCallback(this);

        categoryLiverView.setItems(medicalResults, position);
        categoryLiverView.setCallback(this);

        categoryBloodSugarView.setData(medicalResults, position);
        categoryBloodSugarView.setCallback(this);

        categoryKindlyView.setItems(medicalResults, position);
        categoryKindlyView.setCallback(this);
    }

    /**
     * 健康診断項目詳細表示をポップアップ
     *
     * @param left 表示位置のX座標
     * @param top 表示位置のY座標
     * @param msg 表示するアドバイス
     */
    private void showAdvicePopup(int left, int top, String msg) {

        // WindowManagerの取得
        final WindowManager mWindowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

        // Viewを作成する
        final AdviceCheckupExtensionView view = new AdviceCheckupExtensionView(getActivity());
        view.setAdvice(msg);
        // Measuring with UNSPECIFIED gives the popup's natural size, which is needed to place it
        // before it is added.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        float density = getResources().getDisplayMetrics().density;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Example at density 2 with a measured size of 300 by 100 and left 500, top 400: x = 500 −
        // (300 − 128) = 328 and y = 400 − (100 + 64) = 236. The right edge lands 64dp right of
        // left and the bottom edge 32dp above top.
        params.x = left - (view.getMeasuredWidth() - (int) (64.0f * density));
        params.y = top - (view.getMeasuredHeight() + (int) (32.0f * density));
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        // TOP|LEFT makes x and y offsets from the top-left corner.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        mWindowManager.addView(view, params);

        // 3秒後に削除する
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 3000 ms the view is removed, unless it no longer has a window token, which
                // means it is already detached.
                if (view.getWindowToken() != null) {
                    mWindowManager.removeView(view);
                }
            }
        }, 3000);
    }

    /**
     * 項目選択時のコールバック。ポップアップを表示する
     *
     * @param left 表示位置のX座標
     * @param top 表示位置のY座標
     * @param msg 表示するアドバイス
     */
    @Override
    public void onValueSelected(int left, int top, String msg) {
        // Each selection adds a new popup, so quick repeated selections can stack several at once.
        showAdvicePopup(left, top, msg);
    }
}
