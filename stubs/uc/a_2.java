// Stands in for Crashlytics' BreadcrumbHandler (R8 short name uc.a).
package uc;

public interface a_2 {
}
