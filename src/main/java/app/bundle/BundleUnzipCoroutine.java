/*
 * Extracts a downloaded zip bundle into a scratch folder under the cache directory and verifies it
 * there. It then moves each top-level item into a folder under the extra directory named after the
 * bundle. The storage object supplies both directories and the handler that checks the files. If
 * extraction, verification or moving throws an Exception, the zip and the scratch folder are
 * deleted and the error is rethrown unchecked.
 */
package app.bundle;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.holder2.DelegatingHandler;

import app.holder2.NavDeepLinkRequest;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import files.FileUtils;

import app.ui.download.BaseValueDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

public final class BundleUnzipCoroutine extends SuspendLambda implements Function2 {
    public final NavDeepLinkRequest storage;
    public final String bundleName;
    public final File bundleFile;

    public BundleUnzipCoroutine(NavDeepLinkRequest navDeepLinkRequest, String bundleName, File file, Continuation continuation) {
        super(2, continuation);
        this.storage = navDeepLinkRequest;
        this.bundleName = bundleName;
        this.bundleFile = file;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BundleUnzipCoroutine(this.storage, this.bundleName, this.bundleFile, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((BundleUnzipCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            File file3 = this.bundleFile;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            NavDeepLinkRequest navDeepLinkRequest = this.storage;
            File file = new File((File) navDeepLinkRequest.extra, this.bundleName);
            // mkdirs returns false when the folder already exists, and that result is ignored, so
            // a later install of the same bundle reuses the folder.
            file.mkdirs();
            File file2 = new File((File) navDeepLinkRequest.cache, "temp_uncompressed_bundle");
            // Clears leftovers from an earlier run so that stale files cannot be moved into the
            // bundle.
            FileUtils.deleteRecursively(file2);
            ZipInputStream zipStream;
            try {
                zipStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(file3)));
            } catch (Exception e) {
                file3.delete();
                FileUtils.deleteRecursively(file2);
                throw e;
            }
            try {
                try {
                    byte[] buffer = new byte[8192];
                    // Canonical paths resolve ".." and symbolic links, so the prefix check below
                    // compares like with like.
                    String tempRoot = file2.getCanonicalPath();
                    ZipEntry entry;
                    while ((entry = zipStream.getNextEntry()) != null) {
                        File target = new File(file2, entry.getName());
                        // Entries may not point outside the temporary folder.
                        String targetPath = target.getCanonicalPath();
                        // Adding the separator stops a sibling path such as
                        // "temp_uncompressed_bundle2/x" from passing a plain prefix test.
                        if (!targetPath.equals(tempRoot) && !targetPath.startsWith(tempRoot + File.separator)) {
                            throw new IOException("Entry is outside of the target directory: " + entry.getName());
                        }
                        // A file entry needs its parent folder created, because an archive can
                        // list files without separate directory entries.
                        File directory = entry.isDirectory() ? target : target.getParentFile();
                        if (!directory.isDirectory() && !directory.mkdirs()) {
                            throw new IOException("Failed to ensure directory: " + directory.getAbsolutePath());
                        }
                        if (entry.isDirectory()) {
                            continue;
                        }
                        FileOutputStream output = new FileOutputStream(target);
                        try {
                            int read;
                            // Copies the current entry until ZipInputStream signals its end with
                            // -1. The same 8192-byte buffer is reused for every entry.
                            while ((read = zipStream.read(buffer)) != -1) {
                                output.write(buffer, 0, read);
                            }
                        } catch (Throwable writeError) {
                            BaseValueDecoder.closeFinally(output, writeError);
                            throw writeError;
                        }
                        output.close();
                    }
                } catch (Throwable unzipError) {
                    BaseValueDecoder.closeFinally(zipStream, unzipError);
                    throw unzipError;
                }
                zipStream.close();
                ((DelegatingHandler) navDeepLinkRequest.target).verifyBundleChecksums(file2);
                File[] listFiles = file2.listFiles();
                if (listFiles != null) {
                    // Each item replaces any item of the same name in the destination. A failed
                    // renameTo aborts with an IOException, and items moved before it stay in
                    // place.
                    for (File file4 : listFiles) {
                        File file5 = new File(file, file4.getName());
                        FileUtils.deleteRecursively(file5);
                        if (!file4.renameTo(file5)) {
                            throw new IOException("Failed to move bundle item: " + file5.getAbsolutePath());
                        }
                    }
                }
                // Runs once every item has been moved; delete then succeeds on the empty scratch
                // folder.
                file2.delete();
                file3.delete();
            } catch (Exception e) {
                file3.delete();
                FileUtils.deleteRecursively(file2);
                throw e;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
