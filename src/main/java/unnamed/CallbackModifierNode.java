/*
 * Modifier node that passes each pointer event unchanged to onEvent, which must be assigned before
 * any event arrives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackModifierNode extends ModifierNode implements PointerEventHandler {
    public Function1 onEvent;

    @Override // unnamed.PointerEventHandler
    public final void onPointerEvent(NodeEvent event) {
        this.onEvent.invoke(event);
    }
}
