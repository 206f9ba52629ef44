/*
 * Linear layout that inflates its own balloon layout and shows one advice string in it; the
 * constructor inflates and binds before returning, so txtBalloon is set by the time setAdvice can
 * be called.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

public class AdviceCheckupExtensionView extends LinearLayout {

    public AdviceCheckupExtensionView(Context context) {
        super(context);
        initView(context, null);
    }

    @BindView(R.id.balloon)
    TextView txtBalloon;

    /**
     * Inflating with this as the root attaches the layout's views to this LinearLayout, and
     * binding against the returned layout lets Butter Knife find the balloon among them.
     */
    private void initView(Context context, AttributeSet attrs) {
        View layout = View.inflate(context, R.layout.advice_view_checkup_extension, this);
        ButterKnife.bind(this, layout);
    }

    public void setAdvice(String advice) {
        txtBalloon.setText(advice);
    }
}
