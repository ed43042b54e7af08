/*
 * Supplies one of the owner's event streams through a Kotlin Function0, so a caller can hold a
 * getter and read the field only when it needs it.
 */
package app.pelbevik;

import kotlin.jvm.functions.Function0;

/**
 * Returns an owner event field by kind. The numbering differs from StateEmitRunnable. Any kind
 * outside 0 to 7 returns daldaZoEvents.
 */
public final class FieldGetter implements Function0 {
    public final int kind;
    public final BaseMoaiViewModel owner;

    public FieldGetter(BaseMoaiViewModel baseMoaiViewModel, int kind) {
        this.kind = kind;
        this.owner = baseMoaiViewModel;
    }

    /**
     * Each call reads the field from the owner at that moment rather than a value captured at
     * construction.
     */
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.keyboardEvents;
            case 1:
                return this.owner.timePickerEvents;
            case 2:
                return this.owner.reminderEvents;
            case 3:
                return this.owner.audioEvents;
            case 4:
                return this.owner.sessionEvents;
            case 5:
                return this.owner.assetEvents;
            case 6:
                return this.owner.volumeEvents;
            case 7:
                return this.owner.launchEvents;
            default:
                return this.owner.daldaZoEvents;
        }
    }
}
