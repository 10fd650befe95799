// Stands in for Crashlytics' CrashlyticsNativeComponent (R8 short name sc.a).
package sc;

public interface a_2 {
}
