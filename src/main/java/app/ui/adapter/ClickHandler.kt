/*
 * Routes a click to one of several actions chosen by the integer which, and reads the four untyped
 * captured values as different types for each action. With 0 it opens a study item's PDF when the
 * item is free or bought. Otherwise it shows the struck-through MRP and the price on the row and
 * starts a payment through the hosting MainActivity. With 1 or 2 it dismisses a bottom sheet and
 * asks the host to buy a test series at the price PaymentViewModel derives from the offer price.
 * Any other value applies a player track choice. Callers must pass exactly the types each branch
 * casts to.
 */
package app.ui.adapter

import android.content.Intent
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import app.ui.binding.MultiLayoutBinding
import app.util.AppUtils
import app.view.TestSeriesHost
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.StudyModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Click listener shared by several screens; [which] picks the action and
 * how the four captured values are read.
 */
class ClickHandler(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val which: Int
) : View.OnClickListener {
    /**
     * Every branch casts its values with as before doing anything. A wrong type, or a null in a
     * non-nullable cast, throws before any action runs. Only second may be null, and only in
     * branches 1 and 2.
     */
    override fun onClick(v: View) {
        when (which) {
            0 -> {
                val item = first as StudyModel
                val binding = second as MultiLayoutBinding
                val holder = third as StudyMaterialAdapter.StudyViewHolder
                val adapter = fourth as StudyMaterialAdapter
                // A null free status counts as openable. Otherwise a free status of 1 or a
                // purchased status of 1 opens the PDF. Both statuses go through toInt, so a
                // non-numeric string throws NumberFormatException.
                if (item.getFreeStatus() == null ||
                    (item.getFreeStatus().toInt() == 1 || item.getPurchasedStatus()
                        .toInt() == 1)
                ) {
                    // The context comes from the binding's card view, so the viewer is started
                    // from whatever screen hosts the row.
                    val intent: Intent = Intent(
                        binding.asCardView().getContext(),
                        PdfViewerActivity::class.java
                    )
                    intent.putExtra("title", item.getTitle())
                    intent.putExtra("url", item.getPdfLink())
                    intent.putExtra(
                        "save_flag",
                        item.getSaveFlag()
                    )
                    binding.asCardView().getContext()
                        .startActivity(intent)
                } else {
                    // The struck MRP is shown only when both strings are non-blank, both are
                    // positive and MRP is strictly greater than price. For example, MRP 499 and
                    // price 299 shows the struck 499, while 299 and 299 leaves the title as it
                    // was.
                    if (!AppUtils.isBlank(item.getMrp()) && !AppUtils.isBlank(
                            item.getPrice()
                        ) &&
                        item.getMrp()
                            .toInt() > item.getPrice()
                            .toInt() && item.getMrp().toInt() > 0 &&
                        item.getPrice().toInt() > 0
                    ) {
                        (holder.binding.title as TextView).setVisibility(View.VISIBLE)
                        // Unlike the other adapter, the span here runs from 0 to the full text
                        // length, so the currency prefix is struck as well as the amount.
                        val strikethroughSpan: StrikethroughSpan = StrikethroughSpan()
                        (holder.binding.title as TextView).setText(
                            String.format(
                                "%s %s",
                                adapter.activity!!.getResources()
                                    .getString(R.string.rs),
                                item.getMrp()
                            ), TextView.BufferType.SPANNABLE
                        )
                        ((holder.binding.title as TextView).getText() as Spannable).setSpan(
                            strikethroughSpan,
                            0,
                            (holder.binding.title as TextView).getText().toString().length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    (binding.extra as TextView).setText(
                        AppUtils.formatRs(
                            item.getPrice()
                        )
                    )
                    // The payment passes the item id parsed to an int and the StudyMaterial
                    // purchase key. adapter.activity must be a MainActivity, or the cast throws.
                    if (item.getFreeStatus().toInt() != 1) {
                        (adapter.activity as MainActivity).startPayment(
                            item.getId().toInt(),
                            PurchaseType.StudyMaterial.getKey(),
                            item.getTitle(),
                            item.getPrice(),
                            adapter.activity,
                            0,
                            0,
                            null
                        )
                    }
                }
            }

            // The host is nullable. When it is absent the sheet still closes, but no purchase
            // starts.
            1 -> {
                val bottomSheetDialog = first as BottomSheetDialog
                val host = second as TestSeriesHost?
                val testSeriesModel = third as TestSeriesModel
                val paymentViewModel = fourth as PaymentViewModel
                // The dismiss comes before the host call, so the sheet closes whatever the
                // purchase call does.
                bottomSheetDialog.dismiss()
                if (host != null) {
                    host.purchaseTestSeries(
                        testSeriesModel.getId().toInt(),
                        PurchaseType.TestSeries.getKey(),
                        testSeriesModel.getTitle(),
                        paymentViewModel.getTransactionPrice(testSeriesModel.getOfferPrice())
                    )
                }
            }

            // This follows the same flow as branch 1 for the quiz test-series model, but passes
            // the literal purchase type 3 instead of a PurchaseType key.
            2 -> {
                val bottomSheetDialog = first as BottomSheetDialog
                val host = second as TestSeriesHost?
                val testSeriesModel = third as QuizTestSeriesDataModel
                val paymentViewModel = fourth as PaymentViewModel
                bottomSheetDialog.dismiss()
                if (host != null) {
                    host.purchaseTestSeries(
                        testSeriesModel.getId().toInt(),
                        3,
                        testSeriesModel.getTitle(),
                        paymentViewModel.getTransactionPrice(testSeriesModel.getOfferPrice())
                    )
                }
            }

            else -> {
                // Player track selection: apply the chosen override, report it and close the popup
                val trackAdapter = first as com.google.android.exoplayer2.ui.e.k_2
                val player = second as com.google.android.exoplayer2.w_2
                val trackGroup = third as b8.d0_2
                val trackInfo = fourth as com.google.android.exoplayer2.ui.e.j_2
                // The override pairs trackGroup.group with trackInfo.b, and the built result is
                // handed to player.F before the adapter is updated.
                player.F(
                    player.T().a()
                        .f(com.google.android.exoplayer2.trackselection.TrackSelectionOverride(trackGroup.group, com.google.common.collect.r_2.F(trackInfo.b)))
                        .h(trackInfo.a.x.y)
                        .a()
                )
                trackAdapter.A(trackInfo.c)
                trackAdapter.`this$0`.G.dismiss()
            }
        }
    }
}
