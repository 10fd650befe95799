/*
 * Forwards a checked-state change for one up-sell item to the owning adapter's listener, along
 * with the new state and the adapter's course model. A null owner or item throws before the
 * listener is called.
 */
package app.ui.adapter;

import android.widget.CompoundButton;

import com.tornevo.core.model.CourseUpSellModel;

import kotlin.jvm.internal.Intrinsics;

public final class CourseUpSellCheckListener implements CompoundButton.OnCheckedChangeListener {
	public final CourseAdapter2 owner;
	public final CourseUpSellModel item;

	public CourseUpSellCheckListener(CourseAdapter2 owner, CourseUpSellModel item) {
		this.owner = owner;
		this.item = item;
	}


	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
		CourseAdapter2 owner = this.owner;
		CourseUpSellModel item = this.item;
		Intrinsics.checkNotNullParameter(owner, "this$0");
		Intrinsics.checkNotNullParameter(item, "$item");
		owner.listener.onItemChecked(item, z, owner.courseModel);
	}
}
