package unnamed;

public final class CallbackModifierNode extends ModifierNode implements PointerEventHandler {
    public UnaryFunction onEvent;

    @Override // unnamed.PointerEventHandler
    public final void onPointerEvent(NodeEvent event) {
        // onEvent must be set before the first pointer event arrives.
        this.onEvent.invoke(event);
    }
}
