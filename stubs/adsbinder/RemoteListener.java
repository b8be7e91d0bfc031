// Stand-in for a part of the Google Mobile Ads SDK (com.google.android.gms:play-services-ads) under a
// shortened name, which no registry here serves. The listener ads.parcel.AdapterRequestWriter sends.
package adsbinder;

import android.os.IInterface;

public interface RemoteListener extends IInterface {
}
