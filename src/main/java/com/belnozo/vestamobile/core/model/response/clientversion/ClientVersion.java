/*
 * Plain holder for a version check result: an allow flag that is false until set, and a version
 * string that is null until set.
 */
package com.belnozo.vestamobile.core.model.response.clientversion;

public class ClientVersion {

    private boolean allow;
    private String version;

    public boolean getAllow() {
        return allow;
    }
    public void setAllow(boolean allow) {
        this.allow = allow;
    }

    public String getVersion() {
        return version;
    }
    public void setVersion(String version) {
        this.version = version;
    }
}
