/*
 * Holds an Intent given at construction; perform checks it and does nothing when it is null.
 */
package unnamed;

import android.content.Intent;

public final class IntentAction extends ActionBase {
    public final Intent intent;

    public IntentAction(Intent intent, ActivityLauncher launcher) {
        this.intent = intent;
    }

    @Override
    public final void perform() {
        Intent intent = this.intent;
        if (intent != null) {
            throw null;
        }
    }
}
