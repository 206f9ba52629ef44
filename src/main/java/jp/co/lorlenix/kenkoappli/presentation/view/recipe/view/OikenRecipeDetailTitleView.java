/*
 * Shows a section title on a recipe detail screen. Construction inflates the title layout into
 * this LinearLayout and binds its text view. When attributes are given, it takes the initial text
 * from the first entry of the detail title styleable. The setTitle overloads replace the text
 * later, and getOikenTitle reads it back as a String.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.styles.StyleableAttributes;

public class OikenRecipeDetailTitleView extends LinearLayout {

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    /**
     * Only attribute-taking constructors exist, so the view is meant to be created from a layout.
     */
    public OikenRecipeDetailTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OikenRecipeDetailTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        boolean attachToRoot = true;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot true and this as root, inflate returns this view, so binding searches
        // the whole merged hierarchy.
        View inflatedLayout = layoutInflater.inflate(R.layout.recipe_layout_oiken_recipe_detail_title_include, this, attachToRoot);
        ButterKnife.bind(this, inflatedLayout);

        if (attrs != null) {
            // An unset attribute yields null from getString. recycle runs in finally so the array
            // is released even if setText throws.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableAttributes.DETAIL_TITLE_VIEW, defStyleAttr, 0);
            try {
                txtTitle.setText(typedArray.getString(0));
            } finally {
                typedArray.recycle();
            }

        }
    }

    /**
     * Takes a string resource ID, not text.
     */
    public void setTitle(int stringResId) {
        txtTitle.setText(stringResId);
    }

    public void setTitle(String text) {
        txtTitle.setText(text);

    }

    public String getOikenTitle() {
        return txtTitle.getText().toString();
    }
}
