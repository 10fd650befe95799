/*
 * Click listener holding a HomeTileAdapter and a tile; a click passes the tile's type and title to
 * the adapter's listener. kind is stored and switched on, but the case 0 and default branches run
 * the same steps, so any value gives the same result.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.Tile;
import kotlin.jvm.internal.Intrinsics;

public final class TileClickListener2 implements View.OnClickListener {
    public final Tile tile;
    public final HomeTileAdapter owner;
    public final int kind;

    public TileClickListener2(HomeTileAdapter homeTileAdapter, Tile tile, int i) {
        this.kind = i;
        this.owner = homeTileAdapter;
        this.tile = tile;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                HomeTileAdapter adapter = this.owner;
                Tile tile = this.tile;
                // Throws NullPointerException if the adapter or tile given at construction was
                // null.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(tile, "$item");
                adapter.listener.onItemClick(tile.getType(), tile.getTitle());
                return;
            }
            default: {
                HomeTileAdapter adapter2 = this.owner;
                Tile tile2 = this.tile;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(tile2, "$item");
                adapter2.listener.onItemClick(tile2.getType(), tile2.getTitle());
                return;
            }
        }
    }
}
