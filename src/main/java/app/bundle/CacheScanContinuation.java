/*
 * Continuation that keeps DownloadManager.enqueueBundles' locals in its public fields between
 * suspensions. On resume it stores the result and sets the sign bit of stateBits. It then
 * re-enters enqueueBundles, passing null for the first argument and this object for the
 * continuation.
 */
package app.bundle;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheScanContinuation extends ContinuationImpl {
    public BundleDownloadTask currentEntry;
    public File currentFile;
    public DownloadManager manager;
    public DownloadManager nextManager;
    public Object result;
    public Iterator iterator;
    public Collection pending;
    public Collection collected;
    public ManifestBundleReference scope;
    public int stateBits;
    public final DownloadManager downloadManager;

    public CacheScanContinuation(DownloadManager downloadManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.downloadManager = downloadManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags that the call resumes from a suspension.
        this.stateBits |= Integer.MIN_VALUE;
        return DownloadManager.enqueueBundles(this.downloadManager, null, this);
    }
}
