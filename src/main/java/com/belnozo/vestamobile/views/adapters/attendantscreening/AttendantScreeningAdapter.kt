/*
 * Shows one row per AttendantScreeningItem, each with a name and a yes/no radio pair. Rows write
 * each choice back into their item object, so items reflects the current answers. Each click runs
 * the item's action, syncs its two flags and passes the item to clickListener. A yes choice also
 * unchecks the shared "no to all" checkbox.
 */
package com.belnozo.vestamobile.views.adapters.attendantscreening

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvetia.vestamobile.R

/**
 * noToAllCheckbox must be non-null whenever a yes button can be clicked, since that listener
 * dereferences it with !!.
 */
class AttendantScreeningAdapter(private val asItems: ArrayList<AttendantScreeningItem>,
                                val noToAllCheckbox:CheckBox?,
                                private val clickListener: (asItem: AttendantScreeningItem) -> Unit):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ContentViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.attendant_screening_item, parent, false))

    override fun getItemCount() = asItems.size

    /**
     * Returns the backing list itself, not a copy, so callers see the flags that the rows have
     * updated.
     */
    val items: List<AttendantScreeningItem> get() = asItems

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ContentViewHolder)?.bindContent(asItems[position], clickListener)
    }


    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var asName: TextView? = null
        lateinit var yesRadioButton:RadioButton
        lateinit var noRadioButton:RadioButton
        private lateinit var radioGroup:RadioGroup

        init {
            asName = itemView.findViewById(com.belnozo.vestamobile.views.activities.R.id.ccName)
            yesRadioButton = itemView.findViewById(com.belnozo.vestamobile.views.activities.R.id.radioYes)
            noRadioButton = itemView.findViewById(com.belnozo.vestamobile.views.activities.R.id.radioNo)
            radioGroup = itemView.findViewById(com.belnozo.vestamobile.views.activities.R.id.radioGroup)
        }

        fun bindContent(asItem: AttendantScreeningItem, clickListener: (AttendantScreeningItem) -> Unit) {
            asName?.text = asItem.name

            // A recycled holder may still show an earlier item's choice, so a row with neither
            // flag set clears the group explicitly.
            if(!asItem.yesIsChecked && !asItem.noIsChecked)
                radioGroup.clearCheck()
            else {
                yesRadioButton.isChecked = asItem.yesIsChecked
                noRadioButton.isChecked = asItem.noIsChecked
            }


            // Listeners are replaced on each bind so they capture this item rather than one from a
            // previous position.
            yesRadioButton.setOnClickListener {
                asItem.action()
                // The flags are copied from the buttons after the click has checked one, keeping
                // item and view in step.
                asItem.yesIsChecked=yesRadioButton.isChecked
                asItem.noIsChecked=noRadioButton.isChecked

                // Only the yes path unchecks "no to all"; the no listener leaves it as it is.
                noToAllCheckbox!!.setChecked(false)

                clickListener(asItem)
            }

            noRadioButton.setOnClickListener {
                asItem.action()
                asItem.yesIsChecked=yesRadioButton.isChecked
                asItem.noIsChecked=noRadioButton.isChecked

                clickListener(asItem)
            }

            //if view is clicked
            itemView.setOnClickListener { v: View? ->
                asItem.action()

                // Tapping the row flips the answer: yes becomes no, no becomes yes, and an
                // unanswered row becomes yes. The flags are set directly because the buttons are
                // not clicked.
                if (yesRadioButton.isChecked) {
                    noRadioButton.isChecked=true
                    asItem.noIsChecked=true
                    asItem.yesIsChecked=false
                } else if (noRadioButton.isChecked) {
                    yesRadioButton.isChecked=true
                    asItem.noIsChecked=false
                    asItem.yesIsChecked=true
                } else {
                    yesRadioButton.isChecked=true
                    asItem.noIsChecked=false
                    asItem.yesIsChecked=true
                }

                clickListener(asItem)
            }
        }

    }
}
