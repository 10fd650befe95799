// Stands in for androidx.core.view.ContentInfoCompat (R8 short name o0.c): b_2 is its Builder, a_2 and c_3 the two ways of making one.
package o0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class c_2 {

    public interface b_2 {
        void b(Uri linkUri);

        void a(Bundle extras);

        ContentInfoCompat build();
    }

    public static class a_2 implements b_2 {
        public final ContentInfoCompat.Builder builder;

        public a_2(ClipData clip, int source) {
            this.builder = new ContentInfoCompat.Builder(clip, source);
        }

        @Override
        public void b(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        @Override
        public void a(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public ContentInfoCompat build() {
            return builder.build();
        }
    }

    public static class c_3 extends a_2 {
        public c_3(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
