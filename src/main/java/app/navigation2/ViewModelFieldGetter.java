/*
 * Supplier behind SetupViewModel's lazy properties. Selector 0 returns the state LiveData, and any
 * other selector returns the event stream.
 */
package app.navigation2;

import kotlin.jvm.functions.Function0;

public final class ViewModelFieldGetter implements Function0 {
    public final int selector;
    public final SetupViewModel owner;

    public ViewModelFieldGetter(SetupViewModel setupViewModel, int selector) {
        this.selector = selector;
        this.owner = setupViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The owner's fields are read only when the lazy first asks, and they are initialized
        // before the lazies are created, so neither result is null.
        switch (this.selector) {
            case 0:
                return this.owner.stateLiveData;
            default:
                return this.owner.eventFlow;
        }
    }
}
