/*
 * Holds the executor, clock, task store and two caches, all fixed at construction; the class has
 * no methods beyond its constructor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TaskDispatcher2 {

    public static final Logger LOGGER;
    public final TaskCache primaryCache;
    public final Executor executor;
    public final SchedulerClock clock;
    public final TaskStore store;
    public final TaskCache secondaryCache;

    public TaskDispatcher2(Executor executor, SchedulerClock clock, TaskStore store, TaskCache primaryCache, TaskCache secondaryCache) {
        this.executor = executor;
        this.clock = clock;
        this.store = store;
        this.primaryCache = primaryCache;
        this.secondaryCache = secondaryCache;
    }

    static {
        // The logger is named after TaskRuntime rather than this class, so its messages appear
        // under that name.
        LOGGER = Logger.getLogger(TaskRuntime.class.getName());
    }
}
