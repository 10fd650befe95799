// Stands in for com.google.android.gms.tasks.OnSuccessListener (R8 short name ja.e).
package ja;

import com.google.android.gms.tasks.OnSuccessListener;

@SuppressWarnings("rawtypes")
public interface e extends OnSuccessListener {
    void a(Object result);

    @Override
    default void onSuccess(Object result) {
        a(result);
    }
}
