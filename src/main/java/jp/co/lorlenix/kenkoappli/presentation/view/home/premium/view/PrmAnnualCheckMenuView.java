/*
 * Menu tile whose image shows an annual check status. A static EnumMap maps each status to a
 * drawable, and setAnnualCheckStatus swaps the image. The base constructor's image hook returns 0,
 * so this constructor then applies UNKNOWN to give the tile its first picture; later calls replace
 * it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.EnumMap;
import java.util.Map;

import app.model.HomeTopModel;
import jp.co.neofirst.kenkoappli.R;

public final class PrmAnnualCheckMenuView extends AbsPrmMenuView {
    /**
     * UNKNOWN and NOT_CHECKED map to the same drawable, so the image alone cannot tell them apart.
     */
    private static final Map<HomeTopModel.AnnualCheckStatus, Integer> statusIconMap;
    static {
        statusIconMap = new EnumMap<>(HomeTopModel.AnnualCheckStatus.class);
        statusIconMap.put( HomeTopModel.AnnualCheckStatus.UNKNOWN, R.drawable.prm_insurance_category_check_notimplemented );
        statusIconMap.put( HomeTopModel.AnnualCheckStatus.DONE, R.drawable.prm_insurance_category_check_performed );
        statusIconMap.put( HomeTopModel.AnnualCheckStatus.NOT_CHECKED, R.drawable.prm_insurance_category_check_notimplemented );
        statusIconMap.put( HomeTopModel.AnnualCheckStatus.NON_PERIODIC, R.drawable.prm_insurance_category_check_preparation );
    }

    /**
     * コンストラクタ
     * @param context コンテキスト
     * @param attrs XMLパラメータ
     */
    public PrmAnnualCheckMenuView( final Context context, final AttributeSet attrs ) {
        super( context, attrs );

        setAnnualCheckStatus( HomeTopModel.AnnualCheckStatus.UNKNOWN );
    }

    /**
     * アニュアルチェック状態に応じた画像を設定する
     * @param status アニュアルチェック状態格納用ステータス
     */
    public void setAnnualCheckStatus( final HomeTopModel.AnnualCheckStatus status ) {
        // status must be a mapped key: for null, or a status with no entry, get returns null and
        // unboxing it to int throws NullPointerException.
        final int res = statusIconMap.get( status );
        mImageView.setImageResource( res );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getImageResId() {
        // 画像は状態に応じて setAnnualCheckStatus で設定するため
        return 0;
    }
}
