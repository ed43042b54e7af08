package unnamed;

import io.reactivex.rxjava3.core.Observable;

public final class PairSubscribeAction extends SourceOperator
{
    public final ActionConsumer onError;
    public final ActionConsumer onSuccess;
    
    public PairSubscribeAction(final Observable resultFactory, final ActionConsumer onSuccess, final ActionConsumer onError) {
        super(resultFactory);
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
    
    @Override
    public final void subscribeActual(final DownstreamListener listener) {
        // Each subscription gets its own observer carrying both callbacks, and that observer is
        // subscribed to the upstream source.
        final ConsumerObserver observer = new ConsumerObserver(listener, this.onSuccess, this.onError);
        this.source.subscribe(observer);
    }
}
