/*
 * Shows one clocking response in a full-width dialog and lets the user pick the clock-in and
 * clock-out visit locations or open the task editor. The constructor inflates the layout and binds
 * its views. populateData stores the response, fills the date, duration and location labels, and
 * sets up one spinner per activity. The spinner listeners write the chosen ids into
 * visitLocationInId and visitLocationOutId, which the presenter reads through the getters and
 * showTasks copies back into the activities. setPresenter must run before the set-up methods and
 * before any confirm tap, since these call the presenter.
 */
package com.belnozo.vestamobile.views.popup;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnozo.vestamobile.core.model.AuthTask;
import com.belnozo.vestamobile.core.model.FmsaService;
import com.belnozo.vestamobile.core.model.response.ClockingResponse;
import com.belnozo.vestamobile.core.model.response.GpsActivity;
import com.belnozo.vestamobile.core.model.response.alertclocking.VisitLocation;
import com.belnozo.vestamobile.core.views.ClockOutView;
import com.belnozo.vestamobile.persistence.utilities.TimeUtil;
import com.belnozo.vestamobile.persistence.utilities.UIMessage;
import com.belnozo.vestamobile.presenters.ClockOutPresenter;
import com.belnozo.vestamobile.views.activities.TasksActivity;
import com.solvetia.vestamobile.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Dialog showing the clock-in and clock-out times, the visit locations and the tasks of one visit.
 * The populate and set-up methods read the response stored by populateData, so populateData must
 * be called first.
 */
