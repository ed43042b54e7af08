/*
 * Binds a screen whose ConstraintLayout root includes header, body, footer and toolbar layouts
 * plus one divider view. bind looks up each child by id and hands every include to its own binding
 * class's bind. It keeps four of the results in fields. inflate is a shortcut that creates the
 * tree first. A missing child aborts with a NullPointerException naming the first absent id in
 * lookup order.
 */
package app.databinding;

import com.dalnolix.geonosis.databinding.FooterBinding;
import com.dalnolix.geonosis.databinding.BodyBinding;
import com.dalnolix.geonosis.databinding.HeaderBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HeaderBodyLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HeaderBinding headerInclude;

  @NonNull
  public final BodyBinding bodyInclude;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ToolbarTitleLayout toolbarInclude;

  public HeaderBodyLayout(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBinding headerInclude, @NonNull BodyBinding bodyInclude,
      @NonNull View dividerView, @NonNull ToolbarTitleLayout toolbarInclude) {
    this.rootView = rootView;
    this.headerInclude = headerInclude;
    this.bodyInclude = bodyInclude;
    this.dividerView = dividerView;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBodyLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attachment happens below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(2131558433, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBodyLayout bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = 2131362078;
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found, so any exception from HeaderBinding.bind
      // surfaces before the body include is looked up.
      HeaderBinding binding_headerInclude = HeaderBinding.bind(headerInclude);

      id = 2131362305;
      View bodyInclude = ViewBindings.findChildViewById(rootView, id);
      if (bodyInclude == null) {
        break missingId;
      }
      BodyBinding binding_bodyInclude = BodyBinding.bind(bodyInclude);

      id = 2131362695;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131362763;
      View footerInclude = ViewBindings.findChildViewById(rootView, id);
      if (footerInclude == null) {
        break missingId;
      }
      // The footer include must still be present: without it, bind throws with id 2131362763 even
      // though no field keeps the footer.
      FooterBinding.bind(footerInclude);

      id = 2131362871;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // ToolbarTitleLayout.bind needs the include's title and subtitle text views and casts the
      // included root to Toolbar.
      ToolbarTitleLayout binding_toolbarInclude = ToolbarTitleLayout.bind(toolbarInclude);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HeaderBodyLayout((ConstraintLayout) rootView, binding_headerInclude,
          binding_bodyInclude, dividerView, binding_toolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
