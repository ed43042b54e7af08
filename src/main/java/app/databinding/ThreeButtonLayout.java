/*
 * Binds a ConstraintLayout screen with three buttons, a divider view, a title text view and an
 * included toolbar layout. inflate builds the tree and calls bind. bind finds the six children by
 * id in a fixed order, turns the toolbar include into a nested ToolbarTitleLayout binding and
 * passes everything to the constructor. Each field is filled from one lookup. The first absent id
 * stops binding with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ThreeButtonLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  /**
   * The nested binding has its own titleText and subtitleText, which are separate views from this
   * class's titleText.
   */
  @NonNull
  public final ToolbarTitleLayout toolbarInclude;

  public ThreeButtonLayout(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull View divider,
      @NonNull TextView titleText, @NonNull ToolbarTitleLayout toolbarInclude) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.divider = divider;
    this.titleText = titleText;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeButtonLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView runs only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(2131558638, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeButtonLayout bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = 2131362720;
      // The buttons are checked in the order first, second, third, so the first missing one is the
      // one reported.
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131362721;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131362722;
      Button thirdButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = 2131362751;
      // No cast is applied, so the divider may be any view type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362829;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362871;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The nested bind needs the include's title and subtitle and casts the included root to
      // Toolbar.
      ToolbarTitleLayout binding_toolbarInclude = ToolbarTitleLayout.bind(toolbarInclude);

      // The outer root must be a ConstraintLayout for this cast.
      return new ThreeButtonLayout((ConstraintLayout) rootView, firstButton, secondButton,
          thirdButton, divider, titleText, binding_toolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
