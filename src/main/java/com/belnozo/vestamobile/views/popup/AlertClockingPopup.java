/*
 * Modal dialog shown for a clocking alert. It displays the client and employee ids and the
 * distance or a missing-location message, and makes the user pick a visit location from a spinner
 * before saving. Choosing an entry stores it in visitLocation and echoes it in txtReason. Save
 * hands the stored OffClock and that location to the AlertClockingUserAction, while Cancel just
 * closes. setAlertClockingUserAction has to be called before Save is pressed, since presenter is
 * used without a null check.
 */
package com.belnozo.vestamobile.views.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnozo.vestamobile.core.model.OffClock;
import com.belnozo.vestamobile.core.model.response.alertclocking.ClockingAlert;
import com.belnozo.vestamobile.core.model.response.alertclocking.VisitLocation;
import com.belnozo.vestamobile.core.views.AlertClockingUserAction;
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil;
import com.belnozo.vestamobile.persistence.utilities.StringUtil;
import com.belnozo.vestamobile.persistence.utilities.UIMessage;
import com.solvetia.vestamobile.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lets the user pick a visit location reason for a clocking alert
 */
public class AlertClockingPopup extends Dialog {

    @BindView(R.id.txt_client_id)
    TextView txtClientId;
    @BindView(R.id.txt_employee_id)
    TextView txtEmployeeId;
    @BindView(R.id.txt_out_of_bounds)
    TextView txtOutOfBounds;
    @BindView(R.id.txt_reason)
    TextView txtReason;
    @BindView(R.id.spinner_reason)
    Spinner spinnerReason;

    /**
     * The clocking record passed in at construction; Save does nothing at all while it is null.
     */
    private OffClock clock;

    /**
     * Stays null until the user picks a real entry in the spinner, and Save shows the reason error
     * instead of closing while it is.
     */
    private VisitLocation visitLocation;

    AlertClockingUserAction presenter;

    @OnClick(R.id.btn_save)
    void onSaveClicked() {
        if (clock == null) {
            return;
        }
        if (visitLocation == null) {
            showReasonTextError();
            return;
        }
        dismiss();
        presenter.onCommunityLocationSelected(clock, visitLocation);
    }

    private void showReasonTextError() {
        txtReason.setError(getContext().getString(R.string.mis_reason));
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClicked() {
        dismiss();
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    public void setAlertClockingUserAction(AlertClockingUserAction presenter) {
        this.presenter = presenter;
    }

    public AlertClockingPopup(Context context, ClockingAlert clockingData, OffClock clock) {
        super(context, android.R.style.Theme_Dialog);

        View view = View.inflate(getContext(), R.layout.popup_alert_clocking, null);

        // Binding has to happen before populateData and setupSpinner, which both use the bound
        // views.
        ButterKnife.bind(this, view);

        // requestWindowFeature has to precede setContentView, or Android throws once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);

        // Outside taps no longer close the dialog; the back key is not blocked here.
        setCanceledOnTouchOutside(false);

        this.clock = clock;

        populateData(clockingData);

        setupSpinner(clockingData.getVisitLocations());
    }

    public void populateData(ClockingAlert clockingData) {

        // If these getters return numbers, the concatenation keeps setText from treating them as
        // string resource ids.
        txtClientId.setText(clockingData.getClientEvvId() + "");
        txtEmployeeId.setText(clockingData.getEmployeeEvvId() + "");

        // A distance of exactly MAX_DISTANCE_VALUE marks a missing location and shows an error
        // text instead of a converted distance.
        if (clockingData.getDistances() == StaticCodeUtil.MAX_DISTANCE_VALUE) {
            txtOutOfBounds.setText(R.string.err_location_missing);
        } else {
            txtOutOfBounds.setText(StringUtil.INSTANCE.feetToMiles(clockingData.getDistances()));
        }
    }

    private void setupSpinner(VisitLocation[] visitLocations) {

        // Copied into an ArrayList because the list from Arrays.asList cannot grow, and a
        // placeholder is inserted next.
        final List<VisitLocation> visits = new ArrayList<>(Arrays.asList(visitLocations));

        // Placeholder row with id 0 and the reason-code hint text, so the spinner opens on a
        // prompt rather than on a real location.
        visits.add(0, new VisitLocation(0, getContext().getString(R.string.phl_reason_code)));

        AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position indexes visits, so index 0 is the placeholder; it is recognised by its
                // name and ignored, and re-selecting it keeps any earlier choice in visitLocation.
                VisitLocation location = visits.get(position);
                if (location.getLocationName().equals(getContext().getString(R.string.phl_reason_code))) {
                    return;
                }

                txtReason.setError(null);
                txtReason.setText(visits.get(position).toString());
                visitLocation = visits.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                UIMessage.log("AlertClockingPopup : nothing selected");
            }
        };

        // The listener is attached through post, so it is set only after the current setup has
        // run; the placeholder check above still covers a callback for position 0.
        spinnerReason.post(() -> spinnerReason.setOnItemSelectedListener(itemSelectedListener));

        ArrayAdapter<VisitLocation> adapter =
                new ArrayAdapter<VisitLocation>(getContext(),
                        R.layout.spinner_userid, visits) {

                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        // Each dropdown row paints its parent white and applies the
                        // DropDownSpinner style; below API 23 only the setTextAppearance overload
                        // taking a Context exists.
                        parent.setBackgroundColor(Color.parseColor("#FFFFFF"));

                        View view = super.getDropDownView(position, convertView, parent);
                        TextView itemTextView = ((TextView) view);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            itemTextView.setTextAppearance(getContext(), R.style.DropDownSpinner);
                        } else {
                            itemTextView.setTextAppearance(R.style.DropDownSpinner);
                        }
                        return view;
                    }
                };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerReason.setAdapter(adapter);

    }

}
