/*
 * Drives the home screen: it shows a table of open visits, where mobile (GPS) clocks get live
 * durations and token clocks get their token number, plus helper text and double-tap zoom. The
 * presenter is bound in onStart and asked in onResume to check the visit and rebuild the table,
 * and the HomeView overrides here are what it gets back. A Handler loop started at construction
 * rewrites every registered duration cell each second until onDetach removes it. The clock count
 * stored by showHideTable decides zoom limits and whether the zoom container may scroll.
 */
package com.belnozo.vestamobile.views.fragments

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.OnClick

import com.belnozo.vestamobile.core.model.response.GpsActivity
import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenActivity
import com.belnozo.vestamobile.core.views.HomeView
import com.belnozo.vestamobile.core.views.NavigationState
import com.belnozo.vestamobile.persistence.application.VestaMobileApp
import com.belnozo.vestamobile.persistence.database.DbSpLoggerImpl
import com.belnozo.vestamobile.persistence.utilities.ActivityUtil
import com.belnozo.vestamobile.persistence.utilities.extension.toVisitTotal
import com.belnozo.vestamobile.persistence.utilities.extension.date
import com.belnozo.vestamobile.persistence.utilities.extension.time
import com.belnozo.vestamobile.presenters.HomePresenter
import com.belnozo.vestamobile.views.activities.ClockInActivity
import com.belnozo.vestamobile.views.activities.ClockOutActivity
import com.belnozo.vestamobile.views.activities.TokenInActivity
import com.belnozo.vestamobile.views.activities.TokenOutActivity
import com.belnozo.vestamobile.views.bases.BaseLocationFragment
import com.solvetia.vestamobile.R
import com.otaliastudios.zoom.ZoomLayout

import javax.inject.Inject

class HomeFragmentState : BaseLocationFragment(), HomeView, NavigationState {

    /**
     * Gps rows get the mobile icon and have their duration cell registered for live refresh; Sad
     * rows get the token icon and a fixed token-number cell.
     */
    private enum class ClockMethod { Gps, Sad }

    @Inject
    lateinit var presenter: HomePresenter

    /**
     * Stays 0 until a title method runs, then is 1 for home or 2 for new visit; getState hands
     * this value out.
     */
    private var menu = 0
    /**
     * Last count passed to showHideTable; setInitialZoom and setScrollLock only widen zoom and
     * enable scrolling when it is above 4.
     */
    private var numOfClocks = 0

