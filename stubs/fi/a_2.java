// Stands in for Fetch's FetchListener (com.tonyodev.fetch2.FetchListener, R8 short name fi.a).
package fi;

public interface a_2 {
    void e(b_2 download, d_2 error, Throwable throwable);

    void f(b_2 download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    void i(b_2 download);

    void m(b_2 download);

    void q(b_2 download);

    void r(b_2 download);

    void s(b_2 download);

    void t(b_2 download, boolean waitingOnNetwork);

    void x(b_2 download);

    void z(b_2 download);
}
