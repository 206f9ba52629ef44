/*
 * Caches wrappers for support-library menu items and submenus so that each underlying support
 * object maps to a single wrapper, created on first lookup and reused on later ones. Both caches
 * start null and are created only when the first support object is wrapped. clearCache,
 * removeItemsByGroup and removeItemById only remove entries, so a later wrap call for a removed
 * object builds a fresh wrapper. Objects that are not support types pass through untouched and are
 * never cached.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

abstract class MenuWrapper {

    final Context context;
    private SimpleArrayMap<SupportMenuItem, MenuItem> menuItemCache;
    private SimpleArrayMap<SupportSubMenu, SubMenu> subMenuCache;

    MenuWrapper(Context context) {
        this.context = context;
    }

    /**
     * Support items are looked up by identity in the cache, so repeated calls with the same item
     * return the same MenuItemWrapper instance.
     */
    final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem = (SupportMenuItem)menuItem;
            if (this.menuItemCache == null) {
                this.menuItemCache = new SimpleArrayMap<>();
            }

            MenuItem result = this.menuItemCache.get(menuItem);
            if (result == null) {
                result = new MenuItemWrapper(this.context, supportMenuItem);
                this.menuItemCache.put(supportMenuItem, result);
            }

            return result;
        } else {
            return menuItem;
        }
    }

    /**
     * Same caching scheme as wrapMenuItem, keyed by the support submenu and producing one
     * SubMenuWrapper per submenu.
     */
    final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu supportSubMenu = (SupportSubMenu)subMenu;
            if (this.subMenuCache == null) {
                this.subMenuCache = new SimpleArrayMap<>();
            }

            SubMenu result = this.subMenuCache.get(supportSubMenu);
            if (result == null) {
                result = new SubMenuWrapper(this.context, supportSubMenu);
                this.subMenuCache.put(supportSubMenu, result);
            }

            return result;
        } else {
            return subMenu;
        }
    }

    final void clearCache() {
        if (this.menuItemCache != null) {
            this.menuItemCache.clear();
        }

        if (this.subMenuCache != null) {
            this.subMenuCache.clear();
        }
    }

    final void removeItemsByGroup(int groupId) {
        if (this.menuItemCache == null) {
            return;
        }
        int index = 0;
        while (index < this.menuItemCache.size()) {
            // removeAt shifts later entries down by one, so index is stepped back to recheck the
            // same slot; e.g. removing slot 2 of 5 moves the old slot 3 into slot 2.
            if (this.menuItemCache.valueAt(index).getGroupId() == groupId) {
                this.menuItemCache.removeAt(index);
                index--;
            }
            index++;
        }
    }

    final void removeItemById(int id) {
        if (this.menuItemCache == null) {
            return;
        }
        int index = 0;
        while (index < this.menuItemCache.size()) {
            if (this.menuItemCache.valueAt(index).getItemId() == id) {
                this.menuItemCache.removeAt(index);
                // Returns after the first match, so if several cached items share an id only one
                // of them is dropped.
                return;
            }
            index++;
        }
    }
}
