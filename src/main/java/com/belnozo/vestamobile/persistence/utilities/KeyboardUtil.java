package com.belnozo.vestamobile.persistence.utilities;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the soft keyboard when the user touches anything on the screen but a text field.
 */
public class KeyboardUtil {

    /**
     * Walks the view tree from view and makes every view that is not an EditText hide the keyboard
     * when touched. The touch itself still goes on to the view.
     */
    public static void setupUI(View view, final Activity activity) {
        if (!(view instanceof EditText)) {
            // Replaces any touch listener already set on the view.
            view.setOnTouchListener((v, event) -> {
                hideCurrentKeyboard(activity);
                // Returning false leaves the touch unconsumed, so clicks and scrolling still reach
                // the view.
                return false;
            });
        }
        // Only views already in the tree are covered; views added later need another call.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupUI(group.getChildAt(i), activity);
            }
        }
    }

    public static void hideCurrentKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        // With nothing focused there is no window token to hide the keyboard from.
        if (focused == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }
}
