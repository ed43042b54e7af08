/*
 * Single-method test on any object, usable as a lambda.
 */
package unnamed;

public interface ObjectPredicate {
	boolean test(Object o);
}
