/*
 * A Function0 whose kind byte picks which ApplicationController subject invoke returns: 0 gives
 * successSubject, 1 gives failureSubject, and any other value gives cancelSubject.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ApplicationFunction implements Function0 {
    public final byte kind;
    public final ApplicationController controller;

    public ApplicationFunction(ApplicationController applicationController, byte b) {
        this.kind = b;
        this.controller = applicationController;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte b = this.kind;
        ApplicationController applicationController = this.controller;
        // The controller field is read on each call, so the result is whatever the controller
        // holds at that moment.
        switch (b) {
            case 0:
                return applicationController.successSubject;
            case 1:
                return applicationController.failureSubject;
            default:
                return applicationController.cancelSubject;
        }
    }
}
