/*
 * Merges progress updates from three repository streams and subscribes to the result.
 * syncProgresses reads the last-updated timestamp from preferences and builds the merged stream.
 * It subscribes through a ChainedObserver that pairs the subscription with a Page for that
 * timestamp, then stores the subscription. The constructor only null-checks and stores its
 * collaborators and creates the two DisposableSets.
 */
package unnamed;

import android.content.SharedPreferences;
import io.reactivex.rxjava3.core.Observable;

public final class ProgressSyncer {

    public final ServiceFactory repository;
    public final SyncScheduler scheduler;
    public final SharedPreferences preferences;

    public final DisposableSet progressSubject;

    public Subscription subscription;
    public boolean loaded;

    public final DisposableSet sessionSubject;

    public ProgressSyncer(ServiceFactory repository, SyncScheduler scheduler, SharedPreferences preferences) {

        repository.getClass();
        scheduler.getClass();
        preferences.getClass();
        this.repository = repository;
        this.scheduler = scheduler;
        this.preferences = preferences;
        ProgressSyncerInitializer progressInitializer = new ProgressSyncerInitializer(this, (byte) 0);
        new LazyHolder(progressInitializer);
        this.progressSubject = new DisposableSet();
        ProgressSyncerInitializer sessionInitializer = new ProgressSyncerInitializer(this, (byte) 1);
        new LazyHolder(sessionInitializer);
        this.sessionSubject = new DisposableSet();
    }

    public final void syncProgresses() {
        try {
            SharedPreferences preferences = this.preferences;
            preferences.getClass();
            // A missing key gives 0. The long is narrowed to int, keeping only its low 32 bits.
            int lastTimestamp = (int) preferences.getLong("single_progresses_last_updated_at", 0L);
            ProgressSources repo = (ProgressSources) this.repository.get();

            Observable firstSource = (Observable) repo.firstProgressSource.getValue();
            TaggedDispatcher6 mapper = new TaggedDispatcher6((byte) 16, this);
            firstSource.getClass();
            ActionCallback defaultAction;
            // The first source passes through two CallbackObservable stages, the mapper and then
            // the filter, both using Callbacks.defaultAction. The other two sources go through
            // their own transformers before all three are merged.
            CallbackObservable mapped = new CallbackObservable(firstSource, mapper, defaultAction = Callbacks.defaultAction);
            ActionDispatcher2 filter = new ActionDispatcher2((byte) 15, this);
            Observable rxSingle = Observable.merge(
                new CallbackObservable(mapped, filter, defaultAction),
                ((Observable) repo.secondProgressSource.getValue()).transform(new TaggedTaskHolder((byte) 15, this)),
                ((Observable) repo.thirdProgressSource.getValue()).transform(new TaskDispatcher3((byte) 16, this))
            );
            Page rxSingle2 = new Page(repo, lastTimestamp, (byte) 9);
            ActionDispatcher4 action = new ActionDispatcher4((byte) 9, this);
            DataHolder errorConsumer = new DataHolder((byte) 15, this);
            // Successes go to the ActionDispatcher4 action and errors to the DataHolder consumer.
            Subscription subscription = new Subscription(action, errorConsumer);
            try {
                ChainedObserver rxSingle3 = new ChainedObserver(subscription, rxSingle2, (byte) 0);
                try {
                    rxSingle.subscribe(new ObserverAdapter(rxSingle3));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    ErrorHooks.onError(e);
                    Throwable wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                ErrorHooks.onError(e);
                Throwable wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            // Reached only when subscribe returns normally; a failure leaves the earlier
            // subscription in the field.
            this.subscription = subscription;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
