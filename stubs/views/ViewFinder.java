// Stands in for the view-binding child lookup (ViewBindings.findChildViewById) under R8's merged helper name.
package views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.Tile;

public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void loadTileImage(ImageView imageView, Context context, Tile tile, String theme) {
        int id = context.getResources().getIdentifier(tileResourceName(tile, theme), "drawable", context.getPackageName());
        if (id != 0) {
            imageView.setImageResource(id);
        }
    }

    public static void loadTileCard(CardView cardView, Context context, Tile tile, String theme) {
        int id = context.getResources().getIdentifier(tileResourceName(tile, theme), "color", context.getPackageName());
        if (id != 0) {
            cardView.setCardBackgroundColor(context.getResources().getColor(id));
        }
    }

    private static String tileResourceName(Tile tile, String theme) {
        String type = tile.getType() == null ? "" : tile.getType().toLowerCase().replaceAll("[^a-z0-9_]", "_");
        return theme + "_" + type;
    }
}
