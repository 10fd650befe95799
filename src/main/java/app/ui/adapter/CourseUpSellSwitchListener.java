/*
 * Forwards a toggle for one up-sell item to the owning adapter's listener through the same
 * onItemChecked call that CourseUpSellCheckListener uses. Both controls therefore report changes
 * through a single path, passing the new state and the adapter's course model.
 */
package app.ui.adapter;

import android.widget.CompoundButton;

import com.tornevo.core.model.CourseUpSellModel;

import kotlin.jvm.internal.Intrinsics;

public final class CourseUpSellSwitchListener implements CompoundButton.OnCheckedChangeListener {
	public final CourseAdapter2 owner;
	public final CourseUpSellModel item;

	public CourseUpSellSwitchListener(CourseAdapter2 owner, CourseUpSellModel item) {
		this.owner = owner;
		this.item = item;
	}


	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		CourseAdapter2 owner = this.owner;
		CourseUpSellModel item = this.item;
		Intrinsics.checkNotNullParameter(owner, "this$0");
		Intrinsics.checkNotNullParameter(item, "$item");

		owner.listener.onItemChecked(item, b, owner.courseModel);
	}
}
