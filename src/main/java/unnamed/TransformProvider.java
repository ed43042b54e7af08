package unnamed;

public interface TransformProvider {
    Modifier create();

    Modifier apply(Modifier modifier);

    Modifier applyInner(Modifier modifier);

    Modifier fromFunction(UnaryFunction function);
}
