/*
 * Runnable that starts a remote API call through the host's StateFetcher. It merges the call's
 * listeners and a delayed timeout into one Completer task, then hands that task's result to a
 * FetchResultHandler with the promise and the stored short.
 */
package unnamed;

public final class StateFetchTask implements Runnable {
    public final short delay;
    public final ResultPromise promise;
    public final RemoteStateHost service;

    public StateFetchTask(final RemoteStateHost service, final ResultPromise promise, final int n) {
        this.service = service;
        this.promise = promise;
        // Narrowed to short, so values outside -32768..32767 wrap.
        this.delay = (short)n;
    }

    @Override
    public final void run() {
        final RemoteStateHost service = this.service;
        final ResultPromise promise = this.promise;
        final short delay = this.delay;
        final StateFetcher fetcher = service.fetcher;
        // Without a fetcher nothing is started, and the promise is left untouched.
        if (fetcher == null) {
            return;
        }
        Task2 result;
        synchronized (fetcher) {
            final Completer completer = new Completer();
            final ApiClient client = fetcher.client;
            ApiCallBuilder builder = ApiCallBuilder.create();
            builder.runner = new CallbackDispatcher2((byte)2, client);
            builder.methodKey = 4501;
            final Task2 call = client.execute(0, builder.build());
            final ListenerDispatcher listener = new ListenerDispatcher((byte)27, completer);
            call.getClass();
            call.addListenerOn(MainExecutors.MAIN, listener);
            call.addListener(new ActionDispatcher4((byte)22, completer));
            final RunnableDispatcher timeout = new RunnableDispatcher(completer, (byte)1);
            // Converts the timeout from seconds to milliseconds; for example, 10 seconds posts the
            // timeout runnable after 10000 ms.
            final long timeoutMillis = fetcher.timeoutSeconds * 1000L;
            fetcher.handler.postDelayed(timeout, timeoutMillis);
            result = completer.task;
        }
        // The result callback is attached outside the lock, after the call and the timeout are
        // both wired up.
        result.addCallback(new FetchResultHandler(service, promise, delay));
    }
}
