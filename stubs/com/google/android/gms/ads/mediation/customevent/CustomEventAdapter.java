// Stand-in for the Google Mobile Ads SDK's CustomEventAdapter (com.google.android.gms:play-services-ads),
// which no registry here serves. Only the type ads.parcel.AdapterRequestWriter names.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {
}
