/*
 * Shows coupons as list rows with title, shop, deadline, stock text and two images, and forwards
 * taps to one listener. Images arrive separately: the caller fetches each URL and passes the
 * bitmap to setImage, which caches it by URL and redraws the list so getView can pick it up. Rows
 * whose URL is not cached yet, or is empty, show no image. Tapping a row reports onCouponClicked,
 * and its select button reports onCouponSelected, both with the coupon ID.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.model.StockStatus;
import app.common.security.DateUtils;
import app.model.CouponModel;

import jp.co.neofirst.kenkoappli.R;

/**
 * 特典情報選択リストのアダプター.
 * 行のタップで詳細、「選択」ボタンでクーポンの申込を通知する.
 */
public final class CouponListAdapter extends ArrayAdapter<CouponModel> {

    /**
     * リストからの通知先
     */
    public interface AdapterClickListener {
        /**
         * クーポンの「選択」ボタンが押された
         *
         * @param couponId クーポンID
         */
        void onCouponSelected(long couponId);

        /**
         * クーポンの行が押された
         *
         * @param couponId クーポンID
         */
        void onCouponClicked(long couponId);
    }

    private final int layoutId;
    private final LayoutInflater inflater;
    /** 画像URLごとに取得済みの画像 */
    private final Map<Object, Bitmap> images = new HashMap<>();
    /**
     * May stay null, and clicks are then ignored; handlers read it at click time, so it can be set
     * or replaced after rows are bound.
     */
    private AdapterClickListener listener;

    public CouponListAdapter(Context context, int layoutId, List<CouponModel> items) {
        super(context, layoutId, items);
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
    }

    public void setListener(AdapterClickListener listener) {
        this.listener = listener;
    }

    /**
     * リストの内容を置き換える.
     */
    public void setItems(List<CouponModel> items) {
        // Only the items are replaced; cached images are kept, so rows whose URLs come back show
        // their bitmap at once.
        clear();
        addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 取得した画像を保持し、その画像URLを持つ行を描き直す.
     *
     * @param id     画像URL (画像取得時のタグ)
     * @param bitmap 画像 (取得できなかったときは null)
     */
    public void setImage(Object id, Bitmap bitmap) {
        // A null bitmap is stored as well, and notifyDataSetChanged redraws all visible rows,
        // which run bindImage again against the updated map.
        images.put(id, bitmap);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, so every field below is set on each call or the previous
        // coupon's values would show.
        final View view = convertView != null ? convertView : inflater.inflate(layoutId, parent, false);
        final CouponModel item = getItem(position);

        ((TextView) view.findViewById(R.id.couponListItemTitle)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.couponListItemShop)).setText(item.getUsefulShop());
        ((TextView) view.findViewById(R.id.couponListItemDeadline)).setText(
                item.getPublishEndDate() != null ? DateUtils.format(item.getPublishEndDate()) : "");
        ((TextView) view.findViewById(R.id.couponListItemStock)).setText(getStockStatusText(item.getStockStatusType()));
        // Each image is either set or cleared, since a recycled row may still hold another
        // coupon's bitmap.
        bindImage((ImageView) view.findViewById(R.id.couponListItemImage), item.getCouponImage());
        bindImage((ImageView) view.findViewById(R.id.couponListItemShopImage), item.getUsefulShopImage());

        // The ID is copied into a local so both lambdas capture this coupon; the listeners are
        // replaced on each bind.
        final long couponId = item.getCouponId();
        final Button select = view.findViewById(R.id.couponListItemSelectButton);
        select.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCouponSelected(couponId);
            }
        });
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCouponClicked(couponId);
            }
        });
        return view;
    }

    private void bindImage(ImageView imageView, String url) {
        // Null and empty URLs skip the lookup and always clear the image.
        Bitmap bitmap = TextUtils.isEmpty(url) ? null : images.get(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageDrawable(null);
        }
    }

    /**
     * Null, and any status not listed below, gives an empty string, which leaves the stock label
     * blank.
     */
    private String getStockStatusText(StockStatus stockStatus) {
        if (stockStatus == null) {
            return "";
        }
        switch (stockStatus) {
            case IN_STOCK:
                return getContext().getString(R.string.lottery_coupon_list_stock_status_type_in_stock);
            case FEW_REMAINING:
                return getContext().getString(R.string.lottery_coupon_list_stock_status_type_few_remaining);
            case OUT_OF_STOCK:
                return getContext().getString(R.string.lottery_coupon_list_stock_status_type_out_of_stock);
            default:
                return "";
        }
    }
}
