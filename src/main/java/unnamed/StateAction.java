/*
 * A no-argument callback bound to a StateFragment whose action is chosen by index. Index 0 marks
 * the fragment session's tracker and any playback as released and returns Unit; any other index
 * returns the root fragment's current content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {
    public final byte index;
    public final StateFragment owner;

    public StateAction(StateFragment owner, byte index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Session2 session2 = this.owner.session;
                session2.tracker.released = true;
                Playback playback = session2.playback;
                // Playback may be absent, and then only the tracker is marked released.
                if (playback != null) {
                    playback.released = true;
                }
                return Unit.INSTANCE;
            default:
                StateFragment stateFragment = this.owner.rootFragment();
                return (Content2) stateFragment.contentHolder.value;
        }
    }
}
