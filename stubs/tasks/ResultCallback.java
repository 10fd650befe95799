// Stands in for Play services' OnSuccessListener under a decompiler's name (result handed to onResult).
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

public interface ResultCallback extends OnSuccessListener<Object> {
    void onResult(Object value);

    @Override
    default void onSuccess(Object value) {
        onResult(value);
    }
}
