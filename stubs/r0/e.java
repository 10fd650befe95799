// Stands in for androidx.core.view.inputmethod.InputContentInfoCompat (R8 short name r0.e); a is its implementation.
package r0;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class e {
    public final Impl a;

    public e(InputContentInfoCompat info) {
        this.a = new Impl(info);
    }

    public static final class Impl {
        public final InputContentInfoCompat info;

        public Impl(InputContentInfoCompat info) {
            this.info = info;
        }

        public Uri a() {
            return info.getContentUri();
        }

        public void b() {
            info.requestPermission();
        }

        public Uri c() {
            return info.getLinkUri();
        }

        public Object d() {
            return info.unwrap();
        }

        public ClipDescription getDescription() {
            return info.getDescription();
        }
    }
}
