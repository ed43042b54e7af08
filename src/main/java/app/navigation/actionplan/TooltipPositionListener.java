/*
 * A one-shot global layout listener. After the session item's anchor view is laid out, it sends a
 * DurationTutorialViewInformation to the adapter's session updates: the holder's adapter position,
 * the tooltip text, and the anchor's left and top offsets added to those of the anchor binding's
 * root.
 */
package app.navigation.actionplan;

import android.view.ViewTreeObserver;

import com.dalnolix.geonosis.databinding.SessionItemBinding;

public final class TooltipPositionListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SessionItemBinding $this_with;
    public final SessionAdapter this$0;
    public final TooltipAnchorHolder $holder;
    public final String $tooltipText;

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // The listener removes itself first, so later layout passes do not send the same report
        // again.
        this.$this_with.anchorBinding.anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        TooltipAnchorHolder tooltipAnchorHolder = this.$holder;
        // For example, an anchor at left 24 inside a root at left 16 reports x as 40.
        this.this$0.getSessionUpdates().accept(new DurationTutorialViewInformation(tooltipAnchorHolder.getAdapterPosition(), this.$tooltipText, this.$this_with.anchorBinding.anchorView.getLeft() + this.$this_with.anchorBinding.root.getLeft(), this.$this_with.anchorBinding.anchorView.getTop() + this.$this_with.anchorBinding.root.getTop()));
    }

    public TooltipPositionListener(SessionItemBinding binding, SessionAdapter adapter, TooltipAnchorHolder tooltipAnchorHolder, String str) {
        this.$this_with = binding;
        this.this$0 = adapter;
        this.$holder = tooltipAnchorHolder;
        this.$tooltipText = str;
    }
}
