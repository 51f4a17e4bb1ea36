/*
 * Shows a RecyclerView list of token activities, each row taking a six-character token-out entry,
 * followed by one footer row with an add button. The list passed in is held and mutated in place
 * by the replace, add and remove methods, and each of them then notifies the adapter. Rows never
 * act on their own: submit, view-tasks and add clicks go to the nullable callback properties the
 * owner sets. The row's fmsa service name is read from the database each time a row is bound.
 */
package com.belnozo.vestamobile.views.adapters.clockouttoken

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig
import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenActivity
import com.belnozo.vestamobile.persistence.database.AppDatabase
import com.belnozo.vestamobile.persistence.utilities.extension.time
import com.solvetia.vestamobile.R

class TokenOutAdapter(
    private val activities: MutableList<TokenActivity>,
    val appDatabase: AppDatabase,
    val mActiveAgencyConfig: ActiveAgencyConfig
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for the footer; item rows get the default type from super, which is 0, so the two
     * stay distinct.
     */
    private val footerView = 1
    /**
     * Called only once the entered token passes the six-character check, after it has been written
     * into the activity's tokenOut.
     */
    var onSubmitAction: ((activity: TokenActivity, position: Int) -> Unit)? = null
    var onAddNewItem: (() -> Unit)? = null
    var onViewTasksAction: ((activity: TokenActivity, position: Int) -> Unit)? = null

    /**
     * Clears and refills the same list instance instead of replacing it, so the adapter keeps its
     * reference.
     */
    fun replaceAllActivities(activities: List<TokenActivity>) {
        this.activities.clear()
        this.activities.addAll(activities)
        notifyDataSetChanged()
    }

    fun addActivity(activity: TokenActivity) {
        activities.add(activity)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        if (viewType == footerView) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_clock_out_footer, parent, false)
            holder = FooterViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_sad_device_out_item, parent, false)
            holder = ViewHolder(view)
        }

        return holder
    }

    // One extra row for the footer
    override fun getItemCount() = activities.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions below the list size are item rows, and getItemViewType gives them the item
        // layout, so the cast holds. With 3 activities the count is 4 and position 3 is the
        // footer.
        if (position < activities.size) {
            (holder as ViewHolder).bindContent(activities[position])
        } else if (holder is FooterViewHolder) {
            holder.bind()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the position just past the last activity is the footer.
        return if (position == activities.size) {
            footerView
        } else {
            super.getItemViewType(position)
        }
    }

    inner class ViewHolder(row: View) : RecyclerView.ViewHolder(row) {
        private val clientId: TextView? = row.findViewById(R.id.txt_client_id)
        private val tokenInValue: TextView? = row.findViewById(R.id.token_value_in)
        private val tokenInTime: TextView? = row.findViewById(R.id.token_time_in)
        val tokenOutNumber: TextView? = row.findViewById(R.id.token_out)
        private val lblFmsaService: TextView? = row.findViewById(R.id.lbl_fmsa_service)
        private val lblService: TextView? = row.findViewById(R.id.lbl_service)
        private val btnSubmit: Button? = row.findViewById(R.id.btn_submit)
        private val btnViewTasks: Button? = row.findViewById(R.id.btnTokenTasks)
        val context: Context? = row.context

        fun bindContent(activity: TokenActivity) {
            clientId?.text = activity.clientId.toString()
            tokenInValue?.text = activity.tokenIn
            tokenInTime?.text = activity.dateTimeIn?.time
            // Cleared on each bind so that a recycled row does not show a token typed for another
            // activity.
            tokenOutNumber?.setText("")

            btnSubmit?.setOnClickListener {
                // The token must be exactly six characters; any other length shows the error on
                // the field instead.
                if (!tokenOutNumber?.text.isNullOrEmpty() && tokenOutNumber?.text?.length == 6) {
                    activity.tokenOut = tokenOutNumber?.text.toString()
                    // adapterPosition is read at click time, so it reflects removals made after
                    // the row was bound.
                    onSubmitAction?.invoke(activity, adapterPosition)
                } else {
                    tokenOutNumber?.error = context?.getString(R.string.err_invalid_token)
                }
            }

            // The tasks button is shown and wired only when the active agency config enables
            // tasks.
            if (mActiveAgencyConfig.agencyConfig.tasks) {
                btnViewTasks?.visibility = View.VISIBLE
                btnViewTasks?.setOnClickListener {
                    onViewTasksAction?.invoke(activity, adapterPosition)
                }
            } else {
                btnViewTasks?.visibility = View.GONE
            }

            if (activity.fmsaService > 0) {
                // Looks up the service by id on every bind; if none is found, the label text is
                // set to null.
                lblFmsaService?.text =
                    appDatabase.fmsaService().findById(activity.fmsaService)?.name
                lblService?.visibility = View.VISIBLE
                lblFmsaService?.visibility = View.VISIBLE
            } else {
                lblService?.visibility = View.GONE
                lblFmsaService?.visibility = View.GONE
            }
        }
    }

    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val btnAddClock: Button? = itemView.findViewById(R.id.btn_add_new_item)

        fun bind() {
            btnAddClock?.setOnClickListener {
                onAddNewItem?.invoke()
            }
        }
    }

    fun removeActivity(position: Int) {
        activities.removeAt(position)
        // Notifies only the removed row, so the rows below it and the footer shift up without a
        // full rebind.
        notifyItemRemoved(position)
    }
}
