package datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import common.DefaultsProvider;

import androidx.core.content.ContextCompat;

/**
 * Class that manages configuration of the data collection provider.
 */
public class DataCollectionConfig {

    /**
     * The manifest key and the preference key are the same string but are looked up in different
     * stores.
     */
    private static final String MANIFEST_METADATA_COLLECTION_ENABLED =  "firebase_data_collection_default_enabled";
    private static final String PREFS_KEY_AUTO_DATA_COLLECTION_ENABLED = "firebase_data_collection_default_enabled";

    public final DefaultsProvider defaultsProvider;

    public final SharedPreferences preferences;

    public final Context context;

    public boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String name, DefaultsProvider defaultsProvider) {
        // From API 24 it is the device-protected storage context (ContextCompat), and the
        // preferences below are opened through it.
        this.context = Build.VERSION.SDK_INT >= 24 ? ContextCompat.createDeviceProtectedStorageContext(context) : context;
        // One preferences file per name; for example, name "app" gives
        // "com.google.firebase.common.prefs:app".
        this.preferences = this.context.getSharedPreferences("com.google.firebase.common.prefs:" + name, 0);
        this.defaultsProvider = defaultsProvider;
        // Computed once at construction; later changes to preferences or the manifest do not
        // update this field here.
        this.dataCollectionEnabled = initializeDataCollectionEnabled();
    }

    /**
     * Checks the stored app-level flag for data collection first. If it's not stored, then checks
     * the manifest meta data. If that is missing too, defaults to enabled.
     *
     * @return whether data collection is enabled
     */
    private boolean initializeDataCollectionEnabled() {

        // A stored flag overrides the manifest. The default true is never used because contains
        // was checked first.
        if (preferences.contains(PREFS_KEY_AUTO_DATA_COLLECTION_ENABLED)) {
            return preferences.getBoolean(PREFS_KEY_AUTO_DATA_COLLECTION_ENABLED, true);
        }

        Boolean startupEnabled = readAutoDataCollectionEnabled();

        // null means there is no manifest entry, which counts as enabled.
        return (startupEnabled == null) || startupEnabled.booleanValue();
    }

    /**
     * Checks if manifest metadata for data collection flag is true/false.
     *
     * @return <code>null</code> if no flag in metadata, true if enabled, false if disabled
     */
    private Boolean readAutoDataCollectionEnabled() {
        try {
            final PackageManager packageManager = context.getPackageManager();

            // Each missing piece falls through to null, which the caller treats as no flag.
            if (packageManager != null) {
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

                if (applicationInfo != null) {
                    Bundle metaData = applicationInfo.metaData;
                    if (metaData != null && metaData.containsKey(MANIFEST_METADATA_COLLECTION_ENABLED)) {
                        // containsKey is checked first because getBoolean returns false for a
                        // missing key, which would read as disabled.
                        return applicationInfo.metaData.getBoolean(MANIFEST_METADATA_COLLECTION_ENABLED);
                    }
                }
            }
        } catch(PackageManager.NameNotFoundException nnfe) {/*ignore*/}

        // A missing package also ends here and yields null.
        return null;
    }
}
