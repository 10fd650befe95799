/*
 * Loads the next page of job notifications when the list is scrolled near its bottom. It appends a
 * loading row and asks the owner's view model for more. The owner's isLoadingMore flag blocks
 * repeat requests while it stays true.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import app.ui.adapter.JobNotificationAdapter;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
   public final JobNotificationFragment owner;

   public PaginationScrollListener(JobNotificationFragment owner) {
      this.owner = owner;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      if (AppUtils.isScrolledNearBottom((RecyclerView)this.owner.binding.jobsRecycler)) {
         // The flag is set before the request, so further scroll events add no second placeholder.
         if (!this.owner.isLoadingMore) {
            JobNotificationAdapter adapter = this.owner.jobAdapter;
            // a null entry stands for the loading row at the end of the list
            adapter.notifications.add((Object)null);
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
            this.owner.isLoadingMore = true;
            // The offset leaves out the placeholder row: 20 loaded rows plus the placeholder give
            // getItemCount() 21, so the offset is 20.
            this.owner.jobViewModel.getJobNotification(this.owner.notificationType, this.owner.jobAdapter.getItemCount() - 1, this.owner);
         }
      }

   }
}
