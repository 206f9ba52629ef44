/*
 * Callback that receives a favorite-recipe result through showNotice.
 */
package app.presenter5;

import app.common.home.ControllerCallbacks;
import app.model.RecipeFavoriteModel;

public interface ImageTarget extends ControllerCallbacks {

    void showNotice(RecipeFavoriteModel data);
}
