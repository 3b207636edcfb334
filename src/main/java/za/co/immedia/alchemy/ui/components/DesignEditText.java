package za.co.immedia.alchemy.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The app's text field: a material TextInputEditText that sits in a DesignTextInputLayout.
 */
public class DesignEditText extends TextInputEditText {

    public DesignEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
