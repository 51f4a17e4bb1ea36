/*
 * Base class with empty dialog callbacks, so callers override only the events they need.
 */
package com.belnozo.vestamobile.core.listeners;

public abstract class AbsDialogResult {
    public void onPositive() {
    }

    public void onNegative() {
    }

    public void onCompleted() {
    }


    public void onDismiss() {
    }

    public void onSelectedItemListener(int index) {
    }
}
