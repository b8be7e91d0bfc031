// Stand-in for Google Play services' GoogleApiClient (play-services-base) under its shrunk name, which no
// registry here serves. Only the type app.util.LocationTimeoutTask names.
package x5;

public abstract class a2_2 {
}
