// Stand-in for Google Play services' GoogleSignInAccount (play-services-auth), which no registry here serves. Only its parcel
// creator, for binder.RemoteStub; reading one from a parcel is not stood in for.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public class GoogleSignInAccount {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel source) {
            // Always throws, whereas Play services' creator reads the account from the parcel.
            throw new UnsupportedOperationException("GoogleSignInAccount stand-in: its parcel layout is not stood in for");
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
