// Stand-in for the sign-in callbacks of Google Play services' sign-in (play-services-auth / play-services-base) under a shortened name, which
// no registry here serves. Only the call binder.RemoteStub makes.
package signin;

public interface SignInCallbacks {
    void onSignInResult(SignInResult result);
}
