// Stands in for com.google.android.gms.tasks.OnFailureListener (R8 short name ja.d).
package ja;

import com.google.android.gms.tasks.OnFailureListener;

public interface d_2 extends OnFailureListener {
}
