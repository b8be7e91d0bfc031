// Stand-in for a part of Firebase (com.google.firebase) under a shortened name, which no registry here
// serves. Crashlytics' analytics bridge: only the connector field
// crash.analytics.CrashlyticsAnalyticsLogger reads.
package bridge;

public class AnalyticsBridge {
    public Object connector;
}
