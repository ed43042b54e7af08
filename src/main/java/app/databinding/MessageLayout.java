/*
 * Binds a ConstraintLayout screen containing seven text views, a button and an included toolbar
 * layout. bind looks each one up in a fixed order and requires all of them. It then keeps the text
 * view found at the second id, the button and the toolbar's nested binding. inflate creates the
 * tree first and hands its root to bind. An absent view raises a NullPointerException with the
 * resource name of the first missing id.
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

public final class MessageLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view at id 2131362396, the second text view that bind looks up.
   */
  @NonNull
  public final TextView messageText;

  /**
   * Filled from the Button found at id 2131362631 in bind.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ToolbarTitleLayout toolbarInclude;

  public MessageLayout(@NonNull ConstraintLayout rootView, @NonNull TextView messageText,
      @NonNull Button actionButton, @NonNull ToolbarTitleLayout toolbarInclude) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.actionButton = actionButton;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLayout inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; the view is added to parent only when attachToParent is
    // true.
    View root = inflater.inflate(2131558432, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLayout bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = 2131362395;
      // Every text view here must be present whether or not a field keeps it, and a missing one at
      // any position stops binding with that position's id.
      TextView audioCreatorsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioCreatorsText == null) {
        break missingId;
      }

      id = 2131362396;
      TextView audioEditorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioEditorText == null) {
        break missingId;
      }

      id = 2131362631;
      Button backButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131362685;
      TextView audioLibsLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioLibsLabelText == null) {
        break missingId;
      }

      id = 2131362686;
      TextView audioLibsListText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioLibsListText == null) {
        break missingId;
      }

      id = 2131362802;
      TextView audioPlayerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerText == null) {
        break missingId;
      }

      id = 2131362855;
      TextView audioProjectText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioProjectText == null) {
        break missingId;
      }

      id = 2131362856;
      TextView audioToolsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioToolsText == null) {
        break missingId;
      }

      id = 2131362871;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The include's view becomes the root of a nested ToolbarTitleLayout binding, which then
      // needs its own title and subtitle children.
      ToolbarTitleLayout binding_toolbarInclude = ToolbarTitleLayout.bind(toolbarInclude);

      // audioEditorText is passed as messageText and backButton as actionButton. The root must be
      // a ConstraintLayout for the cast.
      return new MessageLayout((ConstraintLayout) rootView, audioEditorText, backButton,
          binding_toolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
