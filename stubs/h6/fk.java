// Stand-in for a class of the Google Mobile Ads SDK (com.google.android.gms:play-services-ads) under its
// shrunk name, which no registry here serves. The result future; with no SDK behind it,
// nothing ever completes it.
package h6;

import java.util.concurrent.CompletableFuture;

public class fk extends CompletableFuture<Object> {
    public fk(lk task) {
    }
}
