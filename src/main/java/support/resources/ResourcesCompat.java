package support.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

@SuppressLint({"RestrictedAPI"})
public final class ResourcesCompat {

    // Returns a cached, theme-inflated ColorStateList where possible, otherwise falls back to the
    // framework lookup.
    public static ColorStateList getColorStateList(Context context, int i) {
        // Core's ResourcesCompat keeps the cache per resources and theme and drops an entry built
        // under another configuration; plain color values are left to the framework.
        return androidx.core.content.res.ResourcesCompat.getColorStateList(context.getResources(), i, context.getTheme());
    }


    public static Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }

}
