package app.home2;

import search.SwitchingStep;

public final class RepositoryContinuation extends Dc.c_2 {
    public Object result;
    public int label;
    public final SwitchingStep step;

    public RepositoryContinuation(SwitchingStep step, Bc.d_2 continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit set on label with the lower bits kept, then step.a runs again with null and
        // this.
        this.label |= Integer.MIN_VALUE;
        return this.step.a(null, this);
    }
}
