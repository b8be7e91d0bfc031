// Stand-in for a class of Google's measurement SDK (Firebase Analytics / play-services-measurement) under
// its shrunk name, which no registry here serves. Only the members app.util's helpers use; the
// flag values are not stood in for.
package o6;

public class qa_2 {
    public static final qa_2 u = new qa_2();

    public Flags zza() {
        throw new UnsupportedOperationException("qa_2 stand-in: flag values are not stood in for");
    }

    public interface Flags {
        long b();

        Object c();
    }
}
