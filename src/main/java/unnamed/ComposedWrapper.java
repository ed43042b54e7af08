package unnamed;

public final class ComposedWrapper extends BaseFunctionWrapper {
    public ComposedWrapper(UnaryFunction function, KeyedLambda lambda) {
        super(function, lambda);
    }
}
