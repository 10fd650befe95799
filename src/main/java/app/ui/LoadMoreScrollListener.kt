/*
 * Adds more rows to a TestSeriesFragment3 list once its container is scrolled to the very bottom.
 * It shows a null placeholder row for one second, then calls renderTests. The fragment's isLoaded
 * flag stops a second round from starting while one is pending.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver

class LoadMoreScrollListener(val fragment: TestSeriesFragment3) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        // The difference is zero only when the last child's bottom edge meets the visible bottom
        // (height plus scrollY).
        val diff = fragment.binding.containerLayout.run {
            getChildAt(childCount - 1).bottom - (height + scrollY)
        }
        if (diff == 0 && !fragment.isLoaded) {
            try {
                // When every row of recyclerList is already shown, there is nothing more to load.
                if (fragment.recyclerAdapter.itemCount == fragment.recyclerList.size) {
                    return
                }
                fragment.recyclerAdapter.items.add(null)
                fragment.recyclerAdapter.notifyItemInserted(fragment.recyclerAdapter.itemCount - 1)
                fragment.isLoaded = true
                Handler(Looper.getMainLooper()).postDelayed({
                    fragment.recyclerAdapter.removeNullItem()
                    fragment.renderTests()
                    fragment.isLoaded = false
                }, 1000)
            } catch (e: Exception) {
                // Ignore
            }
        }
    }
}
