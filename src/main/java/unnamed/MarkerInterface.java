/*
 * Marks a type as an Element without adding members.
 */
package unnamed;

public interface MarkerInterface extends Element {
}
