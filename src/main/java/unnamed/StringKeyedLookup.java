package unnamed;

/** Supports looking up values by name. */
public interface StringKeyedLookup {
    /**
     * Looks up a value by name.
     *
     * @param name The name of the value.
     * @return The value of the name.
     */
    Object lookup(String name);
}
