/*
 * Binds a list of StudyModel entries to PDF-note rows, shades rows alternately, and chooses for
 * each row between a view-PDF action and a price-with-buy action. Callers fill the public items
 * list directly. getItemCount and onBindViewHolder read that list as it stands, so any change must
 * be followed by a notify call. Items that are free, purchased or have a blank status get a
 * view-PDF listener. The rest show the price, an optional struck-through MRP, and a buy view that
 * starts payment through context, which must be a MainActivity.
 */
package app.ui.adapter

import android.content.Context
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PdfNoteItemBinding
import app.ui.listeners.PdfItemClickListener
import app.ui.listeners.ViewPdfClickListener
import app.util.AppUtils
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.StudyModel
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R

class StudyMaterialAdapter2(@JvmField val context: Context) :
    RecyclerView.Adapter<StudyMaterialAdapter2.ItemViewHolder>() {

    /**
     * The list is public and mutable, and the adapter never copies or sorts it, so row order is
     * list order.
     */
    @JvmField
    val items: ArrayList<StudyModel> = arrayListOf()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val studyModel = items[position]

        // Even positions get white and odd ones grey; for example, rows 0, 1 and 2 are white, grey
        // and white.
        when (position % 2) {
            0 -> {
                (holder.binding.footer as View).setBackgroundColor(ContextCompat.getColor(context, R.color.white))

            }

            1 -> {
                (holder.binding.footer as View).setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.background_list_grey
                    )
                )

            }
        }

        (holder.binding.buyLayout as TextView).text = studyModel.title
        holder.binding.buyLayout.isSelected = true
        // The MRP view is hidden on every bind because rows are recycled. Only the discount branch
        // below shows it again.
        holder.binding.imageView.visibility = View.GONE

        // A blank free status falls to the else branch with the 12 listener. A non-blank status is
        // parsed with toInt, so a non-numeric value throws.
        if (!AppUtils.isBlank(studyModel.freeStatus)) {
            if (studyModel.freeStatus.toInt() == 1 || studyModel.purchasedStatus.toInt() == 1) {
                (holder.binding.mrpView as TextView).text = context.resources.getString(R.string.view_pdf)
                holder.binding.mrpView.setOnClickListener(
                    ViewPdfClickListener(holder, this, studyModel, 10)
                )
                holder.binding.priceView.visibility = View.GONE

            } else {
                (holder.binding.mrpView as TextView).text =
                    "${context.resources.getString(R.string.rs)} ${studyModel.price}"
                holder.binding.priceView.visibility = View.VISIBLE

                // This is the same discount rule as in ClickHandler. For example, MRP 500 and
                // price 350 shows the struck MRP, while MRP 0 or equal values do not.
                if (!AppUtils.isBlank(studyModel.mrp) && !AppUtils.isBlank(studyModel.price) &&
                    studyModel.mrp.toInt() > studyModel.price.toInt() &&
                    studyModel.mrp.toInt() > 0 && studyModel.price.toInt() > 0
                ) {
                    holder.binding.imageView.visibility = View.VISIBLE
                    (holder.binding.titleView as View).visibility = View.VISIBLE
                    // The span starts at 6 to skip the six characters of the MRP label prefix, so
                    // only the currency symbol and the amount are struck.
                    val strikethroughSpan = StrikethroughSpan()
                    (holder.binding.imageView as TextView).setText(
                        String.format(
                            "MRP : %s %s",
                            context.resources.getString(R.string.rs),
                            studyModel.mrp
                        ), TextView.BufferType.SPANNABLE
                    )
                    (holder.binding.imageView as TextView).text.let {
                        (it as Spannable).setSpan(
                            strikethroughSpan,
                            6,
                            (holder.binding.imageView as TextView).getText().toString().length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

        } else {
            (holder.binding.mrpView as TextView).text = context.resources.getString(R.string.view_pdf)
            holder.binding.mrpView.setOnClickListener(
                PdfItemClickListener(holder, this, studyModel, 12)
            )
            holder.binding.priceView.visibility = View.GONE
        }

        // The buy listener is set on every row, even when priceView is hidden. It captures this
        // row's studyModel, and context must be a MainActivity or the cast throws on click.
        holder.binding.priceView.setOnClickListener {
            (context as MainActivity)
                .startPayment(
                    studyModel.id.toInt(),
                    PurchaseType.StudyMaterial.key,
                    studyModel.title,
                    studyModel.price,
                    context,
                    0, 0, null
                )
        }
    }

    /**
     * Inflating with attachToRoot false takes layout params from the parent while letting the
     * RecyclerView attach the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_pdf_notes_dynamic,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused on every later bind of that holder.
         */
        @JvmField
        val binding: PdfNoteItemBinding = PdfNoteItemBinding.bind(itemView)
    }
}
