/*
 * Packs a binder call that sends a listener and two strings to a remote service as transaction
 * code 2, and the same object also serves as a callback under the adapter and mediation callback
 * interfaces. Each constructor fills the three fields once, and the two constructors place their
 * arguments into the slots in different orders. accept then reads the slots by position: first is
 * cast to the listener, and second and third are cast to strings.
 */
package ads.parcel;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.ads.mediation.customevent.CustomEventAdapter;

import binder.RemoteProxy;

import adsbinder.ParcelWriter;
import adsbinder.RemoteCall;
import adsbinder.RemoteListener;
import adsbinder.RemoteService;

import legacymediation.LegacyListener;

import mediation.MediationListener;

import mediationapi.MediationCallback;

public final class AdapterRequestWriter implements AdapterCallback, MediationCallback, RemoteCall {
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Writes the listener and both strings into a request parcel and sends it to the service.
     */
    @Override
    public void accept(Object service) throws RemoteException {
        RemoteListener listener = (RemoteListener) this.first;
        String firstValue = (String) this.second;
        String secondValue = (String) this.third;
        RemoteProxy proxy = (RemoteService) service;
        // createRequestParcel has already written the interface token, so the listener and then
        // the two strings follow it, and this write order fixes the layout of the request.
        Parcel parcel = proxy.createRequestParcel();
        ParcelWriter.writeInterface(parcel, listener);
        parcel.writeString(firstValue);
        parcel.writeString(secondValue);
        // transactAndCheck recycles this parcel and the reply afterwards, so neither may be used
        // after this call; an exception written into the reply is rethrown here.
        proxy.transactAndCheck(2, parcel);
    }

    public AdapterRequestWriter(CustomEventAdapter adapter, CustomEventAdapter target, LegacyListener listener) {
        second = adapter;
        this.first = target;
        this.third = listener;
    }

    public AdapterRequestWriter(com.google.android.gms.ads.mediation.customevent.CustomEventAdapter adapter,
            com.google.android.gms.ads.mediation.customevent.CustomEventAdapter target, MediationListener listener) {
        third = adapter;
        this.first = target;
        this.second = listener;
    }
}
