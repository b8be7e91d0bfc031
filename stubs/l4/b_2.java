// Stand-in for a class of Google's data transport library (Firebase, com.google.android.datatransport) under
// its shrunk name, which no registry here serves. Only the type app.util.CursorBlobReader names.
package l4;

public class b_2 {
}