    // Duration text views of mobile clocks, refreshed every second from their start timestamp
    private var durationFieldsMap: MutableMap<TextView, String?> = LinkedHashMap()
    /**
     * Read once in init from the logger's interval and passed to toVisitTotal every time a
     * duration string is built.
     */
    private var offsetServer : Long
    /**
     * The no-argument Handler uses the Looper of the thread that constructs the fragment, so the
     * runner runs on that thread.
     */
    private var handler = Handler()
    /**
     * Reposts itself 1000 ms after each run, so the refresh repeats until onDetach removes the
     * callback.
     */
    private var runner = object : Runnable {
        override fun run() {
            updateDurationTextViews()
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Tracks which branch toggleZoom takes next; it is set back to false when zooming out.
     */
    private var isZoomed = false
    /**
     * Defaults of 2.5 and 1.0, replaced by count-based values in setInitialZoom when more than 4
     * clocks are shown.
     */
    private var maxZoom = 2.5f
    private var minZoom = 1.0f
    /**
     * Container size saved just before zooming in and given back to the engine when zooming out.
     */
    private var zoomLayoutWidth = 0f
    private var zoomLayoutHeight = 0f

    /**
     * Lazy, so baseActivity is first read on the first navigation call rather than at
     * construction.
     */
    private val activityUtil: ActivityUtil by lazy { ActivityUtil(baseActivity) }


    /* Home */
    @OnClick(R.id.mobileMethodButton)
    fun onMobileMethodClick() {
        presenter.onMobileMethodClicked()
    }

    @OnClick(R.id.alternativeDeviceButton)
    fun onAlternativeDeviceClick() {
        presenter.onAlternativeDeviceClicked()
    }

    /**
     * Property initializers run first in declaration order, so handler and runner exist when the
     * loop is posted here. Until rows are added the map is empty and each tick does nothing.
     */
    init {
        handler.post(runner)
        offsetServer = DbSpLoggerImpl.instance.interval
    }

    /**
     * Also sets menu to 2, which getState reports.
     */
    override fun showNewVisitTitle() {
        baseActivity.title = getString(R.string.nav_new_visit)
        menu = 2
    }

    override fun showHomeTitle() {
        baseActivity.title = getString(R.string.nav_home)
        menu = 1
    }

    /**
     * Each of these getters reads its string through getString, so it needs the fragment to be
     * attached.
     */
    override val newVisitString: String get() {
        return getString(R.string.nav_new_visit)
    }

    override val mobileMethodString: String get() {
        return getString(R.string.nav_clock)
    }

    override val alternativeDeviceString: String get() {
        return getString(R.string.nav_sad_device)
    }

    /**
     * Injection happens here, so the presenter is usable from onStart onward.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        baseActivity.title = getString(R.string.nav_home)
        VestaMobileApp.getInstance().appComponent.inject(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Stops the one-second refresh loop that was posted in init.
        handler.removeCallbacks(runner)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_home
    }


    override fun onStart() {
        super.onStart()
        // Binding the view here comes before onResume, where the presenter calls that may write
        // back to this view are made.
        presenter.setHomeView(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onStart()
        presenter.checkVisitInProgress()
        presenter.setUpActiveClocksTable()
        // Runs after the presenter calls and reads whatever numOfClocks was last stored by
        // showHideTable.
        setInitialZoom()
    }

    override fun getState(): Int = menu

    override fun showSelectMethod() {
        requireView().findViewById<TextView>(R.id.txtSelectMethod).text = getString(R.string.lbl_select_method)
    }

    override fun showClockInActivity() {
        activityUtil.startChildActivity(ClockInActivity::class.java)
    }

    override fun showTokenInActivity() {
        activityUtil.startChildActivity(TokenInActivity::class.java)
    }

    override fun showClockOutActivity() {
        activityUtil.startChildActivity(ClockOutActivity::class.java)
    }

    override fun showTokenOutActivity() {
        activityUtil.startChildActivity(TokenOutActivity::class.java)
    }

    /**
     * Example: token activities open, no GPS activities, not a new visit gives the
     * alternative-device note, while any new visit clears the text.
     */
    override fun setHelperTextBelowButtons(hasTokenActivities: Boolean, hasGpsActivities: Boolean, newVisit: Boolean){
        // A helper note appears only outside a new visit. It is chosen by which of the two kinds of
        // visit are open, and the text is cleared when neither is or during a new visit.
        if(!hasTokenActivities && hasGpsActivities && !newVisit) {
            baseActivity.findViewById<TextView>(R.id.lblHomeInstructionsBelowButtons).text =
                    resources.getString(R.string.home_lbl_note_mobile)
        } else if (hasTokenActivities && !hasGpsActivities && !newVisit) {
            baseActivity.findViewById<TextView>(R.id.lblHomeInstructionsBelowButtons).text =
                resources.getString(R.string.home_lbl_note_alt)
        } else  if (hasTokenActivities && hasGpsActivities && !newVisit) {
            baseActivity.findViewById<TextView>(R.id.lblHomeInstructionsBelowButtons).text =
                    resources.getString(R.string.home_lbl_note_both)
        }else {
            baseActivity.findViewById<TextView>(R.id.lblHomeInstructionsBelowButtons).text = ""
        }
    }

    /**
     * Clearing the map together with the rows stops the timer from rewriting views that are no
     * longer in the table.
     */
    override fun removeAllRows() {
        baseActivity.findViewById<TableLayout>(R.id.activeClocksTable).removeAllViews()
        durationFieldsMap.clear()
    }

    /**
     * The duration text built here is a first value only; the runner rewrites the cell each second
     * from the same dateOfActivity.
     */
    override fun addMobileTableRow(clock: GpsActivity) {
        val tr = TableRow(baseActivity)
        tr.layoutParams = android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
        )
        tr.setPadding(5, 5, 5, 5)
        val clientId = generateMemberIdString(clock.clientId)
        val duration = generateDurationString(clock.dateOfActivity)
        val timeOrDate = "${resources.getString(R.string.lbl_date_in)}<br/><b>${clock.dateOfActivity?.date}</b>"
        setUpColumns(tr, ClockMethod.Gps, clientId, duration, timeOrDate, clock.dateOfActivity)
        baseActivity.findViewById<TableLayout>(R.id.activeClocksTable).addView(tr)
    }

    /**
     * The duration column carries the token number here, and Sad rows are not registered, so this
     * row never changes after it is added.
     */
    override fun addTokenTableRow(clock: TokenActivity) {
        val tr = TableRow(baseActivity)
        tr.layoutParams = android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tr.setPadding(5, 5, 5, 5)
        val clientId = generateMemberIdString(clock.clientId)
        val duration = "${resources.getString(R.string.token_number_in)}<br/><b>${clock.tokenIn}</b>"
        val timeOrDate = "${resources.getString(R.string.home_lbl_time_in)}<br/><b>${clock.dateTimeIn?.time}</b>"
        setUpColumns(tr, ClockMethod.Sad, clientId, duration, timeOrDate, clock.dateTimeIn)
        baseActivity.findViewById<TableLayout>(R.id.activeClocksTable).addView(tr)
    }


    /**
     * Both listeners are set again on every call, which replaces the old ones and resets their
     * last-click time to 0.
     */
    override fun showHideTable(hide : Boolean, numOfClocks : Int) {
        this.numOfClocks = numOfClocks

        if(hide) {
            baseActivity.findViewById<TableLayout>(R.id.activeClocksTable).visibility = View.GONE
            baseActivity.findViewById<TextView>(R.id.tableTitle).visibility = View.GONE
            // The zoom container is hidden here and made visible again when the table is shown.
            baseActivity.findViewById<ZoomLayout>(R.id.zoomLayout).visibility = View.GONE
        } else {
            // The plural form of the title is picked from numOfClocks.
            baseActivity.findViewById<TextView>(R.id.tableTitle).text =
                    resources.getQuantityString(
                            R.plurals.home_page_visits_in_progress,
                            numOfClocks
                    )
            baseActivity.findViewById<TableLayout>(R.id.activeClocksTable).visibility = View.VISIBLE
            baseActivity.findViewById<TextView>(R.id.tableTitle).visibility = View.VISIBLE
            baseActivity.findViewById<ZoomLayout>(R.id.zoomLayout).visibility = View.VISIBLE
        }

        // A double tap on either the table or its zoom container toggles zoom, and single taps are
        // ignored.
        baseActivity.findViewById<TableLayout>(R.id.activeClocksTable).setOnClickListener(object : DoubleClickListener() {
            override fun onDoubleClick(v: View) {
                toggleZoom()
            }

            override fun onSingleClick(v: View) {}
        })

        baseActivity.findViewById<ZoomLayout>(R.id.zoomLayout).setOnClickListener(object : DoubleClickListener() {
            override fun onDoubleClick(v: View) {
                toggleZoom()
            }

            override fun onSingleClick(v: View) {}
        })
    }

    /**
     * Builds one row of four cells: icon, client id, duration or token, and date or time, each
     * given weight 1 so they share the width. Every text is parsed as HTML so the values render
     * bold under their labels.
     */
    private fun setUpColumns(tr: TableRow, method: ClockMethod,
                             memberId: String, durationToken: String, dateTime: String, timestamp: String?) {

        val icon = ImageView(baseActivity)
        // Width and height of 70 are in pixels, unlike the text sizes below.
        val iconParams = TableRow.LayoutParams(70, 70, 1f)
        iconParams.setMargins(0, 20, 0, 10)
        icon.layoutParams = iconParams

        val drawable = when (method) {
            ClockMethod.Gps ->
                ContextCompat.getDrawable(baseActivity, R.drawable.ic_mobile_alt)
            ClockMethod.Sad -> 
                ContextCompat.getDrawable(baseActivity, R.drawable.ic_token_icon)
        }
        
        icon.setImageDrawable(drawable)

        val memberIdView = TextView(baseActivity)
        memberIdView.layoutParams = TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f)
        memberIdView.text = Html.fromHtml(memberId)
        // Scaled pixels, so the text follows the user's font size setting.
        memberIdView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        memberIdView.setTextColor(Color.BLACK)

        val durationView = TextView(baseActivity)
        // Only Gps rows are registered, keyed by their view with the start timestamp as value, for
        // updateDurationTextViews to recompute.
        if(method == ClockMethod.Gps) durationFieldsMap.put(durationView, timestamp)
        durationView.layoutParams = TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f)
        durationView.text = Html.fromHtml(durationToken)
        durationView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        durationView.setTextColor(Color.BLACK)

