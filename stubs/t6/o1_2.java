// Stand-in for a class of Google's measurement SDK (Firebase Analytics / play-services-measurement) under
// its shrunk name, which no registry here serves. Only what app.util's helpers implement.
package t6;

public interface o1_2 {
    Object zza_2();
}
