/*
 * Carries registration input: agency id, employee id, password, device id and an acknowledged
 * flag. Password and device id are fixed at construction. Agency id, employee id and the flag can
 * still change through setters afterwards.
 */
package com.belnozo.vestamobile.core.model;

public class Register {

    private int agencyId;

    private int employeeId;

    private String password;

    private String deviceId;

    private boolean acknowledged;

    public Register(int agencyId, int employeeId, String password, String deviceId, boolean acknowledged) {
        this.agencyId = agencyId;
        this.employeeId = employeeId;
        this.password = password;
        this.deviceId = deviceId;
        this.acknowledged = acknowledged;
    }

    public int getAgencyId() {
        return agencyId;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public String getPassword() {
        return password;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * This boolean getter is named acknowledged(), not isAcknowledged(), so callers must use this
     * exact name.
     */
    public boolean acknowledged() {
        return acknowledged;
    }

    public void setAgencyId(int agencyId) {
        this.agencyId = agencyId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }
}
