/*
 * Returns the request manager stored in a View's tag, creating and attaching one on first use.
 * Because the tag is the only storage, every caller for a view shares one manager.
 */
package unnamed;

import android.view.View;

import coil3.core.R;

public abstract class ViewRequestManagers {

    public static final AttachedRequestManager getRequestManager(final View view) {
        final Object tag = view.getTag(R.id.coil3_request_manager);
        AttachedRequestManager requestManager = null;
        AttachedRequestManager existing;
        // Fast path: an existing manager is returned without locking.
        if (tag instanceof AttachedRequestManager) {
            existing = (AttachedRequestManager)tag;
        }
        else {
            existing = null;
        }
        if (existing == null) {
            // The tag is read again under the view's lock, so two threads that both missed on the
            // fast path still create only one manager.
            synchronized (view) {
                final Object currentTag = view.getTag(R.id.coil3_request_manager);
                if (currentTag instanceof AttachedRequestManager) {
                    requestManager = (AttachedRequestManager)currentTag;
                }
                if (requestManager == null) {
                    requestManager = new AttachedRequestManager(view);
                    // The new manager is registered as an attach-state listener before it is
                    // stored in the tag.
                    view.addOnAttachStateChangeListener(requestManager);
                    view.setTag(R.id.coil3_request_manager, requestManager);
                }
            }
            return requestManager;
        }
        return existing;

    }
}
