/*
 * Shows open GPS activities as rows followed by a single footer row with an add button, and passes
 * clicks back through the nullable callback properties. Each row shows date, time, client id and a
 * running visit total computed from the activity date and offsetServer, plus service and task
 * names looked up in appDatabase when their ids are positive. While the adapter is attached to a
 * RecyclerView, a self-reposting runnable rebinds every row once a second so the totals keep
 * moving. The list methods mutate the list passed to the constructor and notify the view.
 */
package com.belnozo.vestamobile.views.adapters.clockout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig
import com.belnozo.vestamobile.core.model.response.GpsActivity
import com.belnozo.vestamobile.persistence.database.AppDatabase
import com.belnozo.vestamobile.persistence.database.DbSpLoggerImpl
import com.belnozo.vestamobile.persistence.utilities.extension.date
import com.belnozo.vestamobile.persistence.utilities.extension.time
import com.belnozo.vestamobile.persistence.utilities.extension.toVisitTotal
import com.solvetia.vestamobile.R

class ClockOutAdapter(
    val activities: MutableList<GpsActivity>,
    val appDatabase: AppDatabase,
    val mActiveAgencyConfig: ActiveAgencyConfig
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the activity and the row's position at the moment of the click, which is the
     * position removeClockOut expects.
     */
    var onClockOutClick: ((GpsActivity, Int) -> Unit)? = null
    var onAddClockInClick: (() -> Unit)? = null
    var onViewTasksClick: ((GpsActivity, Int) -> Unit)? = null
    /**
     * Content rows use the base adapter's default view type 0, so this value must stay different
     * from 0.
     */
    private val footerView = 1
    /**
     * Read once when the adapter is built and passed to toVisitTotal for each row; a new value
     * takes effect on the next refresh tick.
     */
    var offsetServer: Long = DbSpLoggerImpl.getInstance().interval

    private var refreshView: RecyclerView? = null

    // refresh the list every second so the visit totals keep counting
    private val refresher: Runnable = object : Runnable {
        override fun run() {
            notifyDataSetChanged()
            // Posting through the view pauses the loop while the list is off the window and
            // resumes it when the list is shown again.
            refreshView?.postDelayed(this, 1000)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Stopping the loop on any earlier view first keeps a single refresh loop running if the
        // adapter moves to another list.
        refreshView?.removeCallbacks(refresher)
        refreshView = recyclerView
        recyclerView.post(refresher)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeCallbacks(refresher)
        // Clears the stored view only when it is the one being detached, so detaching a stale view
        // keeps the current loop's target.
        if (refreshView === recyclerView) refreshView = null
    }

    // replace all the activities from the data source
    fun replaceAllActivities(activities: List<GpsActivity>) {
        // The list given to the constructor is mutated in place, so a caller holding it sees the
        // change.
        this.activities.clear()
        this.activities.addAll(activities)
        notifyDataSetChanged()
    }

    // add only a new activity to the data source
    fun addActivity(activity: GpsActivity) {
        activities.add(activity)
        notifyDataSetChanged()
    }

    fun refreshData(){
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == footerView) {
            return FooterViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.fragment_clock_out_footer,
                    parent,
                    false
                )
            )
        }

        return ContentViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.fragment_clock_out_item,
                parent,
                false
            )
        )
    }

    /**
     * Because the footer always takes the last position, an empty list still shows one row, the
     * footer at position 0.
     */
    override fun getItemCount() =
        activities.size + 1 //footer

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on getItemViewType giving every position below the list size the default
        // type.
        if (position < activities.size) {
            (holder as ContentViewHolder).bindContent(activities[position])
        } else {
            if (holder is FooterViewHolder)
                holder.bind()
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position == activities.size) {
            return footerView
        }
        return super.getItemViewType(position)
    }

    fun removeClockOut(position: Int) {
        // Later rows shift up by one; their listeners read adapterPosition at click time, so they
        // report the new positions without rebinding.
        activities.removeAt(position)
        notifyItemRemoved(position)
    }

    inner class ContentViewHolder(row: View) : RecyclerView.ViewHolder(row) {

        private val dateIn: TextView? = row.findViewById(R.id.lbl_date_in)
        private val timeIn: TextView? = row.findViewById(R.id.lbl_time_in)
        private val visitTotal: TextView? = row.findViewById(R.id.lbl_visit_total)
        private val clientId: TextView? = row.findViewById(R.id.lbl_client_id)
        private val btnClockOut: Button? = row.findViewById(R.id.btn_clock_out)
        private val btnViewTasks: Button? = row.findViewById(R.id.btnTasks)
        private val lblService: TextView? = row.findViewById(R.id.lbl_service)
        private val lblFmsaService: TextView? = row.findViewById(R.id.lbl_fmsa_service)
        private val lblTaskServiceHeader: TextView? = row.findViewById(R.id.lbl_task_service_header)
        private val lblTaskService: TextView? = row.findViewById(R.id.lbl_task_service)

        fun bindContent(activity: GpsActivity) {
            dateIn?.text = activity.dateOfActivity?.date
            timeIn?.text = activity.dateOfActivity?.time
            clientId?.text = activity.clientId.toString()
            visitTotal?.text = activity.dateOfActivity?.toVisitTotal(offsetServer)
            // Listeners are set again on each bind because a recycled row would otherwise keep the
            // handler for the previous activity.
            btnClockOut?.setOnClickListener {
                onClockOutClick?.invoke(activity, adapterPosition)
            }

            // Both branches set visibility, since a recycled row keeps whatever state its previous
            // binding left.
            if (mActiveAgencyConfig.agencyConfig.tasks) {
                btnViewTasks?.visibility = View.VISIBLE
                btnViewTasks?.setOnClickListener {
                    onViewTasksClick?.invoke(activity, adapterPosition)
                }
            } else {
                btnViewTasks?.visibility = View.GONE
            }

            // An id of 0 or below means no service; otherwise the name is read from the database
            // on every bind, and an unknown id leaves the label empty.
            if (activity.fmsaService > 0) {
                lblFmsaService?.text =
                    appDatabase.fmsaService().findById(activity.fmsaService)?.name
                lblService?.visibility = View.VISIBLE
                lblFmsaService?.visibility = View.VISIBLE
            } else {
                lblService?.visibility = View.GONE
                lblFmsaService?.visibility = View.GONE
            }

            // Same rule as the service block: a positive id shows header and name, anything else
            // hides both.
            if (activity.authTasksId > 0) {
                lblTaskService?.text =
                    appDatabase.authTasks().findById(activity.authTasksId)?.name
                lblTaskServiceHeader?.visibility = View.VISIBLE
                lblTaskService?.visibility = View.VISIBLE
            } else {
                lblTaskServiceHeader?.visibility = View.GONE
                lblTaskService?.visibility = View.GONE
            }
        }
    }

    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val btnAddClock: Button? = itemView.findViewById(R.id.btn_add_new_item)

        fun bind() {
            // The footer has no data, so binding only wires its button to the add callback.
            btnAddClock?.setOnClickListener { onAddClockInClick?.invoke() }
        }
    }
}
