/*
 * PopupWindow subclass with a message TextView field, which its Butter Knife binder fills from the
 * mascotPopupMessage view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import jp.co.neofirst.kenkoappli.R;

import android.graphics.Point;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

/**
 * <h1>マスコットメッセージポップアップ</h1>
 */
final class MascotPopup extends PopupWindow {
    private static final Point sharedPoint = new Point();

    /** メッセージ */
    @BindView(R.id.mascotPopupMessage)
    TextView mMessageView;
}
