/*
 * An accessibility helper that exposes a Material Chip as up to two virtual views: id 0 for the
 * chip body and id 1 for its close icon. collectVirtualViews decides which ids exist, and
 * populateVirtualViewNode fills the node info for each id. setVirtualState stores the hover/focus
 * state for id 1 on the chip and pushes a matching state set into the close icon drawable. It
 * refreshes the chip's drawable state when setCloseIconState returns true.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import com.google.android.material.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    /**
     * The superclass receives chip2, while every query in this class goes through chip.
     */
    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override
    public final void collectVirtualViews(ArrayList list) {
        // Id 0 is always listed. Id 1 is added only when chip.c() is true, the drawable exists
        // with its close icon visible, and chip.h is non-null.
        list.add(0);
        int w = Chip.w;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipIconDrawable chipDrawable = chip.e;
            if (chipDrawable != null && chipDrawable.closeIconVisible) {
                if ((chip.h != null)) {
                    list.add(1);
                }
            }
        }
    }

    @Override
    public final void populateVirtualViewNode(int currentViewId, NodeInfoWrapper nodeInfoCompat) {
        AccessibilityNodeInfo nativeInfo = nodeInfoCompat.info;
        String defaultContentDesc = "";

        // Only id 1 gets a description, bounds from Chip.a, a click action, an enabled state and
        // the Button class. Any other id gets an empty description and the Chip.x bounds.
        if (currentViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconDesc = chip.getCloseIconContentDescription();
            if (closeIconDesc != null) {
                nativeInfo.setContentDescription(closeIconDesc);
            } else {
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                // With no explicit description, the library's close-icon string is formatted with
                // the chip text, or with an empty string when the text is empty. trim removes any
                // whitespace the format leaves at the ends.
                String contentDesc = context.getString(R.string.mtrl_chip_close_icon_content_description,
                        (CharSequence) (TextUtils.isEmpty(text) ? defaultContentDesc : text));
                nativeInfo.setContentDescription(contentDesc.trim());
            }

            nativeInfo.setBoundsInParent(Chip.a(chip));
            nodeInfoCompat.addAction(NodeAction.CLICK);

            nativeInfo.setEnabled(chip.isEnabled());
            // Explicitly sets the class name to Button for the virtual close icon node
            nodeInfoCompat.setClassName(Button.class.getName());
        } else {
            nativeInfo.setContentDescription(defaultContentDesc);
            nativeInfo.setBoundsInParent(Chip.x);
        }
    }

    @Override
    public final void setVirtualState(int viewId, boolean hoveredOrFocused) {
        Chip chip = this.chip;
        // Only id 1 updates chip.m, but the drawable state below is recomputed for every id from
        // the stored value.
        if (viewId == 1) {
            // Stores the close icon state on the chip
            chip.m = hoveredOrFocused;
        }

        ChipIconDrawable chipDrawable = chip.e;
        boolean mState = chip.m;

        boolean delegateBound;
        // Without a close icon there is nothing to update, so no refresh follows.
        if (chipDrawable.closeIcon != null) {
            int[] statePressedAndEnabledSet = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
            int[] defaultSet = ChipIconDrawable.DEFAULT_STATE;
            // When m is true the state set is pressed plus enabled; otherwise it is the drawable's
            // DEFAULT_STATE set.
            int[] selectedSet = mState ? statePressedAndEnabledSet : defaultSet;
            delegateBound = chipDrawable.setCloseIconState(selectedSet);
        } else {
            delegateBound = false;
        }

        if (delegateBound) {
            // Forces the view to re-evaluate its drawable state
            chip.refreshDrawableState();
        }
    }
}
