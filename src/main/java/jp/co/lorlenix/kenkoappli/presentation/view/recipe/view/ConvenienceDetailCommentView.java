/*
 * Shows a title and a comment on the convenience recipe detail screen. The constructor inflates
 * the comment layout into this view and binds both text fields, after which setTitle and
 * setDescription write their strings straight into them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

/**
 * コンビニレシピ詳細画面のコメントViewクラス
 */
public class ConvenienceDetailCommentView extends LinearLayout {

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtDescription)
    TextView txtDescription;

    public ConvenienceDetailCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Viewを初期化する
     *
     * @param context ContextClass
     */
    private void initView(Context context) {
        // Passing this as parent makes inflate return this view, so the bind call fills txtTitle
        // and txtDescription. Both setters depend on that binding, and the constructor always runs
        // it first.
        View childView = inflate(context, R.layout.recipe_view_detail_convenience_comment_view,
                this);
        ButterKnife.bind(childView);
    }

    /**
     * コメントのセッター
     *
     * @param comment コメント
     */
    public void setDescription(String comment) {
        txtDescription.setText(comment);
    }

    /**
     * タイトルのセッター
     *
     * @param convenienceName タイトル
     */
    public void setTitle(String convenienceName) {
        txtTitle.setText(convenienceName);
    }
}
