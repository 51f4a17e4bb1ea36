/*
 * Shows the app's alert dialogs and location-permission prompts. The six show methods share one
 * static isOpen flag. While it is set, each of them shows nothing and returns null; each sets it
 * right after show() and clears it again from its button handlers and dismiss listener. So only
 * one of these dialogs is up at a time. Callers get the AlertDialog or null back and hear about
 * choices through an AbsDialogResult; the permission helpers neither read nor set the flag.
 */
package com.belnozo.vestamobile.persistence.utilities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.belnozo.vestamobile.core.listeners.AbsDialogResult;
import com.solvetia.vestamobile.R;

public class DialogUtil {

    /**
     * Static, so the guard spans every activity in the process; it is true from a successful
     * show() until that dialog's button or dismissal resets it.
     */
    private static boolean isOpen;

    public static AlertDialog show(final Activity activity, final String message, final String title) {
        // Another tracked dialog is open: nothing is shown and the caller gets null, so callers
        // must null-check the result.
        if (isOpen) { return null; }
        // A finishing activity cannot host a new dialog window, so null is returned and isOpen is
        // left untouched.
        if (activity.isFinishing()) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialog_HoloStyle);
        // A null title falls back to the default title string; an empty string is used as given.
        if (title == null) {
            builder.setTitle(activity.getString(R.string.dlg_default_title));
        } else {
            builder.setTitle(title);
        }
        // Both the OK click and any other dismissal clear the flag; nothing is reported back to
        // the caller.
        final AlertDialog dlg = builder.setMessage(message)
                .setPositiveButton(activity.getString(R.string.btn_ok), (dialog, which) -> isOpen = false).setOnDismissListener(dialog -> isOpen = false).create();
        dlg.show();
        // The flag is set only after show() returns, so a dialog that fails to show leaves it
        // clear.
        isOpen = true;
        return dlg;
    }

    /**
     * The OK click also dismisses the dialog, so result sees onPositive followed by onDismiss;
     * Cancel gives onNegative then onDismiss, and back or an outside touch gives onDismiss alone.
     * result is called without a null check, so it must not be null.
     */
    public static AlertDialog showOkCancel(final Context context, final String title, final String message, final AbsDialogResult result) {
        if (isOpen) { return null; }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog_HoloStyle);
        builder.setTitle(title);
        final AlertDialog dlg = builder.setMessage(message).setPositiveButton(context.getString(R.string.btn_ok), (dialog, which) -> {
            isOpen = false;
            result.onPositive();
        })
                .setNegativeButton(context.getString(R.string.btn_cancel), (dialog, which) -> {
                    isOpen = false;
                    result.onNegative();
                    // onNegative runs before this dismissal, so onDismiss always comes after it.
                    dialog.dismiss();
                })
                .setOnDismissListener(dialog -> {
                    isOpen = false;
                    result.onDismiss();
                })
                .create();
        dlg.show();
        isOpen = true;
        return dlg;
    }

    /**
     * Same flow as showOkCancel but with the forgot-to-clock-out and overnight-service labels; the
     * dialog cannot be cancelled, so the user must press one of the two buttons, and onDismiss
     * still follows either choice.
     */
    public static AlertDialog showForgotToClockOut(final Context context, final String title, final String message, final AbsDialogResult result) {
        if (isOpen) { return null; }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog_HoloStyle);
        builder.setTitle(title);
        final AlertDialog dlg = builder.setMessage(message).setPositiveButton(context.getString(R.string.btn_forgot_to_clock_out), (dialog, which) -> {
            isOpen = false;
            result.onPositive();
        })
                .setNegativeButton(context.getString(R.string.btn_provided_overnight_service), (dialog, which) -> {
                    isOpen = false;
                    result.onNegative();
                    dialog.dismiss();
                })
                .setOnDismissListener(dialog -> {
                    isOpen = false;
                    result.onDismiss();
                })
                .setCancelable(false)
                .create();
        dlg.show();
        isOpen = true;
        return dlg;
    }

    /**
     * Variant of showOkCancel with caller-supplied labels; negativeText comes before positiveText
     * in the parameter list.
     */
    public static AlertDialog showOkCancel(final Context context, final String title, final String message, final String negativeText, final String positiveText,
                                           final AbsDialogResult result) {
        if (isOpen) { return null; }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog_HoloStyle);
        builder.setTitle(title);
        final AlertDialog dlg = builder.setMessage(message).setPositiveButton(positiveText, (dialog, which) -> {
            isOpen = false;
            result.onPositive();
        })
                .setNegativeButton(negativeText, (dialog, which) -> {
                    isOpen = false;
                    result.onNegative();
                    dialog.dismiss();
                })
                .setOnDismissListener(dialog -> {
                    isOpen = false;
                    result.onDismiss();
                })
                .create();
        dlg.show();
        isOpen = true;
        return dlg;
    }

    /**
     * Single-button notice whose result may be null; with a result, an OK click reports onPositive
     * then onDismiss, while back or an outside touch reports onDismiss only.
     */
    public static AlertDialog showOK(final Context context, final String title, final String message, final AbsDialogResult result) {
        if (isOpen) { return null; }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog_HoloStyle);
        // Same null-title fallback as show.
        if (title == null) {
            builder.setTitle(context.getString(R.string.dlg_default_title));
        } else {
            builder.setTitle(title);
        }
        final AlertDialog dlg = builder.setMessage(message).setPositiveButton(context.getString(R.string.btn_ok), (dialog, which) -> {
            isOpen = false;
            if (result != null) { result.onPositive(); }
        }).setOnDismissListener(dialog -> {
            isOpen = false;
            if (result != null) { result.onDismiss(); }
        }).create();
        dlg.show();
        isOpen = true;
        return dlg;
    }

    /**
     * Unlike showOK, the dismiss listener here only clears the flag, so result receives onPositive
     * and never onDismiss; a null title leaves the dialog without a title.
     */
    public static AlertDialog showOKWithCustomButton(final Context context, final String title, final String message, final String buttonText,
                                                     final AbsDialogResult result) {
        if (isOpen) { return null; }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog_HoloStyle);
        builder.setTitle(title);
        final AlertDialog dlg = builder.setMessage(message).setPositiveButton(buttonText, (dialog, which) -> {
            isOpen = false;
            if (result != null) { result.onPositive(); }
        }).setOnDismissListener(dialog -> isOpen = false).create();
        dlg.show();
        isOpen = true;
        return dlg;
    }

    /**
     * Below Android 6.0 permissions are granted at install, so this is true there; from 6.0 on
     * both fine and coarse location must be granted, since && binds tighter than ||.
     */
    public static boolean hasLocationPermission(final Activity activity) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true after showing an explanation dialog when location is missing and the system
     * reports no rationale for fine location, which also holds before the permission was ever
     * requested; otherwise returns false and shows nothing. This dialog is not guarded by isOpen.
     */
    @SuppressWarnings("UnusedReturnValue")
    public static boolean shouldOpenPermissionSettingForLocation(final Activity activity) {
        // Permission is missing and no rationale can be shown: offer the app settings screen instead
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !hasLocationPermission(activity) &&
                !activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialog_HoloStyle);
            builder.setMessage(activity.getString(R.string.msg_explain_permission));
            builder.setTitle(activity.getString(R.string.ttl_explain_permissions));
            // Opens this app's details page in system settings, where the user can grant location
            // by hand.
            builder.setPositiveButton(activity.getString(R.string.btn_app_setting), (dialog, which) -> {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                // The settings screen starts in a new task kept out of the recents list rather
                // than being stacked onto the app's task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                activity.startActivity(intent);
            });
            // Not now just closes the dialog; the caller gets no callback for either button.
            builder.setNegativeButton(activity.getString(R.string.btn_not_now), (dialog, which) -> {
                // do nothing
            });
            builder.create();
            builder.show();
            return true;
        }
        return false;
    }

    /**
     * Same settings intent as that dialog's positive button, started at once without asking.
     */
    public static void openPermissionSetting(final Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

}
