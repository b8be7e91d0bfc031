/*
 * Receives incoming binder calls for sign-in callbacks, checks the interface token, unpacks the
 * arguments for each known code and acknowledges the call with a no-exception reply. Only code 8
 * passes its result on, to onSignInResult on this object viewed as BaseSignInCallbacks; codes 3,
 * 4, 6, 7 and 9 read their arguments only to consume them. Unknown codes return false. The
 * constructor attaches the stub under its descriptor, which getInterfaceDescriptor returns for the
 * token check.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import connection.ConnectionOutcome;

import signin.AuthOutcome;
import signin.BaseSignInCallbacks;
import signin.ConsentResult;
import signin.SignInCallbacks;
import signin.SignInResult;

public class RemoteStub extends Binder implements IInterface {
    @SuppressWarnings("unused") // values are read only to consume the parcel
    @Override
    public final boolean onTransact(
            int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes above 0xFFFFFF, the last user transaction code, are system transactions. The base
        // Binder tries them first, and if it declines, the switch below falls through to default.
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller wrote a different interface token, so such
            // calls never reach the switch.
            data.enforceInterface(getInterfaceDescriptor());
        }

        // The cast succeeds only when the concrete instance also extends BaseSignInCallbacks.
        SignInCallbacks service = (BaseSignInCallbacks) this;
        switch (code) {
            case 3: {
                ConnectionOutcome connectionOutcome = ParcelReader.read(data, ConnectionOutcome.CREATOR);
                AuthOutcome authOutcome = ParcelReader.read(data, AuthOutcome.CREATOR);
                break;
            }
            case 4:
            case 6: {
                Status status = ParcelReader.read(data, Status.CREATOR);
                break;
            }
            case 7: {
                Status status = ParcelReader.read(data, Status.CREATOR);
                GoogleSignInAccount signInAccount = ParcelReader.read(data, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8: {
                SignInResult signInResult = ParcelReader.read(data, SignInResult.CREATOR);
                service.onSignInResult(signInResult);
                break;
            }
            case 9: {
                ConsentResult consentResult = ParcelReader.read(data, ConsentResult.CREATOR);
                break;
            }
            default: return false;
        }

        // Each handled code writes an empty success header, so the caller's readException finds no
        // error.
        reply.writeNoException();
        return true;
    }

    /**
     * Binds this stub implementation to the remote interface with given descriptor.
     */
    public RemoteStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
