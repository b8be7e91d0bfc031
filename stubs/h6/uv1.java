// Stand-in for a class of the Google Mobile Ads SDK (com.google.android.gms:play-services-ads) under its
// shrunk name, which no registry here serves. Only what app.util.CryptoHelper implements.
package h6;

import java.util.Iterator;

public interface uv1 {
    Iterator p(b30 splitter, CharSequence charSequence);
}
