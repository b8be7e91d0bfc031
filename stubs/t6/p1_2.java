// Stand-in for a class of Google's measurement SDK (Firebase Analytics / play-services-measurement) under
// its shrunk name, which no registry here serves. Only the type app.util's helpers name.
package t6;

public class p1_2 {
}
