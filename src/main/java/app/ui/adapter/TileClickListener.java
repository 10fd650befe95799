/*
 * Forwards a home tile click to the adapter's listener, passing the tile's type and title.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.Tile;

public final class TileClickListener implements View.OnClickListener {
    public final int type;
    public final HomeTileAdapter adapter;
    public final Tile tile;

    public TileClickListener(HomeTileAdapter adapter, Tile tile, int type) {
        this.type = type;
        this.adapter = adapter;
        this.tile = tile;
    }

    @Override
    public final void onClick(View view) {
        // All three branches make the same call, so the value of type does not change what
        // happens.
        switch (this.type) {
            case 0:
                adapter.listener.onItemClick(tile.getType(), tile.getTitle());
                return;
            case 1:
                adapter.listener.onItemClick(tile.getType(), tile.getTitle());
                return;
            default:
                adapter.listener.onItemClick(tile.getType(), tile.getTitle());
                return;
        }
    }
}
