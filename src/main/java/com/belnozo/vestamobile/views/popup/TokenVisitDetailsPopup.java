/*
 * Shows one finished token visit in a full-width dialog: its in and out times, the duration, the
 * token values, the saved tasks and the selected service. The constructor inflates the layout,
 * binds the annotated fields with ButterKnife and wires the confirm button to hand the visit to
 * the presenter. Callers supply data through setPresenter and populateData, then setUpTasksField
 * and setUpServiceField, which read the presenter and visit stored by those two calls. Tapping the
 * task list toggles it open or closed, and the edit link opens TasksActivity through the owner
 * activity.
 */
package com.belnozo.vestamobile.views.popup;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenActivity;
import com.belnozo.vestamobile.core.views.ClockOutView;
import com.belnozo.vestamobile.core.views.SadDeviceOutView;
import com.belnozo.vestamobile.persistence.utilities.TimeUtil;
import com.belnozo.vestamobile.persistence.utilities.UIMessage;
import com.belnozo.vestamobile.presenters.SadDeviceOutPresenter;
import com.belnozo.vestamobile.views.activities.TasksActivity;
import com.solvetia.vestamobile.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * Popup showing the details of a token visit: times in and out, duration,
 * token values, saved tasks and the selected service.
 */
public class TokenVisitDetailsPopup extends Dialog implements ClockOutView.VisitDetailsView,
        DialogInterface.OnDismissListener {

    /**
     * Supplies the saved tasks and the database used for the service lookup, and receives the
     * confirmation; only set through setPresenter.
     */
    private SadDeviceOutPresenter presenter;
    /**
     * Stored by populateData and read later by the confirm listener, setUpTasksField,
     * setUpServiceField and showTasks.
     */
    private TokenActivity tokenActivity;

    /**
     * The annotated views are filled by ButterKnife.bind in the constructor, looked up inside
     * rootView.
     */
    @BindView(R.id.lblDateIn)
    TextView lblDateIn;
    @BindView(R.id.token_value_in)
    TextView lblValueIn;
    @BindView(R.id.lblDateOut)
    TextView lblDateOut;
    @BindView(R.id.token_value_out)
    TextView lblValueOut;
    @BindView(R.id.lblDuration)
    TextView lblDuration;
    @BindView(R.id.tasks_container)
    LinearLayout tasksContainer;
    @BindView(R.id.service_container)
    LinearLayout fmsaContainer;
    @BindView(R.id.txt_fmsa_service)
    TextView fmsaService;
    /**
     * Kept so setUpTasksField can find views in the layout that have no bound field.
     */
    private View rootView;
    private Integer offlineClockOutId = 0;

    public TokenVisitDetailsPopup(Context context, final SadDeviceOutView sadDeviceOutView) {
        super(context, android.R.style.Theme_Dialog);
        // showTasks needs an owner activity to start TasksActivity, so with a non-Activity context
        // none is set.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }

        // Root view setup
        rootView = View.inflate(getContext(), R.layout.popup_token_out_details, null);
        // Binding runs against the inflated rootView directly, so the fields are usable before the
        // content view is attached.
        ButterKnife.bind(this, rootView);
        setContentView(rootView);

        setCanceledOnTouchOutside(false);
        setTitle(context.getString(R.string.ttl_fragment_sad_device));

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        if (getWindow() != null) {
            // Copying the current attributes first keeps the theme's window settings; only width
            // and height are then overridden, giving full screen width and a height that fits the
            // content.
            params.copyFrom(getWindow().getAttributes());
        }

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        if (getWindow() != null) {
            getWindow().setAttributes(params);
        }

        // Looked up on the dialog, which finds the button only because setContentView has already
        // run.
        Button confirm = findViewById(R.id.btnConfirmOk);
        if (confirm != null) {
            // The listener reads presenter and tokenActivity when clicked, not when set, so
            // setPresenter and populateData must run before the user can press the button.
            confirm.setOnClickListener(view -> presenter.onVisitDetailsConfirmed(tokenActivity));
            dismiss();
        }
        else {
            dismiss();
        }
    }

    public void populateData(TokenActivity activity) {
        this.tokenActivity = activity;
        Date dateIn, dateOut;
        try {
            // Both times are first read as epoch-millisecond strings; if either fails to parse,
            // both are re-read as JSON date strings by TimeUtil.
            dateIn  = epochMillisToDate(activity.getDateTimeIn());
            dateOut = epochMillisToDate(activity.getDateTimeOut());
        }catch(Exception ex){
            dateIn  = TimeUtil.jsonStringToDate(activity.getDateTimeIn());
            dateOut = TimeUtil.jsonStringToDate(activity.getDateTimeOut());
        }

        // Each label reads as the TimeUtil display date, a comma, then the TimeUtil display time.
        String strDateIn = TimeUtil.displayDate.format(dateIn) + ", " + TimeUtil.displayTime.format(dateIn);
        String strDateOut = TimeUtil.displayDate.format(dateOut) + ", " + TimeUtil.displayTime.format(dateOut);

        lblDateIn.setText(strDateIn);
        lblDateOut.setText(strDateOut);

        // The visit length in milliseconds, for example 10:00 to 11:30 gives 5,400,000, passed to
        // TimeUtil.duration along with the current time.
        long diff = dateOut.getTime() - dateIn.getTime();
        long now = System.currentTimeMillis();
        lblDuration.setText(TimeUtil.duration(now, diff));
        lblValueIn.setText(activity.getTokenIn());
        lblValueOut.setText(activity.getTokenOut());
    }

    /**
     * This popup has no location pickers, so both location getters report 0.
     */
    @Override
    public int getSelectedLocationIn() {
        return 0;
    }

    @Override
    public int getSelectedLocationOut() {
        return 0;
    }


    @Override
    public void closeView() {
        dismiss();
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismiss) {
        super.setOnDismissListener(onDismiss);
    }

    public void setPresenter(SadDeviceOutPresenter argPresenter) {
        presenter = argPresenter;
    }

    @Override
    public void onDismiss(DialogInterface argDialogInterface) {
        UIMessage.log("VisitDetailsPopup :Dismissed Listener");
    }

    /**
     * GONE also removes the task section's space from the layout, unlike INVISIBLE.
     */
    public void showHideTasksFields(boolean argShow) {
        if (argShow)
            tasksContainer.setVisibility(View.VISIBLE);
        else {
            tasksContainer.setVisibility(View.GONE);
        }
    }

    public void setUpTasksField() {
        TextView descriptionView = rootView.findViewById(R.id.detail_description);
        String descriptionString = "";
        // Requires setPresenter and populateData first; presenter and tokenActivity are read
        // without null checks.
        ArrayList<String> tasks = presenter.getSavedTasks(tokenActivity);
        // With no tasks the description stays empty and the expand listeners below are not
        // attached.
        if (!tasks.isEmpty()) {
            for (String s : tasks) {
                // Each task ends with a blank line, so two tasks give "a\n\nb\n\n".
                descriptionString += s + "\n\n";
            }
        }
        descriptionView.setText(descriptionString);
        TextView desc_title = rootView.findViewById(R.id.tasks_header);
        RelativeLayout descContainer = rootView.findViewById(R.id.completed_tasks_container_token);
        // The count is appended to the header's current text, so "Tasks" with 3 tasks becomes
        // "Tasks: 3", and each further call appends again.
        String newDescTxt = desc_title.getText().toString() + ": " + tasks.size();
        desc_title.setText(newDescTxt);
        final TextView editTasks = rootView.findViewById(R.id.edit_tasks);
        if (!tasks.isEmpty()) {
            descriptionView.setOnClickListener(updatedView -> cycleTextViewExpansion(descriptionView));
            descContainer.setOnClickListener(updatedView -> cycleTextViewExpansion(descriptionView));
        }
        // The edit link works even when there are no saved tasks.
        editTasks.setOnClickListener(view -> showTasks());
    }

    public void setUpServiceField(){
        // A service id of zero or less hides the service section without a database lookup.
        if (tokenActivity.getFmsaService() > 0) {
            try{
                fmsaService.setText(presenter.appDatabase.fmsaService().findById(tokenActivity.getFmsaService()).getName());
                fmsaContainer.setVisibility(View.VISIBLE);
            }catch(Exception e){
                fmsaContainer.setVisibility(View.GONE);
            }

        }else{
            fmsaContainer.setVisibility(View.GONE);
        }
    }

    private void showTasks() {
        Intent intent = new Intent(getContext(), TasksActivity.class);
        intent.putExtra("TASKS_EDIT_MODE", true);
        intent.putExtra("TASKS_CALLING_TYPE", "TASKS_TYPE_SAD");
        intent.putExtra("INTENT_KEY_CLIENT_ID", tokenActivity.getClientId());
        intent.putExtra("CLOCK_OUT_RESPONSE_OBJECT", tokenActivity);
        // Request code 1; the result is delivered to the owner activity's onActivityResult, not to
        // this dialog.
        getOwnerActivity().startActivityForResult(intent, 1);
    }

    /**
     * Toggles between fully collapsed (0 lines) and all lines, at 10 ms per line; a 5-line text
     * animates over 50 ms.
     */
    private void cycleTextViewExpansion(TextView tv) {
        int colapsedLines = 0;
        int animDuration = 10;

        ObjectAnimator animation = ObjectAnimator.ofInt(tv, "maxLines",
                tv.getMaxLines() == colapsedLines ? tv.getLineCount() : colapsedLines);

        animation.setDuration(((tv.getLineCount() - colapsedLines) * animDuration)).start();
    }

    /**
     * A null or non-numeric input throws NumberFormatException.
     */
    private static java.util.Date epochMillisToDate(String strTime)
    {
        return new Date(Long.parseLong(strTime));
    }


}
