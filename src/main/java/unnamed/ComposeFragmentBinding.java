/*
 * View binding for a layout whose root is a single ComposeView; inflate builds the layout and bind
 * wraps the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.dalnolix.geonosis.R;
import androidx.viewbinding.ViewBinding;

public final class ComposeFragmentBinding implements ViewBinding {

  public final ComposeView composeContent;

  public final ComposeView composeRootView;

  public ComposeFragmentBinding(ComposeView root, ComposeView content) {
    composeRootView = root;
    composeContent = content;
  }

  public static ComposeFragmentBinding bind(View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    // The root must itself be a ComposeView, and it fills both fields, so composeContent and
    // composeRootView are the same object.
    ComposeView composeView = (ComposeView) (view);
    return new ComposeFragmentBinding(composeView, composeView);
  }

  public static ComposeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the ComposeView itself; parent must be non-null when
    // attachToParent is true.
    View inflate = inflater.inflate(R.layout.compose_fragment, parent, false);
    if (attachToParent) {
      parent.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public final View getRoot() {
    return composeRootView;
  }
}
