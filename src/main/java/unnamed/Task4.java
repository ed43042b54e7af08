package unnamed;

/**
 * Abstract task type with a single execute method for subclasses to implement.
 */
public abstract class Task4 {
    public abstract void execute();
}
