package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.belnozo.vestamobile.views.activities.MainActivity;
import com.solvetia.vestamobile.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void seededUserLogsInToTheMainScreen() {
        MainActivity main = Backend.login("100", "1001", "1234");
        TextView header = main.findViewById(R.id.lblNavHeadEmployeeId);
        assertEquals("1001", header.getText().toString());
    }
}
