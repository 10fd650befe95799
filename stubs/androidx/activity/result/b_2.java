// Stands in for androidx.activity.result.ActivityResultCallback (R8 short name androidx.activity.result.b).
package androidx.activity.result;

public interface b_2 extends ActivityResultCallback {
    void c(Object result);

    @Override
    default void onActivityResult(Object result) {
        c(result);
    }
}
