/*
 * Holds one string resource id as a fixed integer constant.
 */
package app.util2;

// 文字列リソース ID をまとめる
public final class StringIds {
    public static final int stringResourceId;

    static {
        stringResourceId = 2131755012;
    }
}
