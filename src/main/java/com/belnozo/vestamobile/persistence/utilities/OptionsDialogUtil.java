/*
 * Shows a list-picker dialog built from the confirm_languages layout and reports the tapped index
 * through an AbsDialogResult. A selection calls onSelectedItemListener and then dismisses, while
 * the cancel view only dismisses. Every dismissal, the back key included, reaches onDismiss.
 */
package com.belnozo.vestamobile.persistence.utilities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnozo.vestamobile.core.listeners.AbsDialogResult;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.solvetia.vestamobile.R;

/**
 * Lazily created singleton holding the application context; each dialog it shows is tied to the
 * activity that is passed in.
 */
public class OptionsDialogUtil {

    /**
     * Created once by getInstance and kept for the life of the process.
     */
    private static OptionsDialogUtil instance;
    /**
     * Application context, used only to build the list rows; the dialog window itself needs the
     * activity context passed to show.
     */
    private Context mContext;

    /**
     * Overwritten on every show call, so these point at the views of the most recently shown
     * dialog.
     */
    private ListView mListView;
    private TextView btnCancel;

    private OptionsDialogUtil(Context ctx) {
        this.mContext = ctx;
    }

    public static synchronized OptionsDialogUtil getInstance() {
        if (instance == null) {
            instance = new OptionsDialogUtil(VestaMobileApp.getContext());
        }
        return instance;
    }

    public void show(Context activityContext, String[] items, AbsDialogResult mDialogResult) {
        // Themed dialog on the activity context, because a dialog window cannot be shown from the
        // application context.
        final Dialog mDialog = new Dialog(activityContext, android.R.style.Theme_Dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.confirm_languages);
        mDialog.setCanceledOnTouchOutside(false);
        btnCancel = mDialog.findViewById(R.id.btnCancelLanguage);
        mListView = mDialog.findViewById(R.id.language_list_view);

        // Each row's text is set to black so it reads the same whatever colour the theme gives
        // list items.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, android.R.id.text1, items) {
            @NonNull
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = view.findViewById(android.R.id.text1);
                textView.setTextColor(Color.BLACK);
                return view;
            }
        };
        mListView.setAdapter(adapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                if (null != mDialogResult) {
                    // i is the row position in items, so an items array {"English","Spanish"}
                    // reports 1 for the second row; the dismiss that follows then also triggers
                    // onDismiss.
                    mDialogResult.onSelectedItemListener(i);
                }
                mDialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (null != mDialogResult) {
                    mDialogResult.onDismiss();
                }
            }
        });
        mDialog.show();
    }

}
