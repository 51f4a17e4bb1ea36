/*
 * Serializable data holder for a clocking alert, carrying a distance, an array of visit locations
 * and the employee and client ids. Its getters and setters do no checks, so each field holds
 * whatever was last set, null included.
 */
package com.belnozo.vestamobile.core.model.response.alertclocking;

import java.io.Serializable;
import java.util.Arrays;

public class ClockingAlert implements Serializable {
    private double distances;
    /**
     * The getter and setter pass this array reference itself, so changing its elements changes
     * this alert too.
     */
    private VisitLocation[] visitLocations;
    /**
     * Boxed Long, so an id that was never set reads as null, not 0.
     */
    private Long employeeEvvId;
    private Long clientEvvId;

    public double getDistances() {
        return distances;
    }

    public void setDistances(double distances) {
        this.distances = distances;
    }

    public VisitLocation[] getVisitLocations() {
        return visitLocations;
    }

    public void setVisitLocations(VisitLocation[] visitLocations) {
        this.visitLocations = visitLocations;
    }

    public Long getEmployeeEvvId() {
        return employeeEvvId;
    }

    public void setEmployeeEvvId(Long employeeEvvId) {
        this.employeeEvvId = employeeEvvId;
    }

    public Long getClientEvvId(){
        return clientEvvId;
    }

    public void setClientEvvId(Long clientEvvId) {
        this.clientEvvId = clientEvvId;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for a null array and otherwise calls each element's
        // toString, which for VisitLocation gives its description.
        return "ClockingAlert{" +
                "distances=" + distances +
                ", visitLocations=" + Arrays.toString(visitLocations) +
                ", employeeEvvId=" + employeeEvvId +
                ", clientEvvId=" + clientEvvId +
                '}';
    }
}
