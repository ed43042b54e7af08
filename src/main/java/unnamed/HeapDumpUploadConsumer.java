/*
 * A Consumer whose behaviour is picked by switching_field. Variant 0 uploads a heap dump described
 * by a HeapDumpInfo, variant 1 forwards the value to an ActionHandler, and any other variant
 * removes the value from an ArrayList. In the upload variant, an info with an upload handle
 * resumes that upload with PUT. An info without one starts a new POST to a URL built from the
 * endpoint, project id, index and name. The new request is stored in uploader.currentUpload, and
 * the HeapDumpUploadCallback hears about failures and completion.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.function.Consumer;

public final class HeapDumpUploadConsumer implements Consumer {
   public final byte switching_field;
   public final Object target;

   public HeapDumpUploadConsumer(byte variant, Object target) {
      this.switching_field = variant;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      switch (this.switching_field) {
      case 0: {
         ProfilingHandler handler = (ProfilingHandler) this.target;
         HeapDumpInfo uploadInfo = (HeapDumpInfo) value;
         String projectId = handler.appConfig.projectId;
         String uploadName = uploadInfo.name;
         String dumpId = uploadInfo.dumpId;
         // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for
         // the tag.
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "About to trigger an upload!", null);
         }

         String uploadHandle = uploadInfo.uploadHandle;
         if (uploadHandle != null) {
            HeapDumpUploader uploader = handler.uploader;
            HeapDumpUploadCallback callback = new HeapDumpUploadCallback(handler, dumpId, (byte) 0);
            // Only one upload runs at a time.
            if (uploader.currentUpload.isCancelled() || uploader.currentUpload.isDone()) {
               // This point is reached only when the previous upload is done or cancelled;
               // otherwise this info is ignored and the callback is never called.
               File heapDump = uploader.dumpFile(dumpId);
               if (heapDump.exists()) {
                  try {
                     TransportHolder holder = uploader.transportHolder;
                     FileRequestBody body = callback.body = new FileRequestBody(heapDump);
                     HttpTransport transport = (HttpTransport) holder.transport;
                     ResumableUpload upload = new ResumableUpload(uploadHandle, "PUT", null, body, null, transport, true);
                     upload.withListener(callback, 1048576, 500);
                     Log.i("FirebaseCrashlytics", "Resuming a heap dump upload with handle: " + uploadHandle, null);
                     uploader.currentUpload = upload.start();
                  } catch (Exception e) {
                     // Any exception while building or starting the request triggers onFailure and
                     // then onComplete.
                     Log.e("FirebaseCrashlytics", "Couldn't upload", e);
                     callback.onFailure();
                     callback.onComplete();
                  }
               } else {
                  // A missing file ends with onComplete alone, without onFailure.
                  Log.w("FirebaseCrashlytics", "Heapdump no longer exists, skipping resuming upload; " + dumpId, null);
                  callback.onComplete();
               }
            }
         }

         // This is the complement of the earlier check on uploadHandle, so an info takes at most
         // one of the two branches unless the field changes in between.
         if (uploadInfo.uploadHandle == null) {
            HeapDumpUploader uploader = handler.uploader;
            int index = uploadInfo.index;
            HeapDumpUploadCallback callback = new HeapDumpUploadCallback(handler, dumpId, (byte) 1);
            if (uploader.currentUpload.isCancelled() || uploader.currentUpload.isDone()) {
               File heapDump = uploader.dumpFile(dumpId);
               if (heapDump.exists()) {
                  try {
                     String uploadUrl = HeapDumpUploader.buildUploadUrl(index, uploader.endpoint, projectId, uploadName);
                     // The uploaded name keeps a zip suffix: name "trace" with file "dump.zip"
                     // becomes "trace.perfetto.zip", and a file without ".zip" gives
                     // "trace.perfetto".
                     String fileName = uploadName + "." + (heapDump.getName().endsWith(".zip") ? "perfetto.zip" : "perfetto");
                     GeneralHelper headers = new GeneralHelper((byte) 20);
                     headers.addValue("Content-Type", "application/octet-stream");
                     headers.addValue("X-Goog-Upload-File-Name", fileName);
                     TransportHolder holder = uploader.transportHolder;
                     FileRequestBody body = new FileRequestBody(heapDump);
                     callback.body = body;
                     HttpTransport transport = (HttpTransport) holder.transport;
                     if (!KtUtils.textEquals("POST", "put") && !KtUtils.textEquals("POST", "post")) {
                        throw new IllegalArgumentException();
                     }

                     UploadRequest request;
                     if (body.getSize() != -1L && body.getSize() < 0L) {
                        request = new StreamingUpload(uploadUrl, headers, body, transport);
                     } else {
                        request = new ResumableUpload(uploadUrl, "POST", headers, body, "", transport, false);
                     }

                     request.withListener(callback, 1048576, 1000);
                     Log.i("FirebaseCrashlytics", "Triggering a heap dump upload for: " + heapDump.getName() + ", uploaded as: " + fileName + " to " + uploadUrl, null);
                     uploader.currentUpload = request.start();
                  } catch (Exception e) {
                     Log.e("FirebaseCrashlytics", "Couldn't upload", e);
                     callback.onFailure();
                     callback.onComplete();
                  }
               } else {
                  Log.w("FirebaseCrashlytics", "Heapdump does not exist, skipping upload; " + dumpId, null);
                  callback.onComplete();
               }
            }
         }

         return;
      }
      case 1:
         ((ActionHandler) this.target).invoke(value);
         return;
      // ArrayList.remove(Object) relies on HeapDumpInfo equality and removes at most the first
      // matching entry.
      default:
         ((ArrayList) this.target).remove((HeapDumpInfo) value);
         return;
      }
   }
}
