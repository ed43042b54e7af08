/*
 * Binds a ConstraintLayout-rooted layout that includes three item sub-layouts and one section
 * sub-layout, plus two buttons and a plain view. bind finds the root of each included sub-layout
 * by ID and wraps it with that sub-layout's own binding. The returned object therefore holds
 * nested bindings rather than raw views for those parts. The checks stop at the first missing ID
 * with an exception naming it, and inflate builds the tree and then runs the same bind.
 */
package app.databinding;

import com.dalnolix.geonosis.databinding.IncludedSectionBinding;
import com.dalnolix.geonosis.databinding.IncludedItemBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.Preconditions;

public final class SectionsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final IncludedItemBinding firstItem;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final IncludedItemBinding secondItem;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final View childView;

    @NonNull
    public final IncludedItemBinding thirdItem;

    @NonNull
    public final IncludedSectionBinding section;

    public SectionsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull IncludedItemBinding includedItemBinding, @NonNull Button button, @NonNull IncludedItemBinding includedItemBinding2, @NonNull Button button2, @NonNull View view, @NonNull IncludedItemBinding includedItemBinding3, @NonNull IncludedSectionBinding includedSectionBinding) {
        this.root = constraintLayout;
        this.firstItem = includedItemBinding;
        this.firstButton = button;
        this.secondItem = includedItemBinding2;
        this.secondButton = button2;
        this.childView = view;
        this.thirdItem = includedItemBinding3;
        this.section = includedSectionBinding;
    }

    @NonNull
    public static SectionsBinding bind(@NonNull View view) {
        // i holds the current ID. For example, if the first item and the first button are found
        // but the second item's root is missing, i is 2131362684 when the exception is built.
        int i = 2131362394;
        View firstItemView = ViewBindings.findChildViewById(view, 2131362394);
        if (firstItemView != null) {
            // The nested bind runs right away, before the next lookup. Any exception it throws
            // leaves this method at once, and the remaining IDs are never checked.
            IncludedItemBinding includedItemBindingBind = IncludedItemBinding.bind(firstItemView);
            i = 2131362631;
            Button button = (Button) ViewBindings.findChildViewById(view, 2131362631);
            if (button != null) {
                i = 2131362684;
                View secondItemView = ViewBindings.findChildViewById(view, 2131362684);
                if (secondItemView != null) {
                    IncludedItemBinding includedItemBindingBind2 = IncludedItemBinding.bind(secondItemView);
                    i = 2131362687;
                    Button button2 = (Button) ViewBindings.findChildViewById(view, 2131362687);
                    if (button2 != null) {
                        i = 2131362695;
                        // No cast is applied, so any view type is accepted at this ID.
                        View childView = ViewBindings.findChildViewById(view, 2131362695);
                        if (childView != null) {
                            i = 2131362854;
                            View thirdItemView = ViewBindings.findChildViewById(view, 2131362854);
                            if (thirdItemView != null) {
                                IncludedItemBinding includedItemBindingBind3 = IncludedItemBinding.bind(thirdItemView);
                                i = 2131362871;
                                View sectionView = ViewBindings.findChildViewById(view, 2131362871);
                                if (sectionView != null) {
                                    // IncludedSectionBinding.bind is called inside the
                                    // constructor's argument list. Unlike the three item bindings,
                                    // it runs only after every lookup in this method has
                                    // succeeded.
                                    return new SectionsBinding((ConstraintLayout) view, includedItemBindingBind, button, includedItemBindingBind2, button2, childView, includedItemBindingBind3, IncludedSectionBinding.bind(sectionView));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SectionsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, viewGroup must be non-null because the inflated view is added to it.
        View inflate = layoutInflater.inflate(2131558651, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
