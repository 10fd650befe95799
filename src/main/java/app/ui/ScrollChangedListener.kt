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
                val view = fragment.binding.styleDay.getChildAt(
                    fragment.binding.styleDay.childCount - 1
                )

                val diff =
                    view.bottom - (fragment.binding.styleDay.height + fragment.binding.styleDay.scrollY)
                if (diff == 0 && !fragment.isLoading) {
                    try {
                        if (fragment.recyclerAdapter.itemCount != fragment.recyclerList.size) {
                            // Placeholder item while the next batch is added
                            fragment.recyclerAdapter.itemList.add(null)
                            fragment.recyclerAdapter.notifyItemInserted(fragment.recyclerAdapter.itemCount - 1)

                            fragment.isLoading = true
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
                val view = fragment.binding.image.getChildAt(
                    fragment.binding.image.childCount - 1
                )

                val diff =
                    view.bottom - (fragment.binding.image.height + fragment.binding.image.scrollY)
                if (diff == 0) {
                    try {
                        if (fragment.testPdfAdapter.itemCount != fragment.recyclerList.size) {
                            // Next page of up to 15 items
                            var i: Int = fragment.testPdfAdapter.itemCount + 15
                            if (fragment.recyclerList.size > i) fragment.testPdfAdapter.addItems(
                                fragment.recyclerList.subList(
                                    fragment.testPdfAdapter.itemCount, i
                                )
                            ) else fragment.testPdfAdapter.addItems(
                                fragment.recyclerList.subList(
                                    fragment.testPdfAdapter.itemCount, fragment.recyclerList.size
                                )
                            )
                        }
                    } catch (e: Exception) {
                    }
                }

            }
            else -> {
                val fragment: QuizSubjectiveFragment = target as QuizSubjectiveFragment
                val view = fragment.viewBinding.scrollView.getChildAt(
                    fragment.viewBinding.scrollView.childCount - 1
                )

                val diff =
                    view.bottom - (fragment.viewBinding.scrollView.height + fragment.viewBinding.scrollView.scrollY)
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
