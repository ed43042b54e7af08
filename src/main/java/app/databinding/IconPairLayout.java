/*
 * Binds a ConstraintLayout layout holding two image views and a label text view. inflate creates
 * the tree, and bind fills the three fields by looking up ids in the order first icon, second
 * icon, label. The first absent id ends binding with a NullPointerException that carries its
 * resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class IconPairLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView labelText;

  public IconPairLayout(@NonNull ConstraintLayout rootView, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconPairLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the view joins parent only when attachToParent is
    // true.
    View root = inflater.inflate(2131558434, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconPairLayout bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = 2131362081;
      // findChildViewById searches below rootView, not rootView itself. A root that is not a
      // ViewGroup finds nothing and fails at this first id.
      ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131362444;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131362841;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException.
      return new IconPairLayout((ConstraintLayout) rootView, firstIcon, secondIcon, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
