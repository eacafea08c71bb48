/*
 * Binds the address_add_activity layout under a ScrollView root: three EditTexts, two TextViews, a
 * LinearLayout, and a SwitchButton from the app's own widget package. inflate builds the tree, and
 * bind looks up all seven children in alphabetical order of their field names. bind either returns
 * a fully populated instance or throws, and getRoot returns the ScrollView.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;
import com.quarevo.user.view.widget.switchButton.SwitchButton;

public final class AddressAddActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final LinearLayout chooseAddress;

  @NonNull
  public final EditText detail;

  @NonNull
  public final SwitchButton isDefault;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView save;

  @NonNull
  public final EditText telephone;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AddressAddActivityBinding(@NonNull ScrollView rootView,
      @NonNull TextView addressTitle, @NonNull LinearLayout chooseAddress,
      @NonNull EditText detail, @NonNull SwitchButton isDefault, @NonNull EditText name,
      @NonNull TextView save, @NonNull EditText telephone) {
    this.rootView = rootView;
    this.addressTitle = addressTitle;
    this.chooseAddress = chooseAddress;
    this.detail = detail;
    this.isDefault = isDefault;
    this.name = name;
    this.save = save;
    this.telephone = telephone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and attachToParent false, so the returned root has
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added with
    // parent.addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.address_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressAddActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addressTitle;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.chooseAddress;
      LinearLayout chooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddress == null) {
        break missingId;
      }

      id = R.id.detail;
      EditText detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.isDefault;
      // The view with id isDefault must be a SwitchButton; the generic result is cast on
      // assignment, so a different widget type there causes ClassCastException.
      SwitchButton isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.telephone;
      EditText telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two EditTexts here would
      // still compile but bind the wrong fields.
      return new AddressAddActivityBinding((ScrollView) rootView, addressTitle, chooseAddress,
          detail, isDefault, name, save, telephone);
    }
    // Example: if name is missing but the four earlier views are present, id equals R.id.name and
    // the exception message ends with id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
