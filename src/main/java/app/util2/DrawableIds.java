/*
 * Holds four drawable resource ids as fixed integers, assigned in the static initializer, for code
 * that refers to drawables by number.
 */
package app.util2;

// Drawable リソース ID をまとめる
public final class DrawableIds {
    public static final int drawableFirst;
    public static final int drawableSecond;
    public static final int drawableThird;
    public static final int drawableFourth;

    static {
        drawableFirst = 2130837528;
        drawableSecond = 2130837529;
        drawableThird = 2130837532;
        drawableFourth = 2130837533;
    }
}
