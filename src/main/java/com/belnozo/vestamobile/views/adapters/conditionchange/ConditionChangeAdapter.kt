/*
 * Shows the given ConditionChangeItem list as rows with a name and a checkbox, using the same row
 * layout for every position. onBindViewHolder passes the item at a position, along with the
 * adapter's single click listener, to the holder, which fills the row and wires the tap. A tap
 * runs the item's own action, then sets the checkbox, then calls the listener.
 */
package com.belnozo.vestamobile.views.adapters.conditionchange

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvetia.vestamobile.R

class ConditionChangeAdapter(
    private val ccItems: ArrayList<ConditionChangeItem>,
    private val clickListener: (ConditionChangeItem) -> Unit
) :RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ContentViewHolder(itemView : View): RecyclerView.ViewHolder(itemView) {
        private var ccName: TextView? = itemView.findViewById(R.id.ccName)
        var ccCheckbox: CheckBox = itemView.findViewById(R.id.ccCheckbox)

        fun bindContent(ccItem: ConditionChangeItem, clickListener: (ConditionChangeItem) -> Unit) {
            ccName?.text = ccItem.name
            ccCheckbox.isChecked = ccItem.isChecked
            itemView.setOnClickListener {
                ccItem.action()
                // The box shows the inverse of isChecked as read after action() has run; this line
                // does not change the item itself.
                ccCheckbox.isChecked=!ccItem.isChecked
                clickListener(ccItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder{
        val view = LayoutInflater.from(parent.context).inflate(R.layout.condition_change_item, parent, false)
        return ContentViewHolder(view)
    }

    override fun getItemCount(): Int  = ccItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContentViewHolder -> {
                val ccItem = ccItems[position]
                holder.bindContent(ccItem, clickListener)
            }
        }
    }

    /**
     * This is the same list object as ccItems, exposed through a read-only type rather than
     * copied.
     */
    val items: List<ConditionChangeItem> get() = ccItems

}
