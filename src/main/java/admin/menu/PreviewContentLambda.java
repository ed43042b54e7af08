/*
 * Draws one of twelve admin menu sections, chosen by index, and passes the same state and event
 * callback to each one. Indices 0 to 10 each select their own section, and every other value falls
 * through to TwelfthSection. The caller's changed flags are ignored, and every section receives
 * flags computed from the constant 1.
 */
package admin.menu;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import callbacks.EventCallback;

import runtime.ChangedFlagsUtils;

import app.screens.ComposeScreensKt;

import kotlin.Unit;

public final class PreviewContentLambda implements Function2 {

    public final int index;
    public final AdminMenuState state;
    public final EventCallback onEvent;

    /**
     * The n argument is not stored; only state, onEvent and index shape what is drawn.
     */
    public PreviewContentLambda(final AdminMenuState state, final EventCallback onEvent, final int n, final int index) {
        this.index = index;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The index is final, so a given instance always draws the same section.
        final int index = this.index;
        final Composer composer = (Composer)o;
        switch (index) {
            case 0: {
                // A constant 1 is used in place of the caller's flags in o2, so the sections
                // cannot skip based on what the caller reported as changed.
                int n = ChangedFlagsUtils.updateChangedFlags(1);
                ComposeScreensKt.AutoCreateUserSection(this.state, this.onEvent, composer, n);
                break;
            }
            case 1: {
                int n = ChangedFlagsUtils.updateChangedFlags(1);
                ComposeScreensKt.SecondSection(this.state, this.onEvent, composer, n);
                break;
            }
            case 2: {
                int n = ChangedFlagsUtils.updateChangedFlags(1);
                ComposeScreensKt.ThirdSection(this.state, this.onEvent, composer, n);
                break;
            }
            case 3: {
                int n = ChangedFlagsUtils.updateChangedFlags(1);
                ComposeScreensKt.FourthSection(this.state, this.onEvent, composer, n);
                break;
            }
            case 4: {
                int n = ChangedFlagsUtils.updateChangedFlags(1);
                ComposeScreensKt.FifthSection(this.state, this.onEvent, composer, n);
                break;
            }
            case 5: {
                int n = ChangedFlagsUtils.updateChangedFlags(1);
                ComposeScreensKt.SixthSection(this.state, this.onEvent, composer, n);
                break;
            }
            case 6: {
                int n = ChangedFlagsUtils.updateChangedFlags(1);
                ComposeScreensKt.SeventhSection(this.state, this.onEvent, composer, n);
                break;
            }
            case 7: {
                int n = ChangedFlagsUtils.updateChangedFlags(1);
                ComposeScreensKt.EighthSection(this.state, this.onEvent, composer, n);
                break;
            }
            case 8: {
                int n = ChangedFlagsUtils.updateChangedFlags(1);
                ComposeScreensKt.NinthSection(this.state, this.onEvent, composer, n);
                break;
            }
            case 9: {
                int n = ChangedFlagsUtils.updateChangedFlags(1);
                ComposeScreensKt.TenthSection(this.state, this.onEvent, composer, n);
                break;
            }
            case 10: {
                int n = ChangedFlagsUtils.updateChangedFlags(1);
                ComposeScreensKt.EleventhSection(this.state, this.onEvent, composer, n);
                break;
            }
            // Catches every index outside 0 to 10, including negative values, so an out-of-range
            // index draws the twelfth section instead of failing.
            default: {
                int n = ChangedFlagsUtils.updateChangedFlags(1);
                ComposeScreensKt.TwelfthSection(this.state, this.onEvent, composer, n);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
