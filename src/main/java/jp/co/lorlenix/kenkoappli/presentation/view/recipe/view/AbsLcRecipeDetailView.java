/*
 * Base for recipe detail sections. It inflates a shared layout holding a title and a description,
 * then fills the title text and the description's visibility from XML attributes. Subclasses
 * append their own views under rootView through addContent and must implement setParam to show a
 * RecipeDetailModel.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.styles.StyleableAttributes;

import app.model.RecipeDetailModel;

/**
 * Abstractクラス。
 * 各Viewクラスを継承する
 */
public abstract class AbsLcRecipeDetailView extends LinearLayout {

    @BindView(R.id.root)
    LinearLayout rootView;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtDescription)
    TextView txtDescription;

    public AbsLcRecipeDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Viewを初期化する
     *
     * @param context ContextClass
     * @param attrs   Xmlに入力した属性
     */
    private void initView(Context context, AttributeSet attrs) {
        // With this view as parent, inflate attaches the layout and returns this view itself, so
        // the bind call fills this object's annotated fields, including the ones
        // DescriptionParentView declares.
        View childView = inflate(context, R.layout.recipe_view_detail_view, this);
        ButterKnife.bind(childView);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    StyleableAttributes.RECIPE_DETAIL_VIEW);
            // Index 1 of the styled array gives the title, and index 0 gives a flag that shows the
            // description when true and hides it (GONE) when it is false or absent. Without attrs
            // neither is touched.
            String title = a.getString(1);
            boolean decription = a.getBoolean(0,
                    false);
            txtTitle.setText(title);
            txtDescription.setVisibility(decription ? VISIBLE : GONE);
            a.recycle();
        }
    }

    protected void addContent(View view) {
        rootView.addView(view);
    }

    public abstract void setParam(RecipeDetailModel model);
}
