package app.model;

import java.util.List;

/**
 * A group of category items with an order position and a total.
 */
public interface MenuContainer {

    List<CategoryItem> getMenus();

    int getSequence();

    void setSequence(int sequence);

    int getTotal();

}
