/*
 * Shows messages to the user as a dialog or snackbar, and writes debug log lines under one fixed
 * tag.
 */
package com.belnozo.vestamobile.persistence.utilities;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.belnozo.vestamobile.persistence.application.Environment;
import com.google.android.material.snackbar.Snackbar;

public class UIMessage {

    public static void showMessage(Activity ctx, String message) {
        //suppress error message if activity is in finishing state
        if(!ctx.isFinishing())
            DialogUtil.show(ctx, message, null);
    }

    public static void log(String msg) {
        // Logging is gated by the Environment.showLog flag, so nothing is written when it is
        // false.
        if(Environment.showLog) {
            Log.d("VestaMobile", msg);
        }
    }

    public static void showSnackbar(View view, String msg) {
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
    }
}
