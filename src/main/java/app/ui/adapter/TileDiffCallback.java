/*
 * DiffUtil callback for tile lists that matches tiles by their type and compares their contents
 * with equals. Two tiles with the same type count as the same item, so a list should hold at most
 * one tile of each type for moves and updates to be matched correctly.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.tornevo.core.model.Tile;

public final class TileDiffCallback extends DiffUtil.ItemCallback {
    // Compares tiles by type
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Tile tile = (Tile) obj;
        Tile tile2 = (Tile) obj2;
        // Intrinsics.areEqual treats two null types as equal and a null and non-null type as
        // different.
        return Intrinsics.areEqual(tile.getType(), tile2.getType());
    }

    // Compares tiles by equality
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Tile tile = (Tile) obj;
        Tile tile2 = (Tile) obj2;
        // Any field difference that equals detects makes DiffUtil rebind that tile.
        return Intrinsics.areEqual(tile, tile2);
    }
}
