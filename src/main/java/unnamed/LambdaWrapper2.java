package unnamed;

public final class LambdaWrapper2 implements SuspendFunction2 {
    public final boolean flag;
    public final SuspendFunction2 content;
    public final int changedFlags;

    public LambdaWrapper2(boolean flag, SuspendFunction2 content, int changed) {
        this.flag = flag;
        this.content = content;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer g2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 0 is set on the stored flags before they are passed on. The incoming changed
        // argument is only type-checked.
        int k = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        SuspendFunction2 content = this.content;
        ContentRenderer.render(this.flag, content, g2, k);
        return Unit.INSTANCE;
    }
}
