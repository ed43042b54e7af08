package unnamed;

// Returns one of the two values of its source, chosen by kind.
public final class DualFieldSupplier implements Invokable {

    public final PairSource source;
    public final byte kind;

    public DualFieldSupplier(PairSource pairSource, byte b) {
        this.kind = b;
        this.source = pairSource;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return source.first;
            default:
                return source.second;
        }
    }
}
