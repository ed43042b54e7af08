/*
 * Keeps state for a host.i call; invokeSuspend records the value it is given and calls host.i
 * again, passing itself.
 */
package unnamed;

public final class SuspendLambdaState extends ps1 {
    public zaa receiver;
    public qd7 state;
    public String text;
    public String[] parts;
    public int index;
    public int size;
    public byte flag;
    public Object result;
    public int label;
    public final zaa host;

    public SuspendLambdaState(zaa host, ps1 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower bits, e.g. label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.host.i(null, 0, this);
    }
}
