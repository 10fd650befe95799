/*
 * Wraps a single CommentItemBinding reference, set once at construction.
 */
package app.ui.binding;

import android.widget.LinearLayout;

public final class ToolbarBinding2 {
    public final CommentItemBinding folderText;

    public ToolbarBinding2(LinearLayout root, CommentItemBinding folderText) {
        this.folderText = folderText;
    }
}