public class VisitDetailsPopup extends Dialog implements ClockOutView.VisitDetailsView,
        DialogInterface.OnDismissListener
{
    private View rootView;
    private ClockingResponse response;
    private ClockOutPresenter presenter;
    /**
     * Location ids of the clock-in (activity index 0) and clock-out (index 1) activities. Each
     * holds -1 when the activity has no location, otherwise the id from the response until a
     * spinner pick replaces it.
     */
    private int visitLocationInId, visitLocationOutId;

    @BindView(R.id.lblDateIn) TextView lblDateIn;
    @BindView(R.id.txt_reason1) TextView lblServiceLocationIn;
    @BindView(R.id.lblDateOut) TextView lblDateOut;
    @BindView(R.id.txt_reason2) TextView lblServiceLocationOut;
    @BindView(R.id.lblDuration) TextView lblDuration;
    @BindView(R.id.spinner_reason1) Spinner spinner1;
    @BindView(R.id.spinner_reason2) Spinner spinner2;
    @BindView(R.id.tasks_container) LinearLayout tasksContainer;
    @BindView(R.id.service_container) LinearLayout fmsaContainer;
    @BindView(R.id.txt_fmsa_service) TextView fmsaService;
    @BindView(R.id.task_service_root) LinearLayout taskServiceRoot;
    @BindView(R.id.txt_task_service) TextView authTaskService;

    public VisitDetailsPopup(Context context)
    {
        super(context, android.R.style.Theme_Dialog);

        // The owner activity is set only when the context is an Activity. setUpTasksField and
        // showTasks call getOwnerActivity, so the popup must be built from an Activity for them to
        // work.
        if(context instanceof Activity)
        {
            this.setOwnerActivity((Activity) context);
        }

        // Views are bound against the inflated root before it becomes the content view, so the
        // @BindView fields refer to this view tree.
        rootView = View.inflate(getContext(), R.layout.popup_logout_details, null);
        ButterKnife.bind(this, rootView);
        setContentView(rootView);

        setCanceledOnTouchOutside(false);
        setTitle(context.getString(R.string.ttl_visit_details));

        // Copying the current attributes keeps the window's other settings while widening it to
        // the screen and letting its height follow the content; nothing changes when there is no
        // window.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        if (getWindow() != null)
        {
            params.copyFrom(getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(params);
        }

        Button confirmBtn = findViewById(R.id.btnConfirmOk);

        if (confirmBtn != null)
        {
            // The presenter and response are read when the button is tapped, so setPresenter and
            // populateData only need to run before the tap.
            confirmBtn.setOnClickListener((View v) ->
            {
                presenter.onVisitDetailsConfirmed(response);
            });
            this.dismiss();
        }
        else
        {
            this.dismiss();
        }
    }

    public void populateData(ClockingResponse clockOutWithReason)
    {
        response = clockOutWithReason;
        // Index 0 is taken as clock-in and index 1 as clock-out, so the shift must hold at least
        // two activities or get throws.
        String clockIn = clockOutWithReason.getShift().getActivities().get(0).getDateOfActivity();
        String clockOut = clockOutWithReason.getShift().getActivities().get(1).getDateOfActivity();

        // Both timestamps are parsed once and reused for the labels and for the duration.
        Date clockInDate = TimeUtil.jsonStringToDate(clockIn);
        Date clockOutDate = TimeUtil.jsonStringToDate(clockOut);

        String displayDateIn = TimeUtil.displayDate.format(clockInDate) + ", " + TimeUtil.displayTime.format(clockInDate);
        String displayDateOut = TimeUtil.displayDate.format(clockOutDate) + ", " + TimeUtil.displayTime.format(clockOutDate);


        lblDateIn.setText(displayDateIn);
        lblDateOut.setText(displayDateOut);

        // These are the stored ids; a later pick in a spinner overwrites them.
        visitLocationInId = clockOutWithReason.getShift().getActivities().get(0).getVisitLocationId();
        visitLocationOutId = clockOutWithReason.getShift().getActivities().get(1).getVisitLocationId();

        // No visit location: use -1 so the default is shown and the dropdown is disabled.
        visitLocationInId = visitLocationInId == 0 ? -1 : visitLocationInId;
        visitLocationOutId = visitLocationOutId == 0 ? -1 : visitLocationOutId;

        // A -1 id hides the spinner and restyles the label. Otherwise the spinner is filled from
        // the response's locations, which must then be non-null because the array is passed to
        // Arrays.asList.
        if (visitLocationInId == -1)
        {
            setDisableDropdownOptions(lblServiceLocationIn, spinner1);
        }
        else
        {
            setupLocationInSpinner(clockOutWithReason.getVisitLocations());
        }

        if (visitLocationOutId == -1)
        {
            setDisableDropdownOptions(lblServiceLocationOut, spinner2);
        }
        else
        {
            setupLocationOutSpinner(clockOutWithReason.getVisitLocations());
        }

        // With -1 or no location list the label shows the default text; an id not found in the
        // list yields a new VisitLocation with no description set.
        lblServiceLocationIn.setText(searchVisitLocation(clockOutWithReason, visitLocationInId).getLocationName());
        lblServiceLocationOut.setText(searchVisitLocation(clockOutWithReason, visitLocationOutId).getLocationName());

        // Milliseconds from clock-in to clock-out; TimeUtil.duration also receives the current
        // time to build the label.
        long duration = clockOutDate.getTime() - clockInDate.getTime();
        long currentTime = System.currentTimeMillis();

        lblDuration.setText(TimeUtil.duration(currentTime, duration));

    }


    /**
     * Returns -1, the id from the response, or the last pick that was not the placeholder.
     */
    @Override public int getSelectedLocationIn() {
        return visitLocationInId;
    }

    @Override public int getSelectedLocationOut() {
        return visitLocationOutId;
    }

    @Override public void closeView() {
        dismiss();
    }

    @Override public void setOnDismissListener(OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    /**
     * @return A corresponded VisitLocation with the locationId.
     */
    private VisitLocation searchVisitLocation(ClockingResponse clockingResponse, int locationId)
    {
        // Starts as a new object, so callers never get null. The loop has no break, so with
        // repeated ids the last match wins; for example, id 7 with locations 3 and 7 returns the
        // element with id 7, while id 9 returns the new object.
        VisitLocation result = new VisitLocation();

        //LocationID = 0, when user don't select a location.
        if (locationId == 0 || clockingResponse.getVisitLocations() == null || locationId == -1)
        {
            result.setVClockVisitlocationDesc(getContext().getString(R.string.lbl_service_location_default));
        }
        else
        {
            for (VisitLocation visitLocation : clockingResponse.getVisitLocations())
            {
                if (visitLocation.getLocationId() == locationId)
                {
                    result = visitLocation;
                }
            }

        }
        return result;
    }

    /**
     * Used when an activity has no location: the label turns white on a transparent background
     * with no padding, and the spinner is disabled and made INVISIBLE, so it keeps its space in
     * the layout.
     */
    private void setDisableDropdownOptions(TextView textView, Spinner spinner)
    {
        textView.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
        textView.setHintTextColor(getContext().getResources().getColor(R.color.colorWhite));
        textView.setPadding(0, 0, 0, 0);
        textView.setBackgroundColor(Color.TRANSPARENT);
        spinner.setEnabled(false);
        spinner.setVisibility(View.INVISIBLE);
    }

    private void setupLocationInSpinner(VisitLocation[] visitLocations)
    {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and add would
        // throw. The placeholder with id 0 goes first, so position 0 shows it.
        List<VisitLocation> locationList = new ArrayList<>(Arrays.asList(visitLocations));
        int defaultVlocationId = 0;
        locationList.add(0, new VisitLocation(defaultVlocationId, getContext().getString(R.string.phl_reason_code)));

        final AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener()
        {
            @Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Picking the placeholder, matched by its text, returns early, so the label and
                // the id keep their previous values.
                if (locationList.get(i).getLocationName().equals(getContext().getString(R.string.phl_reason_code)))
                { return; }
                // Any error set on the label is cleared before the chosen name is shown.
                lblServiceLocationIn.setError(null);
                lblServiceLocationIn.setText(locationList.get(i).getLocationName());
                visitLocationInId = locationList.get(i).getLocationId();
            }

            @Override public void onNothingSelected(AdapterView<?> adapterView) {
                UIMessage.log("VisitDetailsPopup : nothing selected");
            }
        };

        // Attaching the listener is posted to the spinner's message queue, so it runs after
        // setAdapter below.
        spinner1.post(() -> spinner1.setOnItemSelectedListener(listener));

        ArrayAdapter<VisitLocation> adapter = new ArrayAdapter<VisitLocation>(getContext(), R.layout.spinner_userid, locationList)
        {
            @Override public View getDropDownView(int position, View convertView, ViewGroup parent)
            {
                // On every row request the list background is set to white and the row gets the
                // DropDownSpinner style; below API 23 (M) only the older setTextAppearance
                // overload that takes a Context exists.
                parent.setBackgroundColor(Color.parseColor("#FFFFFF"));
                View v = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) v;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    tv.setTextAppearance(getContext(), R.style.DropDownSpinner);
                } else {
                    tv.setTextAppearance(R.style.DropDownSpinner);

                }

                return v;
            }
        };

        // Rows of the open list use the platform dropdown item layout, while the closed spinner
        // shows spinner_userid.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(adapter);
    }

    /**
     * Same as setupLocationInSpinner, but for the clock-out location. It updates
     * lblServiceLocationOut and visitLocationOutId.
     */
    private void setupLocationOutSpinner(VisitLocation[] visitLocations)

    {
        List<VisitLocation> locationList = new ArrayList<>(Arrays.asList(visitLocations));
        int defaultVlocationId = 0;
        locationList.add(0, new VisitLocation(defaultVlocationId, getContext().getString(R.string.phl_reason_code)));


        final AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener()
        {
            @Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                if(locationList.get(i).getLocationName().equals(getContext().getString(R.string.phl_reason_code))){ return; }
                lblServiceLocationOut.setError(null);
                lblServiceLocationOut.setText(locationList.get(i).getLocationName());
                visitLocationOutId = locationList.get(i).getLocationId();
            }

            @Override public void onNothingSelected(AdapterView<?> adapterView) {
                UIMessage.log("nothing selected");
            }
        };

        // Deferred in the same way as the clock-in listener, so it is attached after setAdapter
        // below.
        spinner2.post(() -> spinner2.setOnItemSelectedListener(listener));

        ArrayAdapter<VisitLocation> adapter = new ArrayAdapter<VisitLocation>(getContext(),
                R.layout.spinner_userid, locationList) {
            @Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
                parent.setBackgroundColor(Color.parseColor("#FFFFFF"));
                View v = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) v;
                if (Build.VERSION.SDK_INT<Build.VERSION_CODES.M) {
                    tv.setTextAppearance(getContext(), R.style.DropDownSpinner);
                } else {
                    tv.setTextAppearance(R.style.DropDownSpinner);
                }
                return v;
            }
        };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(adapter);
    }

    public void setPresenter(ClockOutPresenter presenter){
        this.presenter = presenter;
    }

    /**
     * GONE removes the section from the layout, so the dialog shrinks instead of leaving blank
     * space.
     */
    public void showHideTasksFields(boolean isTasksEnabled) {
        if(isTasksEnabled) {
            tasksContainer.setVisibility(View.VISIBLE);
        } else {
            tasksContainer.setVisibility(View.GONE);
        }
    }

    public void setUpTasksField() {
        // Found through rootView rather than bound, so it relies on the layout inflated in the
        // constructor.
        TextView authTasksList = rootView.findViewById(R.id.detail_description_content);
        StringBuilder stringBuilder = new StringBuilder();
        // Task names come from the presenter for the stored response. Each name is followed by two
        // newlines, leaving a blank line between names.
        ArrayList<String> authTasksArray = presenter.getSavedTasks(response);

        if(!authTasksArray.isEmpty()) {
            for (String authTaskName : authTasksArray) {
                stringBuilder.append(authTaskName);
                stringBuilder.append("\n\n");
            }
        }

        authTasksList.setText(stringBuilder.toString());

        TextView completedTasksHeader = rootView.findViewById(R.id.completed_tasks_header);
        RelativeLayout completedTasksContainer = rootView.findViewById(R.id.completed_tasks_container);
        // The header reads the label, a colon and the count; for example, three tasks give
        // "<label>: 3".
        String str_visit_tasks = getOwnerActivity().getString(R.string.lbl_service_location_completed_tasks);
        int size = authTasksArray.size();
        completedTasksHeader.setText(str_visit_tasks + ": " + size);

        TextView editTasksBtn = rootView.findViewById(R.id.edit_tasks_button);
        // Tapping the list or its container toggles the expansion only when there are tasks. The
        // edit button is wired in every case.
        if(!authTasksArray.isEmpty()) {
            authTasksList.setOnClickListener((View v) -> {cycleTextViewExpansion(authTasksList);});
            completedTasksContainer.setOnClickListener((View v) -> {cycleTextViewExpansion(authTasksList);});
        }

        editTasksBtn.setOnClickListener((View v) -> showTasks());
    }

    public void setUpFmsaServiceField() {
        // The service id is read only from the clock-in activity; an id of 0 or below hides the
        // section.
        GpsActivity clockInActivity = response.getShift().getActivities().get(0);
        int fmsaServiceId = clockInActivity.getFmsaService();

        if(fmsaServiceId > 0) {
            // Any failure in the lookup hides the section instead of propagating, including a
            // missing row whose getName call throws.
            try {
                FmsaService service = presenter.appDatabase.fmsaService().findById(fmsaServiceId);
                String serviceName = service.getName();

                fmsaService.setText(serviceName);
                fmsaContainer.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                fmsaContainer.setVisibility(View.GONE);
            }
        } else {
            fmsaContainer.setVisibility(View.GONE);
        }
    }

    public void setUpTasksServiceField() {
        // Same steps as the service field, using the auth task id of the clock-in activity.
        GpsActivity clockInActivity = response.getShift().getActivities().get(0);
        int authTaskId = clockInActivity.getAuthTasksId();

        if(authTaskId > 0) {
            try {
                AuthTask task = presenter.appDatabase.authTasks().findById(authTaskId);
                String taskName = task.getName();

                authTaskService.setText(taskName);
                taskServiceRoot.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                taskServiceRoot.setVisibility(View.GONE);
            }
        } else {
            taskServiceRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only if this object is registered through setOnDismissListener.
     */
    @Override public void onDismiss(DialogInterface dialogInterface) {
        UIMessage.log("VisitDetailsPopup :Dismissed Listener");
    }

    /**
     * If maxLines is 0 it animates up to the line count, otherwise down to 0. The duration is 10
     * ms per line, so 12 lines take 120 ms.
     */
    private void cycleTextViewExpansion(TextView textView) {
        ObjectAnimator animation = ObjectAnimator.ofInt(
                textView,
                "maxLines",
                textView.getMaxLines() == 0 ? textView.getLineCount() : 0
        );
        animation.setDuration((textView.getLineCount() - 0) * 10).start();
    }

    private void showTasks() {
        // The current selections are written into the response's activities before it is sent, so
        // TasksActivity receives the chosen locations.
        GpsActivity clockInActivity = response.getShift().getActivities().get(0);
        GpsActivity clockOutActivity = response.getShift().getActivities().get(1);

        clockInActivity.setVisitLocationId(visitLocationInId);
        clockOutActivity.setVisitLocationId(visitLocationOutId);

        // The extra keys must match the ones TasksActivity reads. The response can be passed as an
        // extra only because its type is Parcelable or Serializable.
        Intent tasksIntent = new Intent(getContext(), TasksActivity.class);
        tasksIntent.putExtra("TASKS_EDIT_MODE", true);
        tasksIntent.putExtra("INTENT_KEY_CLIENT_ID", response.getShift().getClientId());
        tasksIntent.putExtra("TASK_IDS", clockInActivity.getTasksCompleted());
        tasksIntent.putExtra("CLOCK_OUT_RESPONSE_OBJECT", response);

        // Started from the owner activity with request code 1, so the result goes to that
        // activity's onActivityResult, not to this dialog.
        getOwnerActivity().startActivityForResult(tasksIntent, 1);
    }
}
