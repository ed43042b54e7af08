/*
 * Holds four packed colours and returns remembered state for a toggle's thumb and track, picking
 * the on or off colour from the boolean argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

public final class ToggleColors implements ColorSpec {
    public final long onColor;
    public final long offColor;
    public final long onTrackColor;
    public final long offTrackColor;

    public ToggleColors(long j, long j2, long j3, long j4) {
        this.onColor = j;
        this.offColor = j2;
        this.onTrackColor = j3;
        this.offTrackColor = j4;
    }

    @Override // unnamed.ColorSpec
    public final MutableState rememberThumbColor(boolean z, Composer composer) {
        ((ComposerImpl) composer).startReplaceGroup(1465835795);
        // true picks onColor and false picks offColor; the chosen long is wrapped in a PackedColor
        // before rememberState stores it.
        MutableState rememberState = StateFactory.rememberState(new PackedColor(z ? this.onColor : this.offColor), composer);
        ((ComposerImpl) composer).endReplaceGroup(false);
        return rememberState;
    }

    @Override // unnamed.ColorSpec
    public final MutableState rememberTrackColor(boolean z, Composer composer) {
        ((ComposerImpl) composer).startReplaceGroup(-1253504348);
        // The enabled flag picks onTrackColor or offTrackColor.
        MutableState rememberState = StateFactory.rememberState(new PackedColor(z ? this.onTrackColor : this.offTrackColor), composer);
        ((ComposerImpl) composer).endReplaceGroup(false);
        return rememberState;
    }
}
