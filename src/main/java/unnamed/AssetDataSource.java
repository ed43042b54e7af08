/*
 * Streams the bytes of an asset packaged with the app: g opens the asset named by the spec's URI
 * path, skips to the spec's position and sets a byte limit, read serves bytes within that limit,
 * and close releases everything. All three share uri, inputStream, bytesRemaining and opened, so g
 * has to succeed before read is called. Every I/O failure leaves as an AssetDataSourceException
 * with a numeric reason.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends ci0 {
   public Uri uri;
   public InputStream inputStream;
   /**
    * -1 means no known limit, and 0 means the end has been reached.
    */
   public long bytesRemaining;
   public boolean opened;
   public final AssetManager assetManager;

   public AssetDataSource(Context context) {
      super(false);
      this.assetManager = context.getAssets();
   }

   @Override
   public final void close() throws AssetDataSourceException {
      this.uri = null;

      try {
         InputStream stream = this.inputStream;
         if (stream != null) {
            stream.close();
         }
      } catch (IOException e) {
         throw new AssetDataSourceException(e, 2000);
      } finally {
         this.inputStream = null;
         if (this.opened) {
            this.opened = false;
            this.b();
         }
      }
   }

   @Override
   public final long g(d52 spec) {
      try {
         try {
            Uri uri = spec.a;
            long position = spec.e;
            this.uri = uri;
            String path = uri.getPath();
            path.getClass();
            // Accepts both asset URIs and plain paths. For example, /android_asset/sounds/a.mp3
            // and /sounds/a.mp3 both become sounds/a.mp3, because 15 is the length of the asset
            // prefix.
            if (path.startsWith("/android_asset/")) {
               path = path.substring(15);
            } else if (path.startsWith("/")) {
               path = path.substring(1);
            }

            this.c();
            this.inputStream = this.assetManager.open(path, 1);
            long skipped = this.inputStream.skip(position);
            // A short skip is raised with reason 2008 instead of reading from a position other
            // than the one asked for.
            if (skipped < position) {
               throw new AssetDataSourceException(null, 2008);
            }

            long length = spec.f;
            if (length != -1L) {
               this.bytesRemaining = length;
            } else {
               long available = (long)this.inputStream.available();
               this.bytesRemaining = available;
               // available() returns an int, so a result of Integer.MAX_VALUE is not taken as the
               // real length, and the limit becomes unknown (-1).
               if (available == 2147483647L) {
                  this.bytesRemaining = -1L;
               }
            }
         } catch (AssetDataSourceException e) {
            throw e;
         } catch (IOException e) {
            int reason;
            // FileNotFoundException gets its own reason 2005, and any other IOException maps to
            // 2000.
            if (e instanceof FileNotFoundException) {
               reason = 2005;
            } else {
               reason = 2000;
            }

            throw new AssetDataSourceException(e, reason);
         }

         // opened is set only after the stream is positioned, so a failed g never makes close call
         // b().
         this.opened = true;
         this.d(spec);
         return this.bytesRemaining;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final Uri getUri() {
      return this.uri;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws AssetDataSourceException {
      // A zero-length request returns 0 even at the end of the data, before bytesRemaining is
      // checked.
      if (length == 0) {
         return 0;
      } else {
         long remaining = this.bytesRemaining;
         if (remaining == 0L) {
            return -1;
         } else {
            int read;
            try {
               // Caps the request at the remaining count. For example, with 100 bytes left and a
               // 4096-byte request, at most 100 are read.
               if (remaining != -1L) {
                  length = (int)Math.min(remaining, (long)length);
               }

               InputStream stream = this.inputStream;
               String unused = hia.a;
               read = stream.read(buffer, offset, length);
            } catch (IOException e) {
               throw new AssetDataSourceException(e, 2000);
            }

            // End of stream is passed on without changing bytesRemaining or calling a().
            if (read == -1) {
               return -1;
            } else {
               remaining = this.bytesRemaining;
               if (remaining != -1L) {
                  this.bytesRemaining = remaining - (long)read;
               }

               this.a(read);
               return read;
            }
         }
      }
   }

   // Throws a checked exception from a method that does not declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
