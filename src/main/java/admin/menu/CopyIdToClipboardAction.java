/*
 * Copies an identifier from the admin menu state to the system clipboard as labelled plain text.
 * Index 0 copies the device ID under the label "Device ID", and any other index copies the user ID
 * under "User ID".
 */
package admin.menu;

import android.content.ClipData;
import android.content.ClipboardManager;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CopyIdToClipboardAction implements Function0 {
    public final int index;
    public final ClipboardManager manager;
    public final AdminMenuState state;

    public CopyIdToClipboardAction(final AdminMenuState state, final ClipboardManager manager, final int index) {
        this.index = index;
        this.state = state;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                final ClipboardManager manager2 = this.manager;
                // The ID is read from the state when the action runs, not when the action is
                // built, so it copies whatever value the state object holds at that moment.
                manager2.setPrimaryClip(ClipData.newPlainText((CharSequence)"Device ID", (CharSequence)this.state.getDeviceId()));
                break;
            }
            default: {
                final ClipboardManager manager = this.manager;
                manager.setPrimaryClip(ClipData.newPlainText((CharSequence)"User ID", (CharSequence)this.state.getUserId()));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
