package base;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;

/**
 * レシピ一覧画面の基底アクティビティ.
 */
public abstract class AsyncRunner extends BaseHomeActivity {
}
