// Stand-in for a part of the Google Mobile Ads SDK (com.google.android.gms:play-services-ads) under a
// shortened name, which no registry here serves. The service proxy ads.parcel.AdapterRequestWriter calls, a
// binder.RemoteProxy.
package adsbinder;

import android.os.IBinder;

import binder.RemoteProxy;

public class RemoteService extends RemoteProxy {
    public RemoteService(IBinder remote, String interfaceDescriptor) {
        super(remote, interfaceDescriptor);
    }
}
