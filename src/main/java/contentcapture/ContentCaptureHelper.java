package contentcapture;

import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

/**
 * Static pass-throughs to ContentCaptureSession, and the class is abstract so it is never
 * instantiated. ContentCaptureSession exists only from API 29, so callers must check the SDK level
 * before reaching any of these.
 */
public abstract class ContentCaptureHelper
{
    /**
     * Creates a new {@link AutofillId} for a virtual child of the given parent.
     *
     * @param parent id of the virtual view parent.
     * @param virtualId id identifying the virtual child inside the parent view.
     */
    public static AutofillId newAutofillId(final ContentCaptureSession session, AutofillId parent, long virtualId) {
        // A null session throws NullPointerException here. Every method below has the same
        // precondition.
        return session.newAutofillId(parent, virtualId);
    }

    /**
     * Gets a new {@link ViewStructure} for a virtual view inside the given parent.
     *
     * @param parentId id of the virtual view parent.
     * @param id id identifying the virtual child inside the parent view.
     */
    public static ViewStructure newVirtualViewStructure(final ContentCaptureSession session,
        AutofillId parentId, long id)
    {
        return session.newVirtualViewStructure(parentId, id);
    }

    /**
     * Notifies the session that the text of a view has changed.
     *
     * @param id id identifying the view.
     * @param text new text of the view.
     */
    public static void notifyViewTextChanged(final ContentCaptureSession session, AutofillId id,
        CharSequence text)
    {
        session.notifyViewTextChanged(id, text);
    }

    /**
     * Notifies the session that virtual views inside the given parent have disappeared.
     *
     * @param id id of the parent node.
     * @param virtualIds ids identifying the disappeared virtual views inside the parent.
     */
    public static void notifyViewsDisappeared(final ContentCaptureSession session, AutofillId id,
        long[] virtualIds)
    {
        session.notifyViewsDisappeared(id, virtualIds);
    }

    /**
     * Notifies the session that a view has appeared.
     *
     * @param structure the structure of the view that appeared.
     */
    public static void notifyViewAppeared(final ContentCaptureSession session, ViewStructure structure)
    {
        session.notifyViewAppeared(structure);
    }

    /**
     * Gets a new {@link ViewStructure} for the given view.
     */
    public static ViewStructure newViewStructure(final ContentCaptureSession session, View view)
    {
        // The returned structure goes to notifyViewAppeared on the same session.
        return session.newViewStructure(view);
    }
}
