/*
 * View binding for the subscription screen. It maps a ConstraintLayout root to an expiry text, two
 * buttons, a Compose dialog host, a separator, three included item cells and a toolbar. inflate
 * builds the layout and hands it to bind, which looks up each child by ID and fails with the
 * resource name of the first one missing. The cells and the toolbar are wrapped in their own
 * bindings, so callers reach their children through those objects.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.databinding.IncludedItemBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionFragmentBinding implements ViewBinding {

  public final TextView expiresInText;

  public final IncludedItemBinding firstCell;

  public final Button primaryButton;

  public final ConstraintLayout rootLayout;

  public final ComposeView resubscribeDialog;

  public final IncludedItemBinding secondCell;

  public final Button secondaryButton;

  public final View separator;

  public final IncludedItemBinding thirdCell;

  public final ToolbarBinding toolbar;

  public SubscriptionFragmentBinding(ConstraintLayout rootLayout,
          TextView expiresInText,
          IncludedItemBinding firstCell,
          Button primaryButton,
          ComposeView resubscribeDialog,
          IncludedItemBinding secondCell,
          Button secondaryButton,
          View separator,
          IncludedItemBinding thirdCell,
          ToolbarBinding toolbar)
  {
    this.rootLayout = rootLayout;
    this.expiresInText = expiresInText;
    this.firstCell = firstCell;
    this.primaryButton = primaryButton;
    this.resubscribeDialog = resubscribeDialog;
    this.secondCell = secondCell;
    this.secondaryButton = secondaryButton;
    this.separator = separator;
    this.thirdCell = thirdCell;
    this.toolbar = toolbar;
  }

  /**
   * Lookups run in a fixed order and i holds the ID being searched, so the message names only the
   * first absent view. For example, with the primary button gone, the message names that ID after
   * the text and first cell were found.
   */
  public static SubscriptionFragmentBinding bind(View view) {
    int i = R.id.expires_in_text;
    // Any null result breaks out of this labeled block straight to the failure below; only a full
    // set of views reaches the return.
    missingView: {
      TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
      if (textView == null) {
        break missingView;
      }

      i = R.id.first_cell;
      View bodyView = ViewBindings.findChildViewById(view, i);
      if (bodyView == null) {
        break missingView;
      }
      // Included layouts are found as plain views and then wrapped by their own binding class.
      IncludedItemBinding firstCellBinding = IncludedItemBinding.bind(bodyView);
      i = R.id.primary_button;
      Button button = (Button) ViewBindings.findChildViewById(view, i);
      if (button == null) {
        break missingView;
      }
      i = R.id.resubscribe_dialog;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
      if (composeView == null) {
        break missingView;
      }
      i = R.id.second_cell;
      View bodyView2 = ViewBindings.findChildViewById(view, i);
      if (bodyView2 == null) {
        break missingView;
      }
      IncludedItemBinding bodyView3 = IncludedItemBinding.bind(bodyView2);
      i = R.id.secondary_button;
      Button button2 = (Button) ViewBindings.findChildViewById(view, i);
      if (button2 == null) {
        break missingView;
      }
      i = R.id.separator;
      View view16 = ViewBindings.findChildViewById(view, i);
      if (view16 == null) {
        break missingView;
      }
      i = R.id.third_cell;
      View bodyView4 = ViewBindings.findChildViewById(view, i);
      if (bodyView4 == null) {
        break missingView;
      }
      IncludedItemBinding thirdCellBinding = IncludedItemBinding.bind(bodyView4);
      i = R.id.toolbar;
      View listenerView = ViewBindings.findChildViewById(view, i);
      if (listenerView == null) {
        break missingView;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(listenerView);
      // The view passed in must itself be the ConstraintLayout, or this cast throws a
      // ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) (view);
      return new SubscriptionFragmentBinding(constraintLayout, textView, firstCellBinding, button, composeView, bodyView3, button2, view16, thirdCellBinding, toolbarBinding);
    }
    // throwJavaNpe throws a NullPointerException, so the return after it is never reached.
    kotlin.jvm.internal.Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    return null;
  }

  public static SubscriptionFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new layout root instead of the parent, which
    // bind needs. Attaching is done by hand, so parent must be non-null when attachToParent is
    // true.
    View inflate = inflater.inflate(R.layout.subscription_fragment, parent, false);
    if (attachToParent) {
      parent.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public final View getRoot() {
    // This is the same object that bind received as its view.
    return rootLayout;
  }
}
