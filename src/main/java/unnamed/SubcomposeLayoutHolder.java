/*
 * Holds a host listener, three slot nodes tagged 0, 1 and 2 that are each given this holder, and a
 * state that must be attached before getState is called.
 */
package unnamed;

public final class SubcomposeLayoutHolder {
  public final ResultListener host;
  public final SlotNode measureNode;
  public final SlotNode layoutNode;
  public final SlotNode pendingNode;
  public SessionManager2 state;

  public SubcomposeLayoutHolder(ResultListener host) {
    this.host = host;
    SlotNode measure = new SlotNode(this, (byte) 0);
    this.measureNode = measure;
    SlotNode layout = new SlotNode(this, (byte) 1);
    this.layoutNode = layout;
    SlotNode pending = new SlotNode(this, (byte) 2);
    this.pendingNode = pending;
  }

  /**
   * When no state is attached, the message goes to l0b.p, and if that returns, null is returned.
   */
  public final SessionManager2 getState() {
    SessionManager2 current = this.state;
    if (current == null) {
      l0b.p("SubcomposeLayoutState is not attached to SubcomposeLayout");
      current = null;
    }

    return current;
  }
}
