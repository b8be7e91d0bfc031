/*
 * Holds a Context together with a name; both fields are final and set once.
 */
package app.util;

import android.content.Context;

public class ContextName {
    public final Context context;
    public final String name;

    public ContextName(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
