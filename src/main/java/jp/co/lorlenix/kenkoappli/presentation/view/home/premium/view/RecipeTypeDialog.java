/*
 * Asks for confirmation before opening a recipe view. The RecipeType given to newInstance travels
 * in the arguments, is restored in onCreateDialog from saved state or the arguments, and is saved
 * again on state save. It decides whether the dialog has a title and which PremiumNavigator method
 * the positive button calls. The negative button only closes the dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.common.sync.BaseDialogFragment;

import jp.co.neofirst.kenkoappli.R;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumNavigator;

/**
 * レシピの種類を通知するダイアログ
 */
public class RecipeTypeDialog extends BaseDialogFragment {

    /**
     * レシピビューの種類
     */
    public enum RecipeType {
        TANITA,
        FINC,
        LC_LIST,
        LC_DETAIL,
    }
    /** レシピの種類 */
    private RecipeType recipeType;

    /**
     * ダイアログのインスタンスを生成
     * @return ダイアログインスタンス
     */
    public static DialogFragment newInstance(final RecipeType recipeType) {
        final RecipeTypeDialog fragment = new RecipeTypeDialog();
        final Bundle bundle = new Bundle();
        // The key "recipeType:", colon included, must match the one read in onCreateDialog and
        // written in onSaveInstanceState.
        bundle.putSerializable("recipeType:", recipeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /*
     * (非 Javadoc)
     * @see android.app.DialogFragment#onCreateDialog(android.os.Bundle)
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Saved state wins over the arguments; with neither, recipeType keeps its current value,
        // which is null for a new instance.
        Bundle bundle = savedInstanceState;
        if (bundle != null) {
            recipeType = (RecipeType) bundle.getSerializable("recipeType:");
        } else if (getArguments() != null) {
            recipeType = (RecipeType) getArguments().getSerializable("recipeType:");
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Only TANITA and FINC get a title; LC_LIST and LC_DETAIL show just the message.
        if (recipeType == RecipeType.FINC || recipeType == RecipeType.TANITA) {
            builder.setTitle(R.string.app_top_recipe_dialog_title);
        }
        builder.setMessage(R.string.app_top_recipe_dialog_text);
        // A null listener makes this button simply dismiss the dialog.
        builder.setNegativeButton(R.string.dialog_negative_button, null);
        builder.setPositiveButton(R.string.dialog_positive_button, new DialogInterface.OnClickListener() {
            /** {@inheritDoc} */
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // The field is read at click time, and each of the four types maps to exactly one
                // navigator call.
                switch (recipeType) {
                    case TANITA: PremiumNavigator.INSTANCE.openTanita(); // タニタ
                        break;
                    case FINC: PremiumNavigator.INSTANCE.openFinc(); // FINC
                        break;
                    case LC_LIST: // LCリスト画面
                        PremiumNavigator.INSTANCE.openLcList();
                        break;
                    case LC_DETAIL:
                        PremiumNavigator.INSTANCE.openLcDetail();  //LC詳細画面
                        break;
                    default:
                        // 無し
                }
            }
        });

        return builder.create();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saving the type lets a recreated dialog rebuild the same title and positive action.
        outState.putSerializable("recipeType:", recipeType);
    }

}
