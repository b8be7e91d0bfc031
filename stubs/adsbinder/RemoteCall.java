// Stand-in for a part of the Google Mobile Ads SDK (com.google.android.gms:play-services-ads) under a
// shortened name, which no registry here serves. The call ads.parcel.AdapterRequestWriter implements.
package adsbinder;

import android.os.RemoteException;

public interface RemoteCall {
    void accept(Object service) throws RemoteException;
}
