// Stand-in for a class of Google's measurement SDK (Firebase Analytics / play-services-measurement) under
// its shrunk name, which no registry here serves. Only the field app.util's helpers read; nothing
// sets it.
package t6;

public class q1_2 {
    public static p1_2 b;
}
