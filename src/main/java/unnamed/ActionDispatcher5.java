/*
 * Pairs an int value with a mode byte and passes the value to a listener method chosen by that
 * mode. accept handles modes 5 to 7 and sends any other mode to onPrimaryEvent. invoke handles
 * modes 0 to 3 and sends any other mode to onValueChanged.
 */
package unnamed;

import android.os.Bundle;

public final class ActionDispatcher5 implements EventConsumer, SessionHook, InvokeHandler {
    public final byte mode;
    public final int value;

    /**
     * Mode 4 has no case in either switch, so accept reaches onPrimaryEvent and invoke reaches
     * onValueChanged; the token and both bundles are not stored.
     */
    public ActionDispatcher5(int value, TokenRef ref, Bundle bundle, Bundle otherBundle) {
        this.mode = 4;
        this.value = value;
    }

    @Override
    public final void accept(Object o) {
        byte mode = this.mode;
        int value = this.value;
        IntEventListener target = (IntEventListener) o;
        switch (mode) {
            case 5:
                target.onSecondaryEvent(value);
                break;
            case 6:
                target.onTertiaryEvent(value);
                break;
            case 7:
                target.onQuaternaryEvent(value);
                break;
            default:
                target.onPrimaryEvent(value);
                break;
        }
    }

    @Override
    public final void checkSession(SessionState session) {
        // Only an active session that holds an entry under value reaches the state check.
        if (!session.isActive() || session.entries.get(this.value) == null) {
            return;
        }
        Preconditions.checkState();
    }

    @Override
    public final void invoke(Object o) {
        byte mode = this.mode;
        int value = this.value;
        switch (mode) {
            case 0: {
                IntTarget receiver = (IntTarget) o;
                // getClass throws NullPointerException for a null argument, so a null receiver
                // fails before applyValue runs.
                receiver.getClass();
                receiver.applyValue(value);
                break;
            }
            case 1:
                ((PlaybackListener2) o).onValueSelected(value);
                break;
            case 2:
                ((PlaybackListener2) o).onValueChanged(value);
                break;
            case 3:
                ((PlaybackListener2) o).onValueChanged(value);
                break;
            default:
                ((PlaybackListener2) o).onValueChanged(value);
                break;
        }
    }

    /**
     * Mode 0 sends invoke to IntTarget.applyValue; the position and both item handles are not
     * stored.
     */
    public ActionDispatcher5(PositionSnapshot position, int value, ItemHandle first, ItemHandle second) {
        this.mode = 0;
        this.value = value;
    }

    public ActionDispatcher5(int value, byte mode) {
        this.mode = mode;
        this.value = value;
    }
}
