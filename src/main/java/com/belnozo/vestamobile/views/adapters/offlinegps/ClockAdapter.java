/*
 * Renders a mixed list of offline shifts, showing each entry either as a clock-in/out row or as a
 * condition-change row. getItemViewType classifies an entry from its condition-change date and
 * client id. onCreateViewHolder picks the layout and holder for that type, and onBindViewHolder
 * repeats the classification to cast the holder and call the matching setter. The two
 * condition-change types share one layout and holder and differ only in the setter that fills
 * them. The list is either the adapter's own or the caller's list from the constructor or
 * setShiftList; addShift and clearShift act on whichever is current, and each triggers a full
 * refresh.
 */
package com.belnozo.vestamobile.views.adapters.offlinegps;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil;
import com.solvetia.vestamobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * to display offline clock in, clock out and condition changes.
 */
public class ClockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so the no-argument constructor gives a working adapter.
     */
    private List<Shift> shiftList = new ArrayList<>();
    /**
     * Codes returned by getItemViewType; onCreateViewHolder treats any value other than the two
     * condition types as a clock row.
     */
    private static int TYPE_CLOCK = 1;
    private static int TYPE_CONDITION_CHANGE = 2;
    private static int TYPE_ATTENDANT_CONDITION_CHANGE = 3;

    public ClockAdapter(){

    }

    public ClockAdapter(List<Shift> shiftList) {
        this.shiftList = shiftList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        // Types 2 and 3 build the same holder class but stay separate view types, so RecyclerView
        // reuses a type 2 holder only for type 2 rows; this matters because setCCDetails leaves
        // the member/employee label as it found it.
        if (viewType == TYPE_CONDITION_CHANGE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_condition_change_item, parent, false);
            return new OfflineConditionViewHolder(view);
        } else if (viewType == TYPE_ATTENDANT_CONDITION_CHANGE){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_condition_change_item, parent, false);
            return new OfflineConditionViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_clock_item, parent, false);
            return new ClockViewHolder(view);
        }
    }

    /**
     * Bind data based on data type.
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts hold because RecyclerView only binds a holder to a position whose view type
        // matches the type the holder was created for.
        if (getItemViewType(position) == TYPE_CONDITION_CHANGE) {
            ((OfflineConditionViewHolder) holder).setCCDetails(shiftList.get(position));
        } else if(getItemViewType(position) == TYPE_ATTENDANT_CONDITION_CHANGE) {
            ((OfflineConditionViewHolder) holder).setACCDetails(shiftList.get(position));
        } else {
            ((ClockViewHolder) holder).setClockDetails(shiftList.get(position));
        }
    }

    /**
     * Condition part for view change for offline clock in and clock out or condition change
     * @param position
     * @return view type
     */
    @Override
    public int getItemViewType(int position) {

        // Order matters: a condition date with client id NON_CLIENT_ID falls through to the
        // attendant type.
        // A null client id throws here.
        if (!TextUtils.isEmpty(shiftList.get(position).getDateConditionChanged()) && !shiftList.get(position).getClientId().equalsIgnoreCase(StaticCodeUtil.NON_CLIENT_ID)) {
            // Example: a non-empty date with client id other than NON_CLIENT_ID gives 2, the same
            // date with NON_CLIENT_ID gives 3, and an empty or null date gives 1. With an empty
            // date, && short-circuits, so the client id is never read and a null id does not
            // throw.
            return TYPE_CONDITION_CHANGE;
        }

        // Reached only when the client id is NON_CLIENT_ID, so the attendant row shows the
        // employee id instead.
        if(!TextUtils.isEmpty(shiftList.get(position).getDateConditionChanged())) {
            return TYPE_ATTENDANT_CONDITION_CHANGE;
        }

        // TextUtils.isEmpty treats null like "", so shifts with no condition date all end here.
        return TYPE_CLOCK;
    }

    @Override
    public int getItemCount() {
        return shiftList.size();
    }

    public void setShiftList(List<Shift> shiftList){
        // The caller's list is kept by reference, so addShift and clearShift later change it.
        this.shiftList = shiftList;
        super.notifyDataSetChanged();
    }

    public void addShift(Shift shift){
        // Works only if the current list is modifiable; an unmodifiable list throws
        // UnsupportedOperationException.
        this.shiftList.add(shift);
        super.notifyDataSetChanged();
    }

    /**
     * Clean offline shift list.
     */
    public void clearShift(){
        if(!shiftList.isEmpty()){
            shiftList.clear();
        }
        // The refresh runs even when the list was already empty.
        super.notifyDataSetChanged();
    }

    public class OfflineConditionViewHolder extends RecyclerView.ViewHolder{

        private TextView lblReportTitle;
        private TextView lblMemberEmployeeId;
        private TextView clientId;
        private TextView dateConditionChanged;

        public OfflineConditionViewHolder(@NonNull View itemView) {
            super(itemView);
            lblReportTitle = itemView.findViewById(R.id.lblReportTitle);
            lblMemberEmployeeId = itemView.findViewById(R.id.lblMemberEmployeeId);
            clientId = itemView.findViewById(R.id.txt_client_id);
            dateConditionChanged = itemView.findViewById(R.id.txt_date_condition_changed);
        }

        /**
         * Sets only the title, the client id and the date; the member/employee label keeps its
         * layout text, which only type 2 holders display.
         */
        private void setCCDetails(Shift shift) {
            clientId.setText(shift.getClientId());
            lblReportTitle.setText(itemView.getResources().getString(R.string.lbl_condition_reported));
            dateConditionChanged.setText(shift.getDateConditionChanged());
        }

        private void setACCDetails(Shift shift) {
            // Relabels the id row and fills the client-id view with the employee id in place of a
            // client id.
            lblMemberEmployeeId.setText(itemView.getResources().getString(R.string.lbl_employee_id));
            clientId.setText(shift.getEmployeeId());
            lblReportTitle.setText(itemView.getResources().getString(R.string.lbl_screening_reported));
            dateConditionChanged.setText(shift.getDateConditionChanged());
        }
    }

    /**
     * To show offline clock in and clock out.
     */
    public class ClockViewHolder extends RecyclerView.ViewHolder {

        private TextView clientId;
        private TextView dateIn;
        private TextView dateOut;
        private TextView locationIn;
        private TextView locationOut;
        private TextView tasksCompletedCount;
        private TextView fmsaServiceLabel;
        private TextView fmsaService;
        private TextView authTaskServiceLabel;
        private TextView authTaskService;


        public ClockViewHolder(View itemView) {
            super(itemView);
            clientId = itemView.findViewById(R.id.txt_client_id);
            dateIn  = itemView.findViewById(R.id.txt_date_in);
            dateOut = itemView.findViewById(R.id.txt_date_out);
            locationIn = itemView.findViewById(R.id.txt_location_in);
            locationOut = itemView.findViewById(R.id.txt_location_out);
            tasksCompletedCount = itemView.findViewById(R.id.txt_tasks_completed);
            fmsaServiceLabel = itemView.findViewById(R.id.lbl_fmsa_service);
            fmsaService = itemView.findViewById(R.id.txt_fmsa_service);
            authTaskServiceLabel = itemView.findViewById(R.id.lbl_auth_task_service);
            authTaskService = itemView.findViewById(R.id.txt_auth_task_service);
        }

        private void setClockDetails(Shift shift) {
            clientId.setText(shift.getClientId());
            dateIn.setText(shift.getDateIn());
            dateOut.setText(shift.getDateOut());
            locationIn.setText(shift.getLocationIn());
            locationOut.setText(shift.getLocationOut());
            // toString is called on the count, so a null count throws NullPointerException.
            tasksCompletedCount.setText(shift.getTasksCompletedCount().toString());

            // An empty service string hides both the label and the value with GONE, so they take
            // no space; a null service throws at equals.
            if(!shift.getFmsaService().equals("")){
                // VISIBLE is set explicitly because a recycled holder may still carry GONE from
                // the shift it showed before.
                fmsaServiceLabel.setVisibility(View.VISIBLE);
                fmsaService.setVisibility(View.VISIBLE);
                fmsaService.setText(shift.getFmsaService());
            } else {
                fmsaServiceLabel.setVisibility(View.GONE);
                fmsaService.setVisibility(View.GONE);
            }

            // Follows the same show-or-hide rule as the FMSA service, applied to the authorised
            // task service.
            if(!shift.getAuthTaskService().equals("")){
                authTaskServiceLabel.setVisibility(View.VISIBLE);
                authTaskService.setVisibility(View.VISIBLE);
                authTaskService.setText(shift.getAuthTaskService());
            } else {
                authTaskServiceLabel.setVisibility(View.GONE);
                authTaskService.setVisibility(View.GONE);
            }
        }

    }
}
