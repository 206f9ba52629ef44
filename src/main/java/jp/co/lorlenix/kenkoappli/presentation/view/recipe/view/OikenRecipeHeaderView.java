/*
 * Shows the header bar of the recipe screens. Construction inflates the header layout into this
 * FrameLayout, binds the title and back button, routes the button's clicks to onBackClicked and
 * sets an initial title. Callers can replace the title with setOikenTitle and register a
 * BackClickListener. Each back tap is forwarded to that listener along with the tapped view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.styles.StyleableAttributes;

public class OikenRecipeHeaderView extends FrameLayout {

    /**
     * 戻るボタン押下イベントリスナーです。
     */
    public interface BackClickListener {
        void onBackButtonClicked(View v);
    }

    @BindView(R.id.oiken_recipe_title_text)
    TextView titleText;
    @BindView(R.id.oiken_recipe_back_imagebutton)
    ImageButton backImageButton;

    private BackClickListener backListener;

    public OikenRecipeHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OikenRecipeHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View inflatedLayout = layoutInflater.inflate(R.layout.recipe_layout_oiken_recipe_header, this, true);

        // inflate with attachToRoot true returns this view, so binding covers the whole header
        // hierarchy.
        ButterKnife.bind(this, inflatedLayout);

        // The lambda reads backListener at tap time, so a listener set after construction still
        // receives taps. With none set, a tap does nothing.
        backImageButton.setOnClickListener(view -> onBackClicked(view));
        // 呼び出し元のActivity、Fragmentでstringsを呼び出してセットしてもOK
        if (attrs != null) {
            // With attributes, the title comes from the first entry of HEADER_VIEW, which is null
            // when unset. recycle in finally releases the array even if setText throws.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableAttributes.HEADER_VIEW, defStyleAttr, 0);
            try {
                titleText.setText(typedArray.getString(0));
            } finally {
                typedArray.recycle();
            }

        } else {
            // Without attributes, the search title string is the default.
            titleText.setText(context.getString(R.string.oiken_recipe_search_title));
        }
    }

    public void setOikenTitle(String text) {
        this.titleText.setText(text);
    }

    public String getOikenTitle() {
        return titleText.getText().toString();
    }

    public void setOnBackButtonClickListener(BackClickListener backListener) {
        this.backListener = backListener;
    }

    private void onBackClicked(View v) {
        if (backListener != null) {
            backListener.onBackButtonClicked(v);
        }
    }
}
