// Stand-in for a class of the Google Mobile Ads SDK (com.google.android.gms:play-services-ads) under its
// shrunk name, which no registry here serves. It keeps what it is given and yields no
// element: iterating it is not stood in for.
package h6;

import java.util.Iterator;

public class rv1 implements Iterator {
    public final uv1 strategy;
    public final b30 splitter;
    public final CharSequence charSequence;

    public rv1(uv1 strategy, b30 splitter, CharSequence charSequence) {
        this.strategy = strategy;
        this.splitter = splitter;
        this.charSequence = charSequence;
    }

    @Override
    public boolean hasNext() {
        throw new UnsupportedOperationException("rv1 stand-in: iterating is not stood in for");
    }

    @Override
    public Object next() {
        throw new UnsupportedOperationException("rv1 stand-in: iterating is not stood in for");
    }
}
