package jp.co.lorlenix.kenkoappli.presentation.customview;

/**
 * カスタムビューユーティリティ
 */
public final class CustomViewUtil {
}
