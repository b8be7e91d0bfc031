// Stand-in for a part of the Google Mobile Ads SDK (com.google.android.gms:play-services-ads) under a
// shortened name, which no registry here serves. Only the type ads.parcel.AdapterRequestWriter implements.
package ads.parcel;

public interface AdapterCallback {
}
