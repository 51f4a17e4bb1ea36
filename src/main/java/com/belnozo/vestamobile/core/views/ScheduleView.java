/*
 * Contract for a schedule screen that reads and writes a client id, moves its cursor, shows a
 * client dropdown, and shows the schedule details as a single string.
 */
package com.belnozo.vestamobile.core.views;

import com.belnozo.vestamobile.core.model.Client;

import java.util.List;

public interface ScheduleView {
    String getClientId();
    void setClientId(String clientId);
    /**
     * The int is a position inside the client id text.
     */
    void setCursorOfClientId(int pos);
    void showScheduleDetail(String scheduleDetails);
    void showClientIdError();
    void showDropdownList(List<Client> clients);
    void showNetworkError();
    String getClientListHeader();
}
