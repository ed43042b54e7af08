/*
 * Sets up the database handle in one of two ways, then turns write-ahead logging on or off to
 * match the configured journal mode. One constructor builds an open helper from the config's
 * factory, with a callback into this manager. The other builds the database through a supplied
 * function, using a copy of the config with filtered callbacks. Both constructors use
 * getWritableDb, which reads the helper back out of the handle, to apply the logging switch.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class SqliteDatabaseManager {
    public SearchDao helper;
    public final DatabaseConfig configuration;
    public final List callbacks;
    public final DatabaseHandle database;
    public final OpenDelegate versionInfo;

    public SqliteDatabaseManager(DatabaseConfig config, OpenDelegate openDelegate) {
        HelperFactory helperFactory = config.openHelperFactory;
        String databaseName = config.name;
        this.configuration = config;
        this.versionInfo = openDelegate;
        this.callbacks = config.callbacks;
        if (helperFactory == null) {
            Preconditions.fail("SQLiteManager was constructed with both null driver and open helper factory!");
            // Construction cannot continue past this point, so a manager never exists on this path
            // without a helper factory.
            throw null;
        }
        Context context = config.context;
        // The callback holds this manager and the delegate's version, linking open-helper events
        // back here.
        OpenCallback openCallback = new OpenCallback(this, openDelegate.version);
        HelperConfig helperConfig = new HelperConfig(context, databaseName, openCallback, false, false);
        this.database = new DatabaseHandle(new ActionDispatcher2(helperFactory.create(helperConfig)));
        // This must follow the assignment of database. getWritableDb reads that field, and before
        // assignment the field is null, so the lookup would return null and the logging setting
        // would be skipped.
        boolean walEnabled = config.journalMode == JournalMode.WRITE_AHEAD_LOGGING;
        AppDatabase writableDb = getWritableDb();
        if (writableDb != null) {
            writableDb.setWriteAheadLoggingEnabled(walEnabled);
        }
    }

    public SqliteDatabaseManager(DatabaseConfig config, DispatchLambda2 lambda) {
        this.configuration = config;
        // Placeholder delegate with version -1 and empty strings.
        this.versionInfo = new NoOpOpenDelegate(-1, "", "");
        this.callbacks = config.callbacks;
        DispatchLambda2 dispatchLambda2 = new DispatchLambda2((byte) 28, this);
        // Only callbacks accepted by the predicate go into the copied config; the predicate wraps
        // a dispatcher bound to this manager. The callbacks field keeps the full, unfiltered list.
        ArrayList arrayList = CollectionUtils.filterWith(this.callbacks, new CallbackPredicate(dispatchLambda2));
        // Every other setting is copied unchanged; only the callback list differs from config.
        DatabaseConfig filteredConfig = new DatabaseConfig(config.context, config.name, config.openHelperFactory, config.migrationContainer, arrayList, config.allowMainThreadQueries, config.journalMode, config.queryExecutor, config.transactionExecutor, config.requireMigration, config.allowDestructiveOnDowngrade, config.migrationNotRequiredFrom, config.typeConverters, config.autoMigrationSpecs, config.allowDestructiveForAllTables);
        this.database = new DatabaseHandle(new ActionDispatcher2((AppDatabase) lambda.invoke(filteredConfig)));
        boolean walEnabled = config.journalMode == JournalMode.WRITE_AHEAD_LOGGING;
        AppDatabase writableDb = getWritableDb();
        if (writableDb != null) {
            writableDb.setWriteAheadLoggingEnabled(walEnabled);
        }
    }

    public final AppDatabase getWritableDb() {
        DatabaseHandle handle = this.database;
        // The field is declared as DatabaseHandle, so this test fails only for null.
        if (!(handle instanceof DatabaseHandle)) {
            handle = null;
        }
        if (handle != null) {
            // The helper is cast to AppDatabase; a helper of another type throws
            // ClassCastException here.
            return (AppDatabase) handle.delegate.helper;
        }
        return null;
    }
}
