/*
 * Marker interface that only extends Serializable2 and adds no members.
 */
package unnamed;

public interface EventSink2 extends Serializable2 {
}
