/*
 * Builds named threads in one of two modes set by the constructor. The no-argument form numbers
 * plain threads from its own int counter. The AtomicLong form wraps each runnable in
 * ContinuationRunnable on a default-factory thread.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory
implements ThreadFactory {
    /**
     * 0 means the counter is an AtomicInteger and 1 an AtomicLong; newThread casts by this.
     */
    public final byte kind;
    public final Number counter;

    public NamedThreadFactory() {
        this.kind = 0;
        this.counter = new AtomicInteger(0);
    }

    public NamedThreadFactory(AtomicLong atomicLong) {
        this.kind = 1;
        this.counter = atomicLong;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0: {
                Thread thread = new Thread(runnable);
                // getAndIncrement keeps names unique under concurrent calls, starting at
                // arch_disk_io_0.
                thread.setName("arch_disk_io_" + ((AtomicInteger)this.counter).getAndIncrement());
                return thread;
            }
            default: {
                Thread thread = Executors.defaultThreadFactory().newThread(new ContinuationRunnable((byte)0, runnable));
                thread.setName("awaitEvenIfOnMainThread task continuation executor" + ((AtomicLong)this.counter).getAndIncrement());
                return thread;
            }
        }
    }
}
