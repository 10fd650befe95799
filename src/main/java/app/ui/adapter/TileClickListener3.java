/*
 * Forwards a tile tap to the HomeTileAdapter's listener as the tile's type and title.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.Tile;

import kotlin.jvm.internal.Intrinsics;

public final class TileClickListener3 implements View.OnClickListener {
    /**
     * Chooses a switch case, but all three cases, default included, make the same onItemClick
     * call, so every int value gives the same result.
     */
    public final int kind;
    public final HomeTileAdapter host;
    public final Tile item;

    public TileClickListener3(HomeTileAdapter host, Tile item, int kind) {
        this.kind = kind;
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                HomeTileAdapter host = this.host;
                Tile item = this.item;
                // These null checks run on each click, so a listener built with a null host or
                // tile throws only when it is tapped, not when it is constructed.
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                host.listener.onItemClick(item.getType(), item.getTitle());
                return;
            }
            case 1: {
                HomeTileAdapter host = this.host;
                Tile item = this.item;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                host.listener.onItemClick(item.getType(), item.getTitle());
                return;
            }
            default: {
                HomeTileAdapter host = this.host;
                Tile item = this.item;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                host.listener.onItemClick(item.getType(), item.getTitle());
                return;
            }
        }
    }
}
