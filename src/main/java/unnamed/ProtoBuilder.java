/*
 * Declares an empty subclass that adds nothing to ModifierNode.
 */
package unnamed;

public final class ProtoBuilder extends ModifierNode {
}
