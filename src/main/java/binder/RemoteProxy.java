package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy implementation of a remote binder object.
 */
public class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String interfaceDescriptor;

    /**
     * Constructs the proxy for the given binder object and interface descriptor.
     */
    public RemoteProxy(IBinder remote, String interfaceDescriptor) {
        this.remote = remote;
        this.interfaceDescriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Allocates and initializes a parcel with the correct interface token for transactions.
     */
    public final Parcel createRequestParcel() {
        // Every request starts with the descriptor token so that the receiving side's
        // enforceInterface check accepts it.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(interfaceDescriptor);
        return data;
    }

    /**
     * Transact binder with given parcel, waits for response, reads the exception from the reply, then recycles.
     */
    public final void transactAndCheck(int transactCode, Parcel data) throws RemoteException {
        // Both parcels are recycled in finally, so callers must not touch data after this call,
        // even if transact or readException throws.
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transactCode, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
