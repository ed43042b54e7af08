/*
 * Property-file store that loads its file once and blocks readers and writers until that load
 * ends. The constructor launches LoadPropertiesContinuation on a lazily built scope, and
 * ensureLoaded also calls load, so whichever caller wins loadStarted reads the file under fileLock
 * while all others wait on loadedCondition. Writes update the in-memory Properties and call
 * scheduleSave, which launches a FairTrialFlow task only when saveScheduled flips from false. A
 * failed load leaves the properties empty, so reads return null and writes return false.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.util.LinkedHashMap;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class PropertyFileStore {
    public static final LinkedHashMap registry = new LinkedHashMap<>();
    /**
     * Written only inside loadLock and read in ensureLoaded inside the same lock; once true it
     * stays true.
     */
    public boolean loaded;
    public final File file;
    public final LogSink logger;
    public final CoroutineScopeHolder scopeHolder;
    public final LazyValue backupFileLazy;
    public final LazyValue propertiesLazy;
    public final LazyValue dispatcherLazy;
    public final LazyValue scopeLazy;
    /**
     * Set by scheduleSave's compare-and-set; while it stays true, further writes launch no new
     * task.
     */
    public final AtomicBoolean saveScheduled;
    /**
     * When true, persistSetProperty schedules a save even if the value did not change.
     */
    public final AtomicBoolean forceSave;
    /**
     * Cleared on every accepted write, inside the properties monitor.
     */
    public final AtomicBoolean persisted;
    public final AtomicBoolean loadStarted;
    public final ReentrantLock fileLock;
    public final ReentrantLock loadLock;
    public final Condition loadedCondition;
    /**
     * Set when loading throws an Exception; read by ensureLoaded only after loaded is true.
     */
    public final AtomicBoolean loadFailed;

    public PropertyFileStore(File file, LogSink logger, CoroutineScopeHolder scopeHolder) {
        this.file = file;
        this.logger = logger;
        this.scopeHolder = scopeHolder;
        this.backupFileLazy = new LazyValue(new StoreLazyInitializer(this, (byte) 0));
        this.propertiesLazy = new LazyValue(SharedLambdas.PROPERTIES_FACTORY);
        this.dispatcherLazy = new LazyValue(new StoreLazyInitializer(this, (byte) 1));
        this.scopeLazy = new LazyValue(new StoreLazyInitializer(this, (byte) 2));
        this.saveScheduled = new AtomicBoolean(false);
        this.forceSave = new AtomicBoolean(false);
        this.persisted = new AtomicBoolean(false);
        this.loadStarted = new AtomicBoolean(false);
        this.fileLock = new ReentrantLock();
        ReentrantLock reentrantLock = new ReentrantLock();
        this.loadLock = reentrantLock;
        this.loadedCondition = reentrantLock.newCondition();
        this.loadFailed = new AtomicBoolean(false);
        // Launched last, once every lock and flag exists, since the task is handed this store.
        TaskLauncher.launch((TaskScope) this.scopeLazy.getValue(), null, null, new LoadPropertiesContinuation(this, null, (byte) 0), 3);
    }

    public final boolean ensureLoaded() {
        // Calling load here covers a caller that arrives before the background task starts; if
        // loading already began, load returns at once and this call waits.
        load();
        ReentrantLock reentrantLock = this.loadLock;
        reentrantLock.lock();
        boolean failed;
        try {
            // Loops because a condition wait may wake spuriously; interrupts are ignored while
            // waiting.
            while (!this.loaded) {
                this.loadedCondition.awaitUninterruptibly();
            }
            failed = this.loadFailed.get();
        } finally {
            reentrantLock.unlock();
        }
        return !failed;
    }

    public final File getBackupFile() {
        return (File) backupFileLazy.getValue();
    }

    public final String getProperty(String key) {
        // Returns null both for a missing key and when loading failed.
        return !ensureLoaded() ? null : getProperties().getProperty(key, null);
    }

    public final Properties getProperties() {
        return (Properties) propertiesLazy.getValue();
    }

    // Reads the file only once; waiters in ensureLoaded() are released even when loading fails.
    public final void load() {
        Condition condition = this.loadedCondition;
        ReentrantLock reentrantLock = this.loadLock;
        File file = this.file;
        if (!this.loadStarted.compareAndSet(false, true)) {
            return;
        }
        try {
            try {
                ReentrantLock reentrantLock2 = this.fileLock;
                reentrantLock2.lock();
                try {
                    // If the main file is missing, a leftover backup is renamed into its place
                    // before reading.
                    restoreBackup();
                    if (file.exists()) {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        try {
                            getProperties().load(fileInputStream);
                        } catch (Throwable th) {
                            Closeables.closeFinally(fileInputStream, th);
                            throw th;
                        }
                        fileInputStream.close();
                    }
                    // Reached only when reading succeeded, so a failed read never deletes the
                    // backup.
                    deleteBackup();
                } finally {
                    reentrantLock2.unlock();
                }
            } catch (Exception e) {
                this.loadFailed.set(true);
                // Entries loaded before the failure are dropped, so a failed load leaves an empty
                // store.
                getProperties().clear();
                LogSink logSink = this.logger;
                if (logSink != null) {
                    logSink.error("Failed to load property file with path " + file.getAbsolutePath() + ", error stacktrace: " + ThrowableFormatting.stackTraceToString(e));
                }
            }
        } finally {
            reentrantLock.lock();
            try {
                this.loaded = true;
                condition.signalAll();
            } finally {
                reentrantLock.unlock();
            }
        }
    }

    public final boolean persistSetProperty(String key, String value) {
        if (!ensureLoaded()) {
            return false;
        }
        Object previous;
        // Clearing persisted and the put happen together inside the Properties monitor.
        synchronized (getProperties()) {
            this.persisted.set(false);
            previous = getProperties().setProperty(key, value);
        }
        // A save is skipped only when the value is unchanged and forceSave is false: setting "a"
        // to "1" twice schedules on the first call only.
        if (!Checks.areEqual(previous, value) || this.forceSave.get()) {
            scheduleSave();
        }
        return true;
    }

    public final void scheduleSave() {
        // A write while saveScheduled is true only updates memory.
        if (!this.saveScheduled.compareAndSet(false, true)) {
            return;
        }
        TaskLauncher.launch((TaskScope) this.scopeLazy.getValue(), null, null, new FairTrialFlow(this, null, (byte) 3), 3);
    }

    public final void deleteBackup() {
        // A failed delete is only logged as a warning; load still succeeds.
        if (getBackupFile().exists() && !getBackupFile().delete()) {
            LogSink logSink = this.logger;
            if (logSink != null) {
                logSink.warn("Could not remove property file backup at " + getBackupFile().getAbsolutePath());
            }
        }
    }

    public final void restoreBackup() {
        if (getBackupFile().exists()) {
            // A backup path that is not a regular file is reported and left in place.
            if (!getBackupFile().isFile()) {
                Diagnostics.report("Property file backup is not a file at ", getBackupFile().getAbsolutePath());
                return;
            }
            File file = this.file;
            // The backup replaces the main file only when the main file is absent; with both
            // present the main file is read and the backup deleted afterwards.
            if (!file.exists() && !getBackupFile().renameTo(file)) {
                Diagnostics.report("Could not restore property file backup at ", getBackupFile().getAbsolutePath());
                return;
            }
        }
    }
}
