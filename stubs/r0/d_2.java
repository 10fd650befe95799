// Stands in for androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener (R8 short name r0.d): d(content, flags, opts) takes committed content.
package r0;

import android.os.Bundle;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public interface d_2 extends InputConnectionCompat.OnCommitContentListener {
    boolean d(e contentInfo, int flags, Bundle opts);

    @Override
    default boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        return d(new e(inputContentInfo), flags, opts);
    }
}
