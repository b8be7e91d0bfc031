// Stand-in for a parcelable of Google Play services' sign-in (play-services-auth / play-services-base) under a
// shortened name, which no registry here serves. Only its parcel
// creator, for binder.RemoteStub; reading one from a parcel is not stood in for.
package signin;

import android.os.Parcel;
import android.os.Parcelable;

public class HeaderGifSuccessListener {
    public static final Parcelable.Creator<HeaderGifSuccessListener> CREATOR = new Parcelable.Creator<HeaderGifSuccessListener>() {
        @Override
        public HeaderGifSuccessListener createFromParcel(Parcel source) {
            throw new UnsupportedOperationException("HeaderGifSuccessListener stand-in: its parcel layout is not stood in for");
        }

        @Override
        public HeaderGifSuccessListener[] newArray(int size) {
            return new HeaderGifSuccessListener[size];
        }
    };
}
