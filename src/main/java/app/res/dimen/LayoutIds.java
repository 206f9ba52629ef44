/*
 * Fixed int identifiers for a small and a large spacing value.
 */
package app.res.dimen;

public final class LayoutIds {

    public static final int SPACING_SMALL = 2131165283;
    public static final int SPACING_LARGE = 2131165284;
}
