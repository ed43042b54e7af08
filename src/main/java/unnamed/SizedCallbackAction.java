package unnamed;

public final class SizedCallbackAction implements Function0 {
    public final byte kind;
    public final UnaryFunction callback;
    public final int value;

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int value = this.value;
        UnaryFunction callback = this.callback;
        switch (kind) {
            case 0:
                callback.invoke(new BoxedIndex(value));
                return unit;
            default:
                callback.invoke(value);
                return unit;
        }
    }

    public SizedCallbackAction(UnaryFunction callback, int value, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }
}
