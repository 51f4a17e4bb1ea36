/*
 * Shows one message's sender, subject, body and date, read as strings from the launching intent's
 * extras, under an up button and an empty title. The activity finishes on any options item and
 * whenever it is stopped.
 */
package com.belnozo.vestamobile.views.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MessageDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        
        // getSupportActionBar returns null when the theme has no action bar, so this line needs a
        // theme that provides one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.setTitle("");

        final TextView tvSender = findViewById(R.id.view_sender);
        final TextView tvSubject = findViewById(R.id.view_subject);
        final TextView tvBody = findViewById(R.id.view_body);
        final TextView tvCreatedDate = findViewById(R.id.view_date);

        // With no extras, all four views keep whatever text the layout gives them.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The sender is read under the key "mgs_sender", not a "msg_" key, so the sender must
            // be put under exactly that key.
            tvSender.setText(extras.getString("mgs_sender"));
            tvSubject.setText(extras.getString("msg_subject"));
            tvBody.setText(extras.getString("msg_body"));
            tvCreatedDate.setText(extras.getString("msg_date"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item finishes the activity, the up button included.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Finishing on stop means that leaving the screen, for example to another app, ends it
        // instead of keeping it in the back stack.
        finish();
    }
}