        val dateView = TextView(baseActivity)
        dateView.layoutParams = TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f)
        dateView.text = Html.fromHtml(dateTime)
        dateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        dateView.setTextColor(Color.BLACK)

        tr.addView(icon)
        tr.addView(memberIdView)
        tr.addView(durationView)
        tr.addView(dateView)
    }
    /**
     * Label, an HTML line break, then the id in bold, which setUpColumns renders through
     * Html.fromHtml.
     */
    private fun generateMemberIdString(memberId: Long) = "${resources.getString(R.string.lbl_client_id)}<br/><b>$memberId</b>"
    /**
     * Each call recomputes the elapsed total from the timestamp with the server offset, which is
     * why the per-second refresh shows a running time.
     */
    private fun generateDurationString(time: String?) = "${resources.getString(R.string.home_lbl_duration)}<br/><b>${time?.toVisitTotal(offsetServer)}</b>"

    /**
     * Goes through every registered duration view in insertion order and replaces its text with a
     * freshly computed duration.
     */
    private fun updateDurationTextViews()
    {
        for (mapElement in durationFieldsMap) {
            val durationView = mapElement.key
            durationView.text = Html.fromHtml(generateDurationString(mapElement.value))
        }
    }

    /**
     * Zooming in saves the container size before zoomBy and enables scrolling. Zooming out
     * restores that size, resets horizontal scroll to 0, then lets setScrollLock decide scrolling
     * from the clock count.
     */
    private fun toggleZoom()
    {
        if(!isZoomed) {
            zoomLayoutHeight = baseActivity.findViewById<ZoomLayout>(R.id.zoomLayout).engine.containerHeight.toFloat()
            zoomLayoutWidth = baseActivity.findViewById<ZoomLayout>(R.id.zoomLayout).engine.containerWidth.toFloat()
            baseActivity.findViewById<ZoomLayout>(R.id.zoomLayout).zoomBy(maxZoom, true)
            baseActivity.findViewById<ZoomLayout>(R.id.zoomLayout).setScrollEnabled(true)
            isZoomed = !isZoomed
        } else {
            baseActivity.findViewById<ZoomLayout>(R.id.zoomLayout).zoomTo(-minZoom, true)
            baseActivity.findViewById<ZoomLayout>(R.id.zoomLayout).engine.setContainerSize(zoomLayoutWidth, zoomLayoutHeight, true)
            baseActivity.findViewById<ZoomLayout>(R.id.zoomLayout).scrollX = 0
            isZoomed = false
            setScrollLock();
        }
    }

    /**
     * Example: 6 clocks give minZoom 6 × 0.2 = 1.2 and maxZoom 1.2 + 1.5 = 2.7, while 4 or fewer
     * keep the defaults and leave limits untouched.
     */
    private fun setInitialZoom() {
        if(numOfClocks > 4) {
            minZoom = numOfClocks * 0.2f
            maxZoom = numOfClocks * 0.2f + 1.5f
            baseActivity.findViewById<ZoomLayout>(R.id.zoomLayout).setMinZoom(minZoom, 0)
            baseActivity.findViewById<ZoomLayout>(R.id.zoomLayout).setMaxZoom(maxZoom, 0)
            baseActivity.findViewById<ZoomLayout>(R.id.zoomLayout).setScrollEnabled(true)
        }
    }

    /**
     * With 5 clocks scrolling stays on after zooming out, and with 4 it is turned off.
     */
    private fun setScrollLock() {
        if(numOfClocks > 4) {
            baseActivity.findViewById<ZoomLayout>(R.id.zoomLayout).setScrollEnabled(true)
        } else {
            baseActivity.findViewById<ZoomLayout>(R.id.zoomLayout).setScrollEnabled(false)
        }
    }

    /**
     * Every click updates lastClickTime, so three taps each under 300 ms apart give single,
     * double, double. The first click after creation compares against 0 and is always single.
     */
    abstract class DoubleClickListener : View.OnClickListener {

        var lastClickTime: Long = 0

        override fun onClick(v: View) {
            val clickTime = System.currentTimeMillis()
            if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
                onDoubleClick(v)
            } else {
                onSingleClick(v)
            }
            lastClickTime = clickTime
        }

        abstract fun onDoubleClick(v: View)
        abstract fun onSingleClick(v: View)

        companion object {
            // The gap must be strictly below 300 ms, so exactly 300 ms counts as a single click.
            private const val DOUBLE_CLICK_TIME_DELTA: Long = 300
        }

    }
}
