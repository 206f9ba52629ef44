package app.model;

import java.util.List;

/**
 * A dish: its candidate menus, its dish index and the index of the menu selected among them.
 */
public interface MenuContainer {

    List<CategoryItem> getMenus();

    int getDishIndex();

    void setSelectedMenuIndex(int selectedMenuIndex);

    int getSelectedMenuIndex();

}
