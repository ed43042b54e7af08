/*
 * Gives modifier nodes a default-method lookup of a modifier-local value. getModifierLocalValue
 * searches from this node's parent upward within its own layout node, then through each ancestor
 * layout node's chain from the tail. It visits only nodes whose kind set has bit 0x20 and descends
 * into their delegates. It returns the value held under the key by the first ModifierLocalConsumer
 * that contains it, or the key's default once the walk passes the root.
 */
package unnamed;

public interface ModifierLocalConsumer extends ModifierLocalNodeBase {
    /**
     * Implementations may override this. The lookup asks each consumer it meets for this key map,
     * so overriding changes what that node supplies to its descendants.
     */
    default ModifierLocalKey getDefaultKey() {
        return ModifierLocalDefaults.defaultKey;
    }

    default Object getModifierLocalValue() {
        ModifierNode self = (ModifierNode) this;
        if (!self.node.attached) {
            DebugLog.reportError("ModifierLocal accessed from an unattached node");
        }
        if (!self.node.attached) {
            DebugLog.reportInvalidVisit("visitAncestors called on an unattached node");
        }
        // The walk starts at the parent, so this node is never checked as a provider for itself.
        ModifierNode current = self.node.parent;
        LayoutNode layoutNode = ApiClient.requireLayoutNode(this);
        // Walks up the ancestor nodes (kind bit 0x20) until one provides the key, else uses its default.
        while (true) {
            // The key is read again from RefreshHelper.sharedConfig on every pass up the tree.
            LocalKey key = RefreshHelper.sharedConfig;
            if (layoutNode == null) {
                // Reached once the walk has gone above the root layout node. The key's
                // defaultFactory then supplies the value.
                return ((ValueFactory) key.defaultFactory).invoke();
            }
            // Checking the chain head's aggregateChildKindSet first lets the search skip a layout
            // node without visiting its nodes when the bit is clear.
            if ((((ModifierNode) layoutNode.nodeChain.head).aggregateChildKindSet & 0x20) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x20) != 0) {
                        ModifierNode candidate = current;
                        NodeVector stack = null;
                        // Walks this node and its delegates depth-first: candidate is the node in
                        // hand and stack holds the rest. The stack is created only when a second
                        // matching delegate appears, with room for 16.
                        while (candidate != null) {
                            if (candidate instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer consumer = (ModifierLocalConsumer) candidate;
                                if (consumer.getDefaultKey().contains(key)) {
                                    return consumer.getDefaultKey().get(key);
                                }
                            } else if ((candidate.kindSet & 0x20) != 0 && candidate instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x20) != 0) {
                                        // Example: with delegates d1 and d2 that both match, d1
                                        // becomes the candidate first. Then d2 pushes d1 and
                                        // itself onto the stack and clears the candidate, so both
                                        // are visited from the stack.
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(0, new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // A single matching delegate is visited directly.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Takes the next node from the stack through popOrNull. A null result
                            // ends the inner loop for this ancestor.
                            candidate = ApiClient.popOrNull(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.nodeChain;
                if (chain != null) {
                    // In the parent layout node, the search restarts at the tail of its chain and
                    // climbs through parent links.
                    current = (TailNode) chain.tail;
                    continue;
                }
            }
            // With no parent layout node, or one without a chain, current is cleared. The next
            // pass then either returns the default or moves further up.
            current = null;
        }
    }
}
