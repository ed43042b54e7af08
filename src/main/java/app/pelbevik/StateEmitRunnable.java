/*
 * Emits one signal on an owner event stream when run, chosen by kind. Kinds 0 to 4 push Unit to
 * the audio, asset, daldaZo, keyboard and volume streams.
 */
package app.pelbevik;

import kotlin.Unit;

public final class StateEmitRunnable implements Runnable {
    public final int kind;
    public final BaseMoaiViewModel owner;

    public StateEmitRunnable(BaseMoaiViewModel baseMoaiViewModel, int kind) {
        this.kind = kind;
        this.owner = baseMoaiViewModel;
    }

    public final void run() {
        switch(this.kind){
            case 0:
                owner.audioEvents.i(Unit.INSTANCE);
                return;
            case 1:
                owner.assetEvents.i(Unit.INSTANCE);
                return;
            case 2:
                owner.daldaZoEvents.i(Unit.INSTANCE);
                return;
            case 3:
                owner.keyboardEvents.i(Unit.INSTANCE);
                return;
            case 4:
                owner.volumeEvents.i(Unit.INSTANCE);
                return;
            // Any other kind sends the owner's getSingleOrSession value, computed at run time, on
            // sessionEvents instead of Unit.
            default:
                BaseMoaiViewModel baseMoaiViewModel = owner;
                baseMoaiViewModel.sessionEvents.i(baseMoaiViewModel.getSingleOrSession());
        }
    }
}
