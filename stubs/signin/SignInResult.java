// Stand-in for the sign-in response of Google Play services' sign-in (play-services-auth / play-services-base) under a
// shortened name, which no registry here serves. Only its parcel
// creator, for binder.RemoteStub; reading one from a parcel is not stood in for.
package signin;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInResult {
    public static final Parcelable.Creator<SignInResult> CREATOR = new Parcelable.Creator<SignInResult>() {
        @Override
        public SignInResult createFromParcel(Parcel source) {
            throw new UnsupportedOperationException("SignInResult stand-in: its parcel layout is not stood in for");
        }

        @Override
        public SignInResult[] newArray(int size) {
            return new SignInResult[size];
        }
    };
}
