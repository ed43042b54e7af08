/*
 * Transition step whose apply ignores every input and writes 0 to the output sink. DEFAULT is a
 * shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class NoOpTransition extends TransitionStep {
    public static final NoOpTransition DEFAULT = new NoOpTransition(0, 0, 3);

    @Override
    public final void apply(InputBuffer inputBuffer, StepContext stepContext, OutputSink outputSink, RetryTaskHolder retryTaskHolder, StepState stepState) {
        outputSink.writeValue(0);
    }

    public NoOpTransition(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
