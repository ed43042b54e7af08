/*
 * Runnable that performs one of two toolbar operations chosen by actionType: 0 collapses the
 * presenter's expanded action item, and any other value calls the toolbar's m method.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarAction implements Runnable {
    public final byte actionType;
    public final Toolbar toolbar;

    public ToolbarAction(Toolbar toolbar, byte actionType) {
        this.actionType = actionType;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0: {
                ExpandedViewPresenter presenter = this.toolbar.n0;
                // With no presenter or no expanded item, the run does nothing.
                ActionItem actionItem = presenter == null ? null : presenter.expandedItem;
                if (actionItem != null) {
                    actionItem.collapseActionView();
                }
                return;
            }
            default:
                this.toolbar.m();
                return;
        }
    }
}
