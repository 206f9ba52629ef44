/*
 * Frame layout used as a tab label: its XML-inflation constructor inflates the tab layout into
 * itself and binds txtTab, and setText then shows a string resource in it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

public class AdviceCustomTab extends FrameLayout {

    private Context context;

    public AdviceCustomTab(Context context, AttributeSet attr) {
        super(context, attr);
        initView(context);
    }

    @BindView(R.id.txtTab)
    TextView txtTab;

    private void initView(Context context) {
        this.context = context;
        View layout = View.inflate(context, R.layout.advice_view_custom_tab, this);
        ButterKnife.bind(this, layout);
    }

    /**
     * text is a string resource id, so a number that is not a valid resource makes the lookup
     * throw.
     */
    public void setText(int text) {
        txtTab.setText(text);
    }

}
