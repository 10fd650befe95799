/*
 * A shared long-click listener that reports every long click as handled, so nothing further reacts
 * to it.
 */
package app.ui;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener
{
    public static final ConsumeLongClickListener INSTANCE;
    
    static {
        INSTANCE = new ConsumeLongClickListener();
    }
    
    @Override
    public final boolean onLongClick(final View view) {
        return true;
    }
}
