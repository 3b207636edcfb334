package za.co.immedia.alchemy.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling root of the information screen.
 */
public class ExtendedScrollView extends ScrollView {

    public ExtendedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
