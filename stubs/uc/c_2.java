// Stands in for Crashlytics' DisabledBreadcrumbSource (R8 short name uc.c): drops the handler.
package uc;

public class c_2 implements b_2 {
    @Override
    public void q(a_2 handler) {
    }
}
