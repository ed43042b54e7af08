/*
 * Sets up a disk cache rooted at a path. The constructor rejects a non-positive max size, makes
 * the file system ensure the journal, temporary journal and backup journal files, and then builds
 * a scope from a dispatcher and a single-parallelism scope. close enters and leaves the monitor of
 * the shared lock.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.regex.Pattern;

public final class DiskLruCache implements AutoCloseable {
    public final Object lock;

    static {
        Pattern.compile("[a-z0-9_-]{1,120}").getClass();
    }

    public DiskLruCache(Path path, FileSystemApi fileSystem, long max) {
        if (max <= 0) {
            Preconditions.requirePositive("maxSize <= 0");
            throw null;
        }
        fileSystem.ensureFile("journal");
        fileSystem.ensureFile("journal.tmp");
        fileSystem.ensureFile("journal.bkp");
        new LinkedHashMap<>(0, 0.75F, true);
        CoroutineDispatcher coroutineDispatcher = CoverFactory.create();
        Clock3 clock3 = SystemHolder.clock;
        CoroutineScope3 scope = Encryptor.defaultScope;
        ScopeKey emptyCoroutineContext = CoroutineScope3.KEY;
        AppScope.create(Sequences.combine(coroutineDispatcher, scope.withParallelism(1)));
        this.lock = new Object();
        new Dispatcher2(path);
    }

    @Override
    public final void close() {
        // The empty block only waits until no other thread holds the lock.
        synchronized (this.lock) {
        }
    }
}
