// Stand-in for a class of Google's data transport library (Firebase, com.google.android.datatransport) under
// its shrunk name, which no registry here serves. Only what app.util.CursorBlobReader implements and reads.
package w4;

public class z_2 {
    public static l4.b_2 y;

    public interface b_2 {
        Object a(Object obj);
    }
}
