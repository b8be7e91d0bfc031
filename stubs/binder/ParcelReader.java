// Stand-in for Google Play services' safe-parcel reader (play-services-basement) under a shortened name,
// which no registry here serves: a zero int marks null, anything else is followed by the object.
package binder;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    public static <T> T read(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
