/*
 * Pages more items into a fragment's recycler adapter whenever its NestedScrollView is scrolled
 * exactly to the bottom. The mode value picks which fragment type target is cast to and which
 * binding view is read. Mode 0 adds a placeholder and defers the load by one second. Modes 1 and
 * other values append a page directly. A mode that does not match target's real type throws
 * ClassCastException before any try block.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import com.tornevo.core.model.TestSubjectiveModel

class ScrollChangedListener(
    private val target: BaseFragment,
    private val mode: Int,
) : ViewTreeObserver.OnScrollChangedListener {
    // Loads more items once the scroll view reaches its bottom
    override fun onScrollChanged() {
        when (mode) {
            0 -> {
                val fragment = target as TestSubjectiveFragment2
                // The last child is taken as the scrolled content, and its bottom edge is compared
                // with the visible bottom of the scroll view.
                val view = (fragment.binding.styleDay as NestedScrollView).getChildAt(
                    (fragment.binding.styleDay as NestedScrollView).childCount - 1
                )

                // For example, content bottom 2000, height 800 and scrollY 1200 give 0, which
                // means fully scrolled. Any nonzero result, positive or negative, triggers
                // nothing.
                val diff =
                    view.bottom - ((fragment.binding.styleDay as NestedScrollView).height + (fragment.binding.styleDay as NestedScrollView).scrollY)
                // isLoading keeps repeated scroll callbacks from queuing more placeholders and
                // delayed loads while one is pending.
                if (diff == 0 && !fragment.isLoading) {
                    try {
                        // Loading continues only while the adapter count differs from the full
                        // list size.
                        if (fragment.recyclerAdapter.itemCount != fragment.recyclerList.size) {
                            // Placeholder item while the next batch is added
                            fragment.recyclerAdapter.subjectiveItems.add(null)
                            // The placeholder sits at the last index, so that is the position
                            // reported as inserted.
                            fragment.recyclerAdapter.notifyItemInserted(fragment.recyclerAdapter.itemCount - 1)

                            fragment.isLoading = true
                            // addSeriesAndAddToUI runs on the main thread 1000 ms later.
                            Handler(Looper.getMainLooper()).postDelayed({
                                fragment.addSeriesAndAddToUI()
                            }, 1000)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            1 -> {
                val fragment = target as QuizTestPdfFragment
                val view = (fragment.binding.image as NestedScrollView).getChildAt(
                    (fragment.binding.image as NestedScrollView).childCount - 1
                )

                val diff =
                    view.bottom - ((fragment.binding.image as NestedScrollView).height + (fragment.binding.image as NestedScrollView).scrollY)
                // Unlike mode 0 there is no loading flag, so items are appended within this same
                // callback.
                if (diff == 0) {
                    try {
                        if (fragment.recyclerAdapter.itemCount != fragment.recyclerList.size) {
                            // Next page of up to 15 items
                            var i: Int = fragment.recyclerAdapter.itemCount + 15
                            if (fragment.recyclerList.size > i) fragment.recyclerAdapter.addItems(
                                fragment.recyclerList.subList(
                                    fragment.recyclerAdapter.itemCount, i
                                )
                            ) else fragment.recyclerAdapter.addItems(
                                fragment.recyclerList.subList(
                                    fragment.recyclerAdapter.itemCount, fragment.recyclerList.size
                                )
                            )
                        }
                    } catch (e: Exception) {
                    }
                }

            }
            else -> {
                // This branch handles every mode other than 0 and 1.
                val fragment: QuizSubjectiveFragment = target as QuizSubjectiveFragment
                val view = (fragment.binding.scrollView as NestedScrollView).getChildAt(
                    (fragment.binding.scrollView as NestedScrollView).childCount - 1
                )

                val diff =
                    view.bottom - ((fragment.binding.scrollView as NestedScrollView).height + (fragment.binding.scrollView as NestedScrollView).scrollY)
                if (diff == 0) {
                    try {
                        if (fragment.recyclerAdapter.itemCount != fragment.recyclerList.size) {
                            // Next page of up to 15 items
                            var i: Int = fragment.recyclerAdapter.itemCount + 15
                            if (fragment.recyclerList.size > i) fragment.recyclerAdapter.addItems(
                                fragment.recyclerList.subList(
                                    fragment.recyclerAdapter.itemCount, i
                                )
                            ) else fragment.recyclerAdapter.addItems(
                                fragment.recyclerList.subList(
                                    fragment.recyclerAdapter.itemCount, fragment.recyclerList.size
                                )
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
