package unnamed;

public final class CoroutineActionLambda implements j14 {
    public final byte mode;
    public final l14 onAction;
    public final hu1 scope;
    public final rb6 state;

    public CoroutineActionLambda(hu1 scope, rb6 state, l14 onAction) {
        this.mode = 0;
        this.scope = scope;
        this.state = state;
        this.onAction = onAction;
    }

    public CoroutineActionLambda(l14 onAction, hu1 scope, rb6 state) {
        this.mode = 1;
        this.onAction = onAction;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        pea unit = pea.a;
        rb6 state = this.state;
        hu1 scope = this.scope;
        l14 onAction = this.onAction;
        switch (mode) {
            case 0:
                u22.B(scope, null, null, new ManifestFlowFunction(state, onAction, null, (byte) 13), 3);
                return unit;
            default:
                onAction.invoke(iu7.b);
                u22.B(scope, null, null, new o9(state, null, (byte) 5), 3);
                return unit;
        }
    }
}
