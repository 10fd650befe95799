// Stands in for com.github.barteksc.pdfviewer.listener.OnErrorListener (R8 short name r5.b).
package r5;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

public interface b_2 extends OnErrorListener {
    void b(Throwable t);

    @Override
    default void onError(Throwable t) {
        b(t);
    }
}
