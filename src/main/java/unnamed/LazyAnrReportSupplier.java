/*
 * Zero-argument supplier whose result depends on kind. Kind 0 creates an AnrReportStorage from the
 * owner's context and executor. Any other kind takes the owner's storage and, if it has a
 * directory, reads a report file with a fixed name while holding AnrReportStorage.LOCK, then
 * deletes the file even when reading failed. It yields EmptyValues.INSTANCE when there is no
 * directory, no file, empty text or a read error, and otherwise a one-element collection with the
 * text.
 */
package unnamed;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyAnrReportSupplier extends Lambda implements Function0 {
  public final byte kind;
  public final AnrReporter owner;

  public LazyAnrReportSupplier(AnrReporter owner, byte kind) {
    super(0);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        {
          AnrReporter owner = this.owner;
          // A null context fails here with NullPointerException.
          return new AnrReportStorage(Objects.requireNonNull(owner.context), owner.executor);
        }
      default:
        {
          AnrReporter owner = this.owner;
          Object companion = AnrReporter.Companion;
          File directory = (File) ((AnrReportStorage) owner.storage.getValue()).directory.getValue();
          String report = null;
          if (directory != null) {
            synchronized (AnrReportStorage.LOCK) {
              File file = new File(directory, "com.amplitude.anr_report");
              if (file.exists()) {
                try {
                  String text = FileUtils.readText(file);
                  if (text.length() != 0) {
                    report = text;
                  }
                } catch (CancellationException e) {
                  throw e;
                } catch (Exception e) {
                  // an unreadable report is discarded
                } finally {
                  file.delete();
                }
              }
            }
          }
          return report == null ? EmptyValues.INSTANCE : CollectionUtils.singletonOf(report);
        }
    }
  }
}
