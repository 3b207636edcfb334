package za.co.immedia.alchemy.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The app's text field frame: a material TextInputLayout holding a DesignEditText.
 */
public class DesignTextInputLayout extends TextInputLayout {

    public DesignTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
