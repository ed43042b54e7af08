/*
 * Composable lambda that renders the subscription settings through JsonParser.render with nine
 * captured arguments. Variant 0 is the ordinary composable body, which skips rendering when the
 * changed flags say nothing needs to run. Variant 1 is a restart lambda that renders again with
 * freshly computed changed flags. The two constructors differ only in which variant they set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsSubscriptionFlow implements Function2 {
    // 0: regular composition call, 1: restart of the group during recomposition
    public final byte variant;
    public final StateHolder3 stateHolder;
    public final SettingsData settingsData;
    public final boolean firstOption;
    public final boolean secondOption;
    public final boolean thirdOption;
    public final ActionHolder actionHolder;
    public final SettingsCallback firstCallback;
    public final SettingsCallback secondCallback;
    public final ComposableContent content;

    public final void recompose(ComposeContext composer) {
        // Changed flags come from updateChangedFlags(1) rather than from the caller.
        JsonParser.render(this.stateHolder, this.settingsData, this.firstOption, this.secondOption, this.thirdOption, this.actionHolder, this.firstCallback, this.secondCallback, this.content, composer, ComposeHelper.updateChangedFlags(1));
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                // Low two bits equal to 2 mean no rendering is needed, e.g. changed 2 gives false
                // while changed 0 or 3 gives true.
                boolean shouldRender = (changed & 3) != 2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                // shouldExecute also receives bit 0; when it returns false the group is skipped
                // instead of rendered.
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    // Passes 0 as the changed flags to render.
                    JsonParser.render(this.stateHolder, this.settingsData, this.firstOption, this.secondOption, this.thirdOption, this.actionHolder, this.firstCallback, this.secondCallback, this.content, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                ComposeContext composer = (ComposeContext) first;
                ((Integer) second).getClass();
                recompose(composer);
                return Unit.INSTANCE;
            }
        }
    }

    public SettingsSubscriptionFlow(StateHolder3 stateHolder, SettingsData settingsData, boolean firstOption, boolean secondOption, boolean thirdOption, ActionHolder actionHolder, SettingsCallback firstCallback, SettingsCallback secondCallback, ComposableContent content) {
        // Variant 0 selects the regular composition call.
        this.variant = 0;
        this.stateHolder = stateHolder;
        this.settingsData = settingsData;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.actionHolder = actionHolder;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.content = content;
    }

    public SettingsSubscriptionFlow(StateHolder3 stateHolder, SettingsData settingsData, boolean firstOption, boolean secondOption, boolean thirdOption, ActionHolder actionHolder, SettingsCallback firstCallback, SettingsCallback secondCallback, ComposableContent content, int flags) {
        // Variant 1 selects the restart path.
        this.variant = 1;
        this.stateHolder = stateHolder;
        this.settingsData = settingsData;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.actionHolder = actionHolder;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.content = content;
    }
}
