// Stands in for androidx.core.view.ViewCompat (R8 short name o0.b0).
package o0;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class b0 {

    public static ContentInfoCompat q(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
