// Stands in for Crashlytics' BreadcrumbSource (R8 short name uc.b): q(handler) registers the handler for breadcrumbs.
package uc;

public interface b_2 {
    void q(a_2 handler);
}
