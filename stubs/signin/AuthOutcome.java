// Stand-in for an auth result of Google Play services' sign-in (play-services-auth / play-services-base) under a
// shortened name, which no registry here serves. Only its parcel
// creator, for binder.RemoteStub; reading one from a parcel is not stood in for.
package signin;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthOutcome {
    public static final Parcelable.Creator<AuthOutcome> CREATOR = new Parcelable.Creator<AuthOutcome>() {
        @Override
        public AuthOutcome createFromParcel(Parcel source) {
            throw new UnsupportedOperationException("AuthOutcome stand-in: its parcel layout is not stood in for");
        }

        @Override
        public AuthOutcome[] newArray(int size) {
            return new AuthOutcome[size];
        }
    };
}
