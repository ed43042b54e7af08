/*
 * Zero-argument function that runs one of two static ExerciseSessionHolder actions with its two
 * ValueHolder2 values and handler, then returns Unit; modes 1 and 2 call runSecondary, while mode
 * 0 and every other mode call runPrimary.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedInvokable implements Function0 {
    /**
     * Only 1 and 2 select runSecondary; every other value, including 3 and above, runs runPrimary.
     */
    public final byte mode;
    public final ValueHolder2 first;
    public final ExerciseSessionHolder handler;
    public final ValueHolder2 second;

    /**
     * Both constructors fill the same fields and differ only in argument order, so callers must
     * put the handler in the position that matches the constructor they call.
     */
    public SwitchedInvokable(ValueHolder2 first, ValueHolder2 second, ExerciseSessionHolder handler, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.handler = handler;
    }

    public SwitchedInvokable(ValueHolder2 first, ExerciseSessionHolder handler, ValueHolder2 second, byte mode) {
        this.mode = mode;
        this.first = first;
        this.handler = handler;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // first and second are always passed in that order with the handler last, whichever
        // constructor built the object.
        switch (this.mode) {
            case 0:
                ValueHolder2 p = this.first;
                ValueHolder2 valueHolder2 = this.second;
                ExerciseSessionHolder exercisesHandler = this.handler;
                ExerciseSessionHolder.runPrimary(p, valueHolder2, exercisesHandler);
                return Unit.INSTANCE;
            case 1:
                ValueHolder2 p2 = this.first;
                ValueHolder2 program2 = this.second;
                ExerciseSessionHolder exercisesHandler2 = this.handler;
                ExerciseSessionHolder.runSecondary(p2, program2, exercisesHandler2);
                return Unit.INSTANCE;
            case 2:
                ValueHolder2 p3 = this.first;
                ValueHolder2 program3 = this.second;
                ExerciseSessionHolder exercisesHandler3 = this.handler;
                ExerciseSessionHolder.runSecondary(p3, program3, exercisesHandler3);
                return Unit.INSTANCE;
            default:
                ValueHolder2 p4 = this.first;
                ValueHolder2 category = this.second;
                ExerciseSessionHolder exercisesHandler4 = this.handler;
                ExerciseSessionHolder.runPrimary(p4, category, exercisesHandler4);
                return Unit.INSTANCE;
        }
    }
}
