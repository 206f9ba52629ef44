/*
 * Fixed int identifiers for an item's title, icon and badge views.
 */
package app.res.attrs;

public final class ViewIds {

    public static final int ID_ITEM_TITLE = 2131297112;
    public static final int ID_ITEM_ICON = 2131298429;
    public static final int ID_ITEM_BADGE = 2131298864;
}
