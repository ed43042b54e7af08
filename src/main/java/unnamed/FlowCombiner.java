/*
 * Builds and subscribes an RxJava pipeline over the streams of a UserShowController fetched from
 * stateHolder. buildFlow wraps errorState in two PairSubscribeAction layers with handlers bound to
 * this object and maps retryState and userState. It merges all three with combineLatest, then
 * wraps the result, together with a bm6 mapper bound to the controller, into a FlowResult.
 * subscribe builds a new pipeline on every call and attaches an s25 observer to it.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.Observables;

public final class FlowCombiner {
    public final i32 stateHolder;
    public final MultiTypeHolder dispatcher;
    public final du0 logger;

    public FlowCombiner(i32 stateHolder, MultiTypeHolder dispatcher, du0 logger) {
        // getClass() throws NullPointerException on a null argument, so stateHolder and logger are
        // rejected up front; dispatcher is stored without that check.
        stateHolder.getClass();
        logger.getClass();
        this.stateHolder = stateHolder;
        this.dispatcher = dispatcher;
        this.logger = logger;
    }

    public final void subscribe() {
        Observable pipeline = buildFlow();
        Signal empty = Signal.EMPTY;
        Trace2 defaultTrace = Trace2.DEFAULT;
        pipeline.subscribe(new s25(empty, defaultTrace));
    }

    public final FlowResult buildFlow() {
        // The controller is fetched anew on each buildFlow call, so each pipeline reads whichever
        // controller stateHolder holds at build time.
        UserShowController controller = ((UserShowController) this.stateHolder.get());
        Observable errorState = (Observable) controller.errorState.getValue();
        TaskDispatcher3 eventMapper = new TaskDispatcher3((byte) 24, this);
        errorState.getClass();
        StreamCallback default_ = Dispatchers2.DEFAULT_CALLBACK;
        // errorState goes through eventMapper first, and that result then goes through
        // eventStream, both with the same default callback. combineLatest sees only this doubly
        // wrapped stream.
        PairSubscribeAction merged = new PairSubscribeAction(errorState, eventMapper, default_);
        ActionDispatcher4 eventStream = new ActionDispatcher4((byte) 17, this);
        Observable first = new PairSubscribeAction(merged, eventStream, default_);
        Observable second = ((Observable) controller.retryState.getValue()).map(ProtoEnumType.FIRST);
        Observable third = ((Observable) controller.userState.getValue()).map(ProtoEnumType2.SECOND);
        // combineLatest emits nothing until each of the three sources has emitted once, and then
        // emits on every later emission of any of them.
        Observable combined = Observables.INSTANCE.combineLatest(first, second, third);
        FlowWrapper wrapped = new FlowWrapper(combined);
        bm6 stateMapper = new bm6((byte) 22, controller);
        FlowResult result = new FlowResult(wrapped, stateMapper, (byte) 1);
        return result;
    }
}
