/*
 * Binds the fragment_login layout, which has a NestedScrollView root, giving typed access to ten
 * named views. These are a continue button, a country code picker, a description text, a phone row
 * container, and three edit-text and input-layout pairs for username, password and phone. The
 * inflate methods build the tree and call bind. bind resolves each id in sequence, constructs the
 * object only once all ten are found, and otherwise throws with the first missing id's resource
 * name. Every field is final and set once in the private constructor.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.ui.components.DesignEditText;
import za.co.immedia.alchemy.ui.components.DesignTextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot returns the concrete root class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextView description;

  /**
   * Each edit text is looked up on its own from the root. bind does not check that it sits inside
   * the matching input layout.
   */
  @NonNull
  public final DesignEditText passwordEditText;

  @NonNull
  public final DesignTextInputLayout passwordInputLayout;

  @NonNull
  public final DesignEditText phoneEditText;

  @NonNull
  public final DesignTextInputLayout phoneInputLayout;

  /**
   * A separate ConstraintLayout found by id, distinct from the NestedScrollView root.
   */
  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final DesignEditText usernameEditText;

  @NonNull
  public final DesignTextInputLayout usernameInputLayout;

  /**
   * The eleven parameters are assigned positionally. bind must pass them in this exact order,
   * since several share a type and a swap would still compile.
   */
  private FragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton continueButton, @NonNull CountryCodePicker countryCodePicker,
      @NonNull TextView description, @NonNull DesignEditText passwordEditText,
      @NonNull DesignTextInputLayout passwordInputLayout, @NonNull DesignEditText phoneEditText,
      @NonNull DesignTextInputLayout phoneInputLayout, @NonNull ConstraintLayout phoneLayout,
      @NonNull DesignEditText usernameEditText,
      @NonNull DesignTextInputLayout usernameInputLayout) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.countryCodePicker = countryCodePicker;
    this.description = description;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneLayout = phoneLayout;
    this.usernameEditText = usernameEditText;
    this.usernameInputLayout = usernameInputLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the result is detached and its layout
   * params are not resolved against any container.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. parent serves only for layout params, and when attachToParent is
   * true the addView call needs parent to be non-null.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ten lookups run in the order below, and the first null stops the rest.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // A view with this id but of another class fails with ClassCastException at this assignment
      // instead of being reported as missing.
      id = R.id.country_code_picker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      DesignEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      DesignTextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      DesignEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      DesignTextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.username_edit_text;
      DesignEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.username_input_layout;
      DesignTextInputLayout usernameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameInputLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentLoginBinding((NestedScrollView) rootView, continueButton,
          countryCodePicker, description, passwordEditText, passwordInputLayout, phoneEditText,
          phoneInputLayout, phoneLayout, usernameEditText, usernameInputLayout);
    }
    // For example, if every view up to phone_layout exists but username_edit_text does not, id
    // holds R.id.username_edit_text when the block is left, and username_input_layout is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
