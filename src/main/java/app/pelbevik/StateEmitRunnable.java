package app.pelbevik;

import xc.A_2;

/**
 * Kind selects the owner stream: 0 audio, 1 asset, 2 coach picker, 3 keyboard, 4 volume. Any other
 * value emits getSingleOrSession to sessionEvents.
 */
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
                owner.audioEvents.i(A_2.a);
                return;
            case 1:
                owner.assetEvents.i(A_2.a);
                return;
            case 2:
                owner.daldaZoEvents.i(A_2.a);
                return;
            case 3:
                owner.keyboardEvents.i(A_2.a);
                return;
            case 4:
                owner.volumeEvents.i(A_2.a);
                return;
            default:
                BaseMoaiViewModel baseMoaiViewModel = owner;
                baseMoaiViewModel.sessionEvents.i(baseMoaiViewModel.getSingleOrSession());
        }
    }
}
