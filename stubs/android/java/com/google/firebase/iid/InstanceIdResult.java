// Stand-in for Firebase Instance ID's InstanceIdResult (com.google.firebase:firebase-iid): the install's messaging token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
