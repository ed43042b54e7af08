/*
 * Saved-state continuation for DownloadManager.submitTask. When resumed, it records the result,
 * sets the top bit of stateBits, and calls submitTask again with a null first argument and itself.
 */
package app.bundle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import session.SessionState;

public final class CacheTrimContinuation extends ContinuationImpl {
    public DownloadManager directory;
    public SessionState manager;
    public Object result;
    public BundleDownloadTask nextManager;
    public int stateBits;
    public final DownloadManager downloadManager;

    public CacheTrimContinuation(DownloadManager downloadManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.downloadManager = downloadManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags that the call resumes from a suspension.
        this.stateBits |= Integer.MIN_VALUE;
        return this.downloadManager.submitTask(null, this);
    }
}
