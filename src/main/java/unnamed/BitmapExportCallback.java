/*
 * Receives the result of an asynchronous bitmap load for a BitmapExporter. A failure is sent to
 * the exporter's listener as an ExportException, and so is any RuntimeException raised while
 * announcing the track or submitting work. On success it records progress, describes the bitmap as
 * a raw sRGB image track of the bitmap's size, and hands the frame to the exporter's executor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.media3.transformer.ExportException;

public final class BitmapExportCallback implements AsyncCallback {
    public final BitmapExporter exporter;

    public BitmapExportCallback(BitmapExporter bitmapExporter) {
        this.exporter = bitmapExporter;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.exporter.listener.onError(ExportException.a(th, 2000));
    }

    @Override
    public final void onSuccess(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.exporter.progress = 50;
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.height = bitmap.getHeight();
        builder.width = bitmap.getWidth();
        builder.sampleMimeType = MimeTypeUtils.normalize("image/raw");
        builder.colorInfo = ColorInfo.SRGB;
        TrackFormat trackFormat = new TrackFormat(builder);
        TrackFormat imageFormat;
        // Bitmap.hasGainmap exists only from API 34, so the version check must run first. The
        // jpeg_r format is used for the frame only when gainmap preservation is on and the bitmap
        // actually has a gainmap.
        if (this.exporter.preserveGainmap && Build.VERSION.SDK_INT >= 34) {
            if (bitmap.hasGainmap()) {
                TrackFormatBuilder gainmapBuilder = trackFormat.buildUpon();
                gainmapBuilder.sampleMimeType = MimeTypeUtils.normalize("image/jpeg_r");
                imageFormat = new TrackFormat(gainmapBuilder);
            } else {
                imageFormat = trackFormat;
            }
        } else {
            imageFormat = trackFormat;
        }
        try {
            // The track is always announced with the raw format, even when the frame task receives
            // the jpeg_r variant.
            this.exporter.listener.onTrackAdded(2, trackFormat);
            this.exporter.executor.submit(new BitmapFrameTask(this, bitmap, imageFormat, (byte) 25));
        } catch (RuntimeException e) {
            this.exporter.listener.onError(ExportException.a(e, 1000));
        }
    }
}
