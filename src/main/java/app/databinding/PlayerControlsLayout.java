/*
 * Binds a ConstraintLayout screen with two image buttons, a Button, a constraint Group, image,
 * text and Lottie animation views, a plain overlay view and an included control panel layout. bind
 * looks up eleven children by id in a fixed order and binds the include through
 * ControlPanelBinding.bind. It passes every result to the constructor, so each field matches
 * exactly one lookup. inflate creates the tree from a layout resource and calls bind. The first
 * absent child stops binding with a NullPointerException carrying its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class PlayerControlsLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final View overlayView;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view. Setting its visibility applies
   * to the views it references in the layout.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView captionText;

  /**
   * Built by ControlPanelBinding.bind from the view found at the include's id.
   */
  @NonNull
  public final ControlPanelBinding controlsInclude;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  public PlayerControlsLayout(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull View overlayView, @NonNull Group contentGroup, @NonNull ImageView imageView,
      @NonNull TextView captionText, @NonNull ControlPanelBinding controlsInclude,
      @NonNull ImageButton menuButton, @NonNull Button primaryButton,
      @NonNull LottieAnimationView animationView, @NonNull TextView labelText,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.overlayView = overlayView;
    this.contentGroup = contentGroup;
    this.imageView = imageView;
    this.captionText = captionText;
    this.controlsInclude = controlsInclude;
    this.menuButton = menuButton;
    this.primaryButton = primaryButton;
    this.animationView = animationView;
    this.labelText = labelText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlsLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; addView runs only when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(2131558641, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlsLayout bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = 2131362094;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131362312;
      // Kept as a plain View without a cast, so any view type at this id passes.
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = 2131362313;
      Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = 2131362314;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362315;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131362319;
      View controlsInclude = ViewBindings.findChildViewById(rootView, id);
      if (controlsInclude == null) {
        break missingId;
      }
      // The include is bound right after it is found, before the menu button is looked up. Any
      // exception from ControlPanelBinding.bind therefore surfaces ahead of a later missing-view
      // error.
      ControlPanelBinding binding_controlsInclude = ControlPanelBinding.bind(controlsInclude);

      id = 2131362378;
      ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = 2131362731;
      Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131362732;
      // The view at this id must be a LottieAnimationView; any other type throws
      // ClassCastException.
      LottieAnimationView animationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131362733;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131362734;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // All eleven lookups have succeeded here; the root must still be a ConstraintLayout for the
      // cast.
      return new PlayerControlsLayout((ConstraintLayout) rootView, backButton, overlayView,
          contentGroup, imageView, captionText, binding_controlsInclude, menuButton,
          primaryButton, animationView, labelText, hintText);
    }
    // The resource name of whichever id was set last before the break goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
