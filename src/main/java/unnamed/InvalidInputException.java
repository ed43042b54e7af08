/*
 * Unchecked argument exception that carries only a message, handed straight to
 * IllegalArgumentException.
 */
package unnamed;

public final class InvalidInputException extends IllegalArgumentException {
    public InvalidInputException(String str) {
        super(str);
    }
}
