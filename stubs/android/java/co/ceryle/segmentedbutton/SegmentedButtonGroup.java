// Stand-in for SegmentedButton's SegmentedButtonGroup (co.ceryle:SegmentedButton): a plain horizontal group of its child buttons.
package co.ceryle.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SegmentedButtonGroup extends LinearLayout {

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
