// A replacement for com.flipboard:bottomsheet-core's BottomSheetLayout, which is not served here:
// the chat screen's layout root, a plain FrameLayout that holds the screen's content.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
