/*
 * Controller whose loadCategories builds a new HeaderPresenter from the context on each call and
 * returns its string pairs as they are.
 */
package app.presenter5;

import android.content.Context;
import android.util.Pair;

import java.util.List;

import app.common.home.BaseController;
import app.common.home.ControllerCallbacks;
import app.presenter4.HeaderPresenter;

public final class ContentsParamProvider extends BaseController {
    public ContentsParamProvider(Context context, ControllerCallbacks controllerCallbacks) {
        super(context, controllerCallbacks);
    }

    public List<Pair<String, String>> loadCategories() {
        return new HeaderPresenter(this.context).getHeaders();
    }
}
