/*
 * Declares three long operations: a unary transform, a binary combine and a predicate.
 */
package unnamed;

public interface nh8 {
    long transform(long operand);
    long combine(long operand, long other);
    boolean test(long filter);
}
