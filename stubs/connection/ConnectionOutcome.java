// Stand-in for a connection result of Google Play services' sign-in (play-services-auth / play-services-base) under a
// shortened name, which no registry here serves. Only its parcel
// creator, for binder.RemoteStub; reading one from a parcel is not stood in for.
package connection;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionOutcome {
    public static final Parcelable.Creator<ConnectionOutcome> CREATOR = new Parcelable.Creator<ConnectionOutcome>() {
        @Override
        public ConnectionOutcome createFromParcel(Parcel source) {
            throw new UnsupportedOperationException("ConnectionOutcome stand-in: its parcel layout is not stood in for");
        }

        @Override
        public ConnectionOutcome[] newArray(int size) {
            return new ConnectionOutcome[size];
        }
    };
}
