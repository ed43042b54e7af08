/*
 * Holds one shared Parser constructed with the byte value 29.
 */
package unnamed;

public interface Defaults4 {

    Parser DEFAULT_PARSER = new Parser((byte)29);
}
