package jp.co.lorlenix.kenkoappli.presentation.view.common;

/**
 * ホーム以外の画面の基底アクティビティです。
 */
public abstract class BaseActivity extends BaseHomeActivity {
}
