/*
 * Contract for list entries that expose a display title and an integer count.
 */
package app.model;

public interface CategoryItem {

    String getTitle();

    int getCount();
}
