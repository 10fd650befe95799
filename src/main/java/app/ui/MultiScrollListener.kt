/*
 * Handles bottom-of-scroll paging for three kinds of fragment, chosen by mode: 0 for HomeFragment,
 * 1 for TestPdfFragment, and any other value for TestSeriesFragment3. In every case, reaching the
 * bottom means the last child's bottom edge equals height plus scrollY. HomeFragment asks its view
 * model for more instructors. TestPdfFragment shows a placeholder row for one second before
 * rendering more. TestSeriesFragment3 appends the next slice of its full list straight away. Each
 * branch reads and writes state held on the fragment itself.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

/**
 * target must be the fragment type that matches mode, because each branch casts it directly. A
 * mismatched pair throws ClassCastException before any try block is reached.
 */
class MultiScrollListener(val target: BaseFragment, val mode: Int) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        when (mode) {
            0 -> {
                val fragment = target as HomeFragment
                val diff = fragment.binding.scrollView.run {
                    getChildAt(childCount - 1).bottom - (height + scrollY)
                }
                if (diff == 0 && !fragment.loading) {
                    // The flag is set before the request, so further scroll events at the bottom
                    // do not send duplicate requests.
                    fragment.loading = true
                    // The adapter's current item count is passed as the offset for the next page
                    // of instructors.
                    fragment.dashboardViewModel2.getInstructors(
                        fragment,
                        fragment.instructorAdapter.itemCount
                    )
                }
            }
            1 -> {
                val fragment = target as TestPdfFragment
                val diff = (fragment.binding.secondaryView as NestedScrollView).run {
                    getChildAt(childCount - 1).bottom - (height + scrollY)
                }
                if (diff == 0 && !fragment.isLoadingMore) {
                    try {
                        if (fragment.recyclerAdapter.itemCount == fragment.recyclerList.size) {
                            return
                        }
                        // The null item is the placeholder row. It is removed by removeNullItem
                        // when the one-second delay ends.
                        fragment.recyclerAdapter.items.add(null)
                        fragment.recyclerAdapter.notifyItemInserted(fragment.recyclerAdapter.itemCount - 1)
                        // isLoadingMore is reset only inside the delayed block, so at most one
                        // placeholder round is pending at a time.
                        fragment.isLoadingMore = true
                        Handler(Looper.getMainLooper()).postDelayed({
                            fragment.recyclerAdapter.removeNullItem()
                            fragment.renderTests()
                            fragment.isLoadingMore = false
                        }, 1000)
                    } catch (e: Exception) {
                        // Ignore
                    }
                }
            }
            else -> {
                val fragment = target as TestSeriesFragment3
                val diff = fragment.binding.containerLayout.run {
                    getChildAt(childCount - 1).bottom - (height + scrollY)
                }
                if (diff == 0) {
                    try {
                        if (fragment.recyclerAdapter.itemCount == fragment.recyclerList.size) {
                            return
                        }
                        // Pages grow by 15 rows. For example, with 30 rows shown and 50 in the
                        // list, nextSize is 45 and rows 30 to 44 are added. With a list of 40, the
                        // else branch adds rows 30 to 39.
                        val nextSize = fragment.recyclerAdapter.itemCount + 15
                        if (fragment.recyclerList.size > nextSize) {
                            fragment.recyclerAdapter.addItems(
                                fragment.recyclerList.subList(
                                    fragment.recyclerAdapter.itemCount,
                                    nextSize
                                )
                            )
                        } else {
                            fragment.recyclerAdapter.addItems(
                                fragment.recyclerList.subList(
                                    fragment.recyclerAdapter.itemCount,
                                    fragment.recyclerList.size
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Ignore
                    }
                }
            }
        }
    }
}
