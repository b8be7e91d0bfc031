// Stand-in for the consent-recording result of Google Play services' sign-in (play-services-auth / play-services-base) under a
// shortened name, which no registry here serves. Only its parcel
// creator, for binder.RemoteStub; reading one from a parcel is not stood in for.
package signin;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsentResult {
    public static final Parcelable.Creator<ConsentResult> CREATOR = new Parcelable.Creator<ConsentResult>() {
        @Override
        public ConsentResult createFromParcel(Parcel source) {
            throw new UnsupportedOperationException("ConsentResult stand-in: its parcel layout is not stood in for");
        }

        @Override
        public ConsentResult[] newArray(int size) {
            return new ConsentResult[size];
        }
    };
}
