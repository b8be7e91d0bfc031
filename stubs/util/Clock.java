// Stand-in for a part of Firebase (com.google.firebase) under a shortened name, which no registry here
// serves. The wall clock net.torbeto.Backoff reads: the system time.
package util;

public class Clock {
    private static final Clock INSTANCE = new Clock();

    public static Clock getInstance() {
        return INSTANCE;
    }

    public long now() {
        return System.currentTimeMillis();
    }
}
