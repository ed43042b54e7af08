/*
 * Decides whether emoji support is on by filling a fresh EditorInfo and checking its extras for
 * the emojiCompat metadata version key. When the key is present it sets the emoji flow to true and
 * stores an enabled state; otherwise, and on reset, the state payload becomes the unsupported
 * marker.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.inputmethod.EditorInfo;

public final class EmojiSupportController extends fz {
    public final MultiTypeHandler2 state;
    public final EditorInfoFiller editorInfoFiller;
    public final ParcelableMutableState emojiEnabledFlow;

    public EmojiSupportController(MultiTypeHandler2 state, EditorInfoFiller editorInfoFiller, ParcelableMutableState emojiEnabledFlow) {
        this.state = state;
        this.editorInfoFiller = editorInfoFiller;
        this.emojiEnabledFlow = emojiEnabledFlow;
    }

    @Override
    public final void reset() {
        state.payload = FontFactory.unsupported;
    }

    @Override
    public final void updateEmojiState() {
        // A new EditorInfo on each call keeps extras from an earlier fill out of this check.
        EditorInfo editorInfo = new EditorInfo();
        editorInfoFiller.fill(editorInfo);
        boolean messagingContainsMetadata = false;
        BaseBundle editorInfoExtras = editorInfo.extras;
        // Extras that are null count the same as extras without the key.
        if (editorInfoExtras != null && editorInfoExtras.containsKey("android.support.text.emoji.emojiCompat_metadataVersion")) {
            messagingContainsMetadata = true;
        }
        if (!messagingContainsMetadata) {
            state.payload = FontFactory.unsupported;
        } else {
            // The flow is only ever set to true here; a missing key does not set it back to false.
            emojiEnabledFlow.setValue(true);
            state.payload = new EnabledState(true);
        }
    }
}
