/*
 * Lets DiffUtil compare SocialHelpModel lists: items match when their icons are equal.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.SocialHelpModel;

import kotlin.jvm.internal.Intrinsics;

public final class SocialHelpDiffCallback extends DiffUtil.ItemCallback<SocialHelpModel> {

    @Override
    public final boolean areContentsTheSame(@NonNull SocialHelpModel oldItem, @NonNull SocialHelpModel newItem) {
        // Contents count as the same when the models are equal by their own equals method; two
        // nulls also compare equal.
        return Intrinsics.areEqual(oldItem, newItem);
    }


    @Override
    public final boolean areItemsTheSame(@NonNull SocialHelpModel oldItem, @NonNull SocialHelpModel newItem) {
        return oldItem.getIcon() == newItem.getIcon();
    }

}
