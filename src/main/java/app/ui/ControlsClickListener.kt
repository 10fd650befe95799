/*
 * Handles clicks that either switch the fragment's video player between an inline portrait layout
 * and a landscape full-screen layout, or, for any mode other than 0, reveal the coupon layout. The
 * fragment's playerReady flag records whether full screen is active. When it is true, a click
 * restores the inline layout and clears the flag. When it is false, a click enters full screen and
 * sets the flag. Each switch changes the button icon, the action bar, the system UI flags, the
 * requested orientation, the player's resize mode and the heights of both the player view and its
 * container.
 */
package app.ui

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.ui.listeners.PaymentActivity
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R

class ControlsClickListener(
    val fragment: FolderCourseDetailFragment, val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The mode is fixed at construction, so one instance only ever toggles full screen or only
        // ever shows the coupon layout.
        when (mode) {
            0 -> {
                // True here means the player is currently full screen, so this branch undoes full
                // screen and switches the icon back to the enter image.
                if (fragment.playerReady) {
                    fragment.fullScreenButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireActivity(), R.drawable.exo_controls_fullscreen_enter
                        )
                    )
                    // The cast requires the host activity to be a PaymentActivity. The null check
                    // covers an activity that has no support action bar.
                    val supportActionBar = (fragment.activity as PaymentActivity).supportActionBar
                    if (supportActionBar != null) {
                        supportActionBar.show()
                    }
                    fragment.requireActivity().window.decorView.systemUiVisibility =
                        0
                    fragment.requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    fragment.binding.playerView.resizeMode =
                        0
                    // The cast requires the player view's parent to be a RelativeLayout, and any
                    // other parent type throws a ClassCastException here.
                    val layoutParams =
                        fragment.binding.playerView.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.width =
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    layoutParams.height =
                        fragment.resources.getDimensionPixelSize(R.dimen.potrairtsize3)
                    fragment.binding.playerView.layoutParams = layoutParams
                    // The container's params are changed in place rather than reassigned, so the
                    // explicit requestLayout below is what makes the new height take effect.
                    fragment.binding.playerContainer.layoutParams.height =
                        fragment.resources.getDimensionPixelSize(R.dimen.potrairtsize3)
                    fragment.binding.playerContainer.requestLayout()
                    fragment.playerReady = false
                    // Returning here keeps the enter-full-screen steps below from undoing the
                    // restore in the same click.
                    return
                }
                fragment.fullScreenButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireActivity(), R.drawable.exo_icon_fullscreen_exit
                    )
                )
                val supportActionBar2 =
                    (fragment.activity as PaymentActivity).supportActionBar
                if (supportActionBar2 != null) {
                    supportActionBar2.hide()
                }
                fragment.requireActivity().window.decorView.systemUiVisibility = 4102
                fragment.requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                fragment.binding.playerView.resizeMode =
                    2
                val layoutParams2 =
                    fragment.binding.playerView.layoutParams as RelativeLayout.LayoutParams
                layoutParams2.width =
                    RelativeLayout.LayoutParams.MATCH_PARENT
                // Both dimensions become MATCH_PARENT, so the player fills the landscape screen
                // instead of using the portrait dimension.
                layoutParams2.height = RelativeLayout.LayoutParams.MATCH_PARENT
                fragment.binding.playerView.layoutParams = layoutParams2
                fragment.binding.playerContainer.layoutParams.height =
                    RelativeLayout.LayoutParams.MATCH_PARENT
                fragment.binding.playerContainer.requestLayout()
                // Setting the flag after the layout change means the next click takes the restore
                // branch above.
                fragment.playerReady = true
            }
            else -> {
                // Any mode other than 0, for example 1, only makes the coupon layout visible and
                // never touches the player.
                fragment.paymentsBinding.couponLayout.visibility = View.VISIBLE
            }
        }
    }
}
