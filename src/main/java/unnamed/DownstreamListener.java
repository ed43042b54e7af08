/*
 * Callbacks a source gives its subscriber: the subscription, each value, completion and error.
 */
package unnamed;

public interface DownstreamListener {
    void onSubscribe(Subscription2 disposable);

    void onComplete();

    void onError(final Throwable error);

    void onNext(final Object value);
}
