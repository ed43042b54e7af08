package unnamed;

public abstract class AbstractBaseHolder extends ArityFunction implements NoArgFunction {

    public static final int NO_FLAGS = 0;

    protected AbstractBaseHolder() {
        // Arity 0, matching NoArgFunction.
        super(0);
    }
}
