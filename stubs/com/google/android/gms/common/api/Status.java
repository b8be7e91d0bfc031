// Stand-in for Google Play services' Status (play-services-base), which no registry here serves. Only its parcel
// creator, for binder.RemoteStub; reading one from a parcel is not stood in for.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class Status {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel source) {
            // Always throws, whereas Play services' creator reads a Status from the parcel.
            throw new UnsupportedOperationException("Status stand-in: its parcel layout is not stood in for");
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
