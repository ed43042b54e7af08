/*
 * Operator that wraps each downstream listener in a ConsumerObserver carrying the success and
 * error consumers. It then subscribes that observer to the source held by SourceOperator.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

public final class PairSubscribeAction extends SourceOperator
{
    public final Consumer onError;
    public final Consumer onSuccess;
    
    public PairSubscribeAction(final Observable resultFactory, final Consumer onSuccess, final Consumer onError) {
        super(resultFactory);
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
    
    @Override
    public final void subscribeActual(final DownstreamListener listener) {
        final ConsumerObserver observer = new ConsumerObserver(listener, this.onSuccess, this.onError);
        // A new observer is built on every subscribeActual call, so each listener gets its own.
        this.source.subscribe(observer);
    }
}
