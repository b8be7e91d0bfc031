package support.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import compat.ColorStateListInflater;
import compat.ResourcesCache;

import java.util.WeakHashMap;

import q.l0_2;

@SuppressLint({"RestrictedAPI"})
public final class ResourcesCompat {

    // Returns a cached, theme-inflated ColorStateList where possible, otherwise falls back to the
    // framework lookup.
    public static ColorStateList getColorStateList(Context context, int i) {
        ColorStateList result = null;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ResourcesCache.ThemedCacheKey key = new ResourcesCache.ThemedCacheKey(resources, theme);
        synchronized (ResourcesCache.CACHE_LOCK) {
            SparseArray<ResourcesCache.CacheEntry> sparseArray = ResourcesCache.COLOR_STATE_LISTS.get(key);
            // An entry is reused only while the configuration it was built under equals the
            // current one; a stale entry is dropped so it is rebuilt below.
            if (!(sparseArray == null || sparseArray.size() <= 0)) {
                ResourcesCache.CacheEntry entry = sparseArray.get(i);
                if (entry != null) {
                    if (entry.configuration.equals(resources.getConfiguration())) {
                        result = entry.colorStateList;
                    } else {
                        sparseArray.remove(i);
                    }
                }
            }
        }
        if (result != null) {
            return result;
        }
        // One TypedValue per thread is reused, avoiding an allocation per lookup without sharing
        // it across threads.
        ThreadLocal<TypedValue> threadLocal = ResourcesCache.TYPED_VALUE;
        TypedValue typedValue = threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        resources.getValue(i, typedValue, true);
        int type = typedValue.type;
        // plain color values are left to the framework instead of being inflated from XML
        boolean isColorInt = type >= 28 && type <= 31;
        if (!isColorInt) {
            XmlResourceParser xml = resources.getXml(i);
            try {
                result = ColorStateListInflater.createFromXml(resources, xml, theme);
            } catch (Exception e) {
                // A failed inflation leaves result null, so the framework lookup below runs
                // instead.
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (result != null) {
            synchronized (ResourcesCache.CACHE_LOCK) {
                WeakHashMap<ResourcesCache.ThemedCacheKey, SparseArray<ResourcesCache.CacheEntry>> weakHashMap = ResourcesCache.COLOR_STATE_LISTS;
                // Another thread may have filled the map since the first check, so it is read
                // again under the lock.
                SparseArray<ResourcesCache.CacheEntry> sparseArray2 = weakHashMap.get(key);
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray<>();
                    weakHashMap.put(key, sparseArray2);
                }
                sparseArray2.append(i, new ResourcesCache.CacheEntry(result, key.resources.getConfiguration()));
            }
            return result;
        } else if (Build.VERSION.SDK_INT >= 23) {
            return resources.getColorStateList(i, theme);
        } else {
            return resources.getColorStateList(i);
        }
    }


    public static Drawable getDrawable(Context context, int id) {
        return l0_2.d().f(context, id);
    }

}
