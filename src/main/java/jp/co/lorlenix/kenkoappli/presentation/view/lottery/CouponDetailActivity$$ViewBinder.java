/*
 * Binds the coupon detail screen's navigation bar, item card, labels, section separators and
 * images into the fields of CouponDetailActivity or a subclass. It also hooks the select button to
 * onSelectButtonClick. The generic parameter and the protected unbinder with its protected
 * constructor let a subclass of the activity reuse and extend this binding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

/**
 * 特典情報詳細 Binder
 *
 */
public class CouponDetailActivity$$ViewBinder<T extends CouponDetailActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The diamond infers the activity type from target; all fields are assigned in the
        // unbinder's constructor before bind returns.
        return new CouponDetailUnbinder<>(target, finder, source);
    }

    /**
     * Coupon Detail Binder
     *
     * @param <T> CouponDetailActivity
     */
    protected static class CouponDetailUnbinder<T extends CouponDetailActivity> implements Unbinder {
        @Override
        public void unbind() {
        }


        /** CouponDetailActivity */
        protected T target;
        /** 選択ボタン */
        private View selectButton;

        /**
         * Every lookup is a required find, so a layout lacking any of these ids fails at bind time
         * with the quoted field name in the message.
         */
        protected CouponDetailUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Navigator bar
            target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
            // 特典のView
            target.itemCardView = finder.findRequiredView(source, R.id.itemCard, "field 'itemCardView'");
            // タイトル
            target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
            // 在庫ラベル
            target.stockValueLabel = finder.findRequiredViewAsType(source, R.id.stockValueLabel, "field 'stockValueLabel'", TextView.class);
            // おトク情報取扱店値ラベル
            target.usefulShopNameValueLabel = finder.findRequiredViewAsType(source, R.id.usefulShopNameValueLabel, "field 'usefulShopNameValueLabel'", TextView.class);
            // 説明
            target.descriptionSeparator = finder.findRequiredView(source, R.id.descriptionSeparator, "field 'descriptionSeparator'");
            // Description, usage and notes each bind a separator, a name label and a value label,
            // which onResponse shows or hides as a group.
            target.descriptionNameLabel = finder.findRequiredViewAsType(source, R.id.descriptionNameLabel, "field 'descriptionNameLabel'", TextView.class);
            target.descriptionValueLabel = finder.findRequiredViewAsType(source, R.id.descriptionValueLabel, "field 'descriptionValueLabel'", TextView.class);
            // 利用方法
            target.usageSeparator = finder.findRequiredView(source, R.id.usageSeparator, "field 'usageSeparator'");
            target.usageNameLabel = finder.findRequiredViewAsType(source, R.id.usageNameLabel, "field 'usageNameLabel'", TextView.class);
            target.usageValueLabel = finder.findRequiredViewAsType(source, R.id.usageValueLabel, "field 'usageValueLabel'", TextView.class);
            // 備考項目
            target.notesSeparator = finder.findRequiredView(source, R.id.notesSeparator, "field 'notesSeparator'");
            target.notesNameLabel = finder.findRequiredViewAsType(source, R.id.notesNameLabel, "field 'notesNameLabel'", TextView.class);
            target.notesValueLabel = finder.findRequiredViewAsType(source, R.id.notesValueLabel, "field 'notesValueLabel'", TextView.class);
            // 画像
            target.couponImage = finder.findRequiredViewAsType(source, R.id.couponImage, "field 'couponImage'", ImageView.class);
            target.usefulShopImage = finder.findRequiredViewAsType(source, R.id.usefulShopImage, "field 'usefulShopImage'", ImageView.class);
            // 選択ボタンイベント
            selectButton = finder.findRequiredView(source, R.id.selectButton, "method 'onSelectButtonClick'");
            // The select button has no activity field; only the unbinder holds it, and the
            // activity sees it only as the argument of onSelectButtonClick.
            selectButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View doClickView) {
                    // The clicked view is passed straight through as the handler's argument.
                    target.onSelectButtonClick(doClickView);
                }
            });
        }

    }
}
