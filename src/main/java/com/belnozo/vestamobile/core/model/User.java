package com.belnozo.vestamobile.core.model;

/**
 * Holds the signed-in user's numeric ids, agency name, token and two flags. The ids are stored as
 * ints but read back as strings, and 0 stands for unset.
 */
public class User {

    private int id;

    private int agencyId;

    private String agencyName = "";

    private int employeeId;

    private String token;

    /**
     * This class has no setter for this flag, and its default is false.
     */
    private boolean isSupervisor;

    /**
     * Starts as true, and no method here changes it.
     */
    private boolean allowAlternativeDevice = true;


    public String getId() {
        // Example: an id of 42 reads as "42", while the default 0 reads as "", so callers test
        // isEmpty() for a missing id; the agency and employee getters work the same way.
        return id != 0 ? "" + id : "";
    }

    public String getAgencyId() {
        return agencyId != 0 ? "" + agencyId : "";
    }

    public String getAgencyName() {
        return agencyName;
    }

    public String getEmployeeId() {
        return employeeId != 0 ? "" + employeeId : "";
    }

    public String getToken() {
        return token;
    }

    public boolean isSupervisor() {
        return isSupervisor;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAgencyId(int agencyId) {
        this.agencyId = agencyId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean getAllowAlternativeDevice() {
        return allowAlternativeDevice;
    }

    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                ", agencyId=" + agencyId +
                ", agencyName='" + agencyName + '\'' +
                ", employeeId=" + employeeId +
                ", token='" + token + '\'' +
                ", isSupervisor=" + isSupervisor +
                ", allowAlternativeDevice=" + allowAlternativeDevice +
                '}';
    }
}
