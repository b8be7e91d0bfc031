// Stand-in for the base sign-in callbacks of Google Play services' sign-in (play-services-auth / play-services-base) under a shortened name,
// which no registry here serves: the binder.RemoteStub the callbacks arrive on.
package signin;

import binder.RemoteStub;

public abstract class BaseSignInCallbacks extends RemoteStub implements SignInCallbacks {
    public BaseSignInCallbacks(String descriptor) {
        super(descriptor);
    }
}
