/*
 * Binds a form layout: a ConstraintLayout holding two buttons, three text inputs, a plain divider
 * view and an included toolbar layout. inflate creates the tree and hands it to bind. bind
 * resolves seven children by id in a fixed order, wraps the included toolbar in its own
 * ToolbarTitleLayout binding, and calls the constructor. Callers reach the toolbar's text views
 * through toolbarInclude rather than through direct fields. Any absent child stops binding with a
 * NullPointerException naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EditFormLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText inputOne;

  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final EditText inputThree;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final View divider;

  /**
   * Nested binding built by ToolbarTitleLayout.bind from the view found at the include's id, so
   * its fields come from inside the included toolbar.
   */
  @NonNull
  public final ToolbarTitleLayout toolbarInclude;

  public EditFormLayout(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
      @NonNull EditText inputOne, @NonNull EditText inputTwo, @NonNull EditText inputThree,
      @NonNull Button actionButton, @NonNull View divider,
      @NonNull ToolbarTitleLayout toolbarInclude) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.actionButton = actionButton;
    this.divider = divider;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params; attachToParent decides whether
    // addView runs, and a true value needs a non-null parent.
    View root = inflater.inflate(2131558639, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormLayout bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = 2131362014;
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362302;
      EditText inputOne = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = 2131362397;
      EditText inputTwo = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = 2131362604;
      EditText inputThree = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputThree == null) {
        break missingId;
      }

      id = 2131362719;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362751;
      // The divider is kept as a plain View with no cast, so any view type at this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362871;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included view becomes the root of the nested bind, which needs its own title and
      // subtitle children. If they are missing, that inner bind throws with the inner id rather
      // than this layout's id.
      ToolbarTitleLayout binding_toolbarInclude = ToolbarTitleLayout.bind(toolbarInclude);

      // The outer root must be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new EditFormLayout((ConstraintLayout) rootView, confirmButton, inputOne, inputTwo,
          inputThree, actionButton, divider, binding_toolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
