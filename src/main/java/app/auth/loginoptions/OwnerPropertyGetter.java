/*
 * A Kotlin Function0 that, when invoked, returns one event field of its LoginViewModel. The field
 * is chosen by the kind fixed at construction, so a single class can serve as several lazy
 * getters.
 */
package app.auth.loginoptions;

import kotlin.jvm.functions.Function0;

public final class OwnerPropertyGetter implements Function0 {
    public final int kind;
    public final LoginViewModel owner;

    public OwnerPropertyGetter(LoginViewModel loginViewModel, int i) {
        this.kind = i;
        this.owner = loginViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.googleLoginEvents;
            case 1:
                return this.owner.facebookLoginEvents;
            case 2:
                return this.owner.onboardingEvents;
            case 3:
                return this.owner.navigationEvents;
            case 4:
                return this.owner.errorEvents;
            // Any kind outside 0 to 4, including negative values, returns syncEvents.
            default:
                return this.owner.syncEvents;
        }
    }
}
