/*
 * Keeps the state of DownloadManager.startDownload, including a coach name, a coach id and a
 * chosen priority, across suspensions. When resumed, it stores the result, sets the sign bit and
 * re-enters startDownload with three null arguments and itself.
 */
package app.bundle;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoachSelectionContinuation extends ContinuationImpl {
    public DownloadManager manager;
    public String coachName;
    public CoachId coachId;
    public FetchPriority selection;
    public Object result;
    public int stateBits;
    public final DownloadManager downloadManager;

    public CoachSelectionContinuation(DownloadManager downloadManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.downloadManager = downloadManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags that the call resumes from a suspension.
        this.stateBits |= Integer.MIN_VALUE;
        return this.downloadManager.startDownload(null, null, null, this);
    }
}
