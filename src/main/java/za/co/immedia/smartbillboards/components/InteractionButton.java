/*
 * A FrameLayout that inflates view_interaction_button into itself when it is created from XML. The
 * layout's images are attached as its own children. The binding returned is not kept.
 */
package za.co.immedia.smartbillboards.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import za.co.immedia.smartbillboards.databinding.ViewInteractionButtonBinding;

/**
 * A billboard's button: the background and foreground images of view_interaction_button.
 */
public class InteractionButton extends FrameLayout {

    public InteractionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewInteractionButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
