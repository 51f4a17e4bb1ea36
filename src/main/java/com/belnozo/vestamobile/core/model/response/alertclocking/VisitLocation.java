/*
 * Serializable pair of an int id and a description for one visit location. Its identity is the id
 * alone: equals compares ids, and the description only serves as the display text.
 */
package com.belnozo.vestamobile.core.model.response.alertclocking;

import java.io.Serializable;

public class VisitLocation implements Serializable {
    private int vClockVisitlocationId;
    private String vClockVisitlocationDesc;

    /**
     * Returns the description field; it is null after the no-argument constructor until a
     * description is set.
     */
    public String getLocationName(){
        return vClockVisitlocationDesc;
    }

    public int getLocationId(){
        return vClockVisitlocationId;
    }

    public void setVClockVisitlocationDesc(String vClockVisitlocationDesc) {
        this.vClockVisitlocationDesc = vClockVisitlocationDesc;
    }


    public void setVClockVisitlocationId(int vClockVisitlocationId) {
        this.vClockVisitlocationId = vClockVisitlocationId;
    }


    public VisitLocation(int vClockVisitlocationId, String vClockVisitlocationDesc) {
        this.vClockVisitlocationId = vClockVisitlocationId;
        this.vClockVisitlocationDesc = vClockVisitlocationDesc;
    }

    /**
     * Leaves the id at 0 and the description null.
     */
    public VisitLocation() {
    }

    @Override
    public String toString(){
        // Gives the bare description, so a list shows it as the label.
        return vClockVisitlocationDesc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VisitLocation that = (VisitLocation) o;
        // The description is not compared, so locations 3/"Home" and 3/"Office" are equal.
        return vClockVisitlocationId == that.vClockVisitlocationId;
    }

}
