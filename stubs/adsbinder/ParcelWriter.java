// Stand-in for a part of the Google Mobile Ads SDK (com.google.android.gms:play-services-ads) under a
// shortened name, which no registry here serves. Writes an interface as its binder, null as a null binder.
package adsbinder;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelWriter {
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
