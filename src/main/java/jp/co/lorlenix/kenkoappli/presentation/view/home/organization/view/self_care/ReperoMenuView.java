/*
 * Menu card with no behavior of its own: it only supplies its layout and eye-catch image resource
 * to AbsMenuView through the two overridden getters.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.self_care;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.AbsMenuView;
import jp.co.neofirst.kenkoappli.R;

public final class ReperoMenuView extends AbsMenuView {
    private static final String TAG = ReperoMenuView.class.getSimpleName();

    public ReperoMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() {
        return R.layout.organization_layout_menu_repero;
    }

    @Override
    protected int getImageResId() {
        return R.drawable.org_top_self_care_eye_catch_repero;
    }
}
