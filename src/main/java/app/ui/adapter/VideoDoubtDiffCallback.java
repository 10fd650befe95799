/*
 * Tells a list differ how to compare video-doubt user entries. Two entries are the same item when
 * their photo values are equal, and their contents match when the models themselves are equal.
 * Both comparisons are null-safe.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.VideoDoubtUserDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDoubtDiffCallback extends DiffUtil.ItemCallback {
  public VideoDoubtDiffCallback() {
  }

  @Override
  public final boolean areContentsTheSame(Object oldItem, Object newItem) {
    return Intrinsics.areEqual((VideoDoubtUserDataModel) oldItem, (VideoDoubtUserDataModel) newItem);
  }

  @Override
  public final boolean areItemsTheSame(Object oldItem, Object newItem) {
    VideoDoubtUserDataModel oldModel = (VideoDoubtUserDataModel) oldItem;
    VideoDoubtUserDataModel newModel = (VideoDoubtUserDataModel) newItem;
    // Photo acts as the identity key, so two entries with the same photo are treated as one item.
    return Intrinsics.areEqual(oldModel.getPhoto(), newModel.getPhoto());
  }
}
