/*
 * Static helpers that load a color state list through ContextCompat and a drawable through
 * AppCompat's restricted internal resource manager; the lint suppression below is needed for the
 * restricted manager.
 */
package belverex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

@SuppressLint("RestrictedAPI")
public final class BelveRex {

    public static ColorStateList getColorStateList(Context context, int id){
        return ContextCompat.getColorStateList(context, id);
    }

    public static Drawable getDrawable(Context context, int id){
        // `ResourceManagerInternal.get()` returns a shared manager instance rather than building
        // one per call.
        return ResourceManagerInternal.get().getDrawable(context, id);
    }


}
