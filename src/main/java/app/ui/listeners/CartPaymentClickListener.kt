/*
 * Handles two click actions on the cart screen, chosen by type. Type 0 saves the upsell items to
 * preferences, builds a fresh payment bottom sheet from the order's course, wires its buttons and
 * shows it. Any other type checks the coupon field and asks the payment view model to apply the
 * discount. The type-0 path installs a type-1 instance on the submit-coupon button, so the coupon
 * path reads the paymentBinding set by an earlier type-0 click. All shared state lives on the
 * CartActivity: preferences, orderModel, paymentBinding, paymentDialog and paymentViewModel.
 */
package app.ui.listeners

import android.view.View
import android.widget.Toast
import app.ui.binding.PaymentsDialogBinding
import app.util.AppUtils
import com.tornevo.core.activity.CartActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.PaymentDetailsModel
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class CartPaymentClickListener(val cartActivity: CartActivity, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // The upsell items are written as a string under COURSE_UPSELL_ITEMS before the
                // dialog is built, replacing any earlier value.
                cartActivity.preferences.edit().putString(
                    "COURSE_UPSELL_ITEMS", ue.j_2().g(
                        cartActivity.upsellItems
                    )
                ).apply()
                // A new binding and dialog are created on every type-0 click and replace the
                // activity's previous ones, so later coupon clicks read the newest binding.
                cartActivity.paymentBinding = PaymentsDialogBinding.inflate(cartActivity.layoutInflater)
                cartActivity.paymentDialog = BottomSheetDialog(cartActivity)
                cartActivity.paymentDialog.setContentView(cartActivity.paymentBinding.rootLayout)
                cartActivity.paymentDialog.setCanceledOnTouchOutside(true)
                // The order item is taken to be a CourseModel here and below. The EMI option
                // appears only when the price text contains "EMI - ": a price of "EMI - 999" shows
                // it, while "999" hides it.
                if ((cartActivity.orderModel.item as CourseModel).price.contains("EMI - ")) {
                    cartActivity.paymentBinding.bharatxLayout.visibility = View.VISIBLE
                } else {
                    cartActivity.paymentBinding.bharatxLayout.visibility = View.GONE
                }
                cartActivity.paymentBinding.razorpayLayout.visibility = View.VISIBLE
                // Fills the sheet header from the course's price kicker, thumbnail and name, plus
                // the amount returned by getPayableAmount.
                AppUtils.bindPaymentDetails(
                    cartActivity.paymentBinding, PaymentDetailsModel(
                        (cartActivity.orderModel.item as CourseModel).priceKicker, (cartActivity.orderModel.item as CourseModel).courseThumbnail
                    ), (cartActivity.orderModel.item as CourseModel).courseName, cartActivity.getPayableAmount()
                )
                cartActivity.paymentBinding.razorpayLayout.setOnClickListener(com.amplifyframework.devmenu.a_2(cartActivity, 2))
                cartActivity.paymentBinding.bharatxLayout.setOnClickListener(ClickRouter(cartActivity, 1))
                // With discounts enabled, clears the coupon text and message left from a previous
                // attempt and shows the apply button; otherwise coupon entry stays hidden.
                if (cartActivity.paymentViewModel.isDiscountEnabled) {
                    cartActivity.paymentBinding.couponMessage.text = ""
                    cartActivity.paymentBinding.couponText.setText("")
                    cartActivity.paymentBinding.couponMessageLayout.visibility = View.GONE
                    cartActivity.paymentBinding.applyCoupon.visibility = View.VISIBLE
                } else {
                    cartActivity.paymentBinding.applyCoupon.visibility = View.GONE
                }
                cartActivity.paymentBinding.applyCoupon.setOnClickListener(com.amplifyframework.devmenu.ViewClickRouter(cartActivity, 2))
                // A type-1 instance of this class handles the submit click and runs the else
                // branch below.
                cartActivity.paymentBinding.submitCoupon.setOnClickListener(
                    CartPaymentClickListener(
                        cartActivity, 1
                    )
                )
                // Avoids calling show on a dialog that is already on screen.
                if (!cartActivity.paymentDialog.isShowing) {
                    cartActivity.paymentDialog.show()
                }
            }
            else -> if (cartActivity.paymentBinding.couponText.length() == 0) {
                // An empty coupon field only shows the coupon_alert toast and sends no request.
                Toast.makeText(
                    cartActivity, cartActivity.resources.getString(R.string.coupon_alert), Toast.LENGTH_SHORT
                ).show()
            } else {
                // The request carries the typed coupon code, an empty second field, and the
                // order's item type and id converted to strings.
                cartActivity.paymentViewModel.discount(
                    cartActivity, DiscountRequestModel(
                        cartActivity.paymentBinding.couponText.text.toString(), "", cartActivity.orderModel.itemType.toString(),
                        cartActivity.orderModel.itemId.toString()
                    )
                )
            }
        }
    }

}
