/*
 * Database handle contract: opens the database, reports its name, toggles write-ahead logging.
 */
package unnamed;

import java.io.Closeable;

public interface AppDatabase extends Closeable {
    SqlDatabase openDatabase();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
