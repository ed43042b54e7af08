/*
 * A Compose content lambda with two kinds, chosen by the kind byte. Kind 0 renders one OptionItem
 * under a scoped lifecycle owner. That owner is RESUMED when any entry of the list held in state
 * matches the item, and CREATED otherwise. Any other kind renders a Free versus Premium comparison
 * inside a TableRowScope: a header row, then five feature rows, each with one icon per column,
 * separated by dividers. Both branches follow the Compose change-flag convention and may skip
 * their work when the input is reported unchanged.
 */
package unnamed;

import com.dalnolix.geonosis.R;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PaywallFeatureContent implements Function3 {
    public final byte kind;
    public final MutableState state;

    public PaywallFeatureContent(MutableState mutableState, byte b) {
        this.kind = b;
        this.state = mutableState;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                OptionItem item = (OptionItem) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // When bits 1 and 2 are both clear, the caller has not said whether the item
                // changed. The composer is then asked, and records 4 for changed or 2 for
                // unchanged. For example, changed 0 with a new item becomes 4.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(item) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false only when changed & 19 equals 18: bits 1 and 4 set
                // and bit 0 clear, meaning the item was reported unchanged. For example, changed
                // 18 may be skipped, while changed 20 (item changed) must run.
                if (composerImpl.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // Reading the state value during composition subscribes this scope to it, so
                    // storing a new list recomposes the match below.
                    List value = (List) this.state.getValue();
                    // True only when bits 1 to 3 equal exactly 4, that is, when the composer
                    // reported the item as changed.
                    boolean itemChanged = (changed & 14) == 4;
                    Object remembered = composerImpl.rememberedValue();
                    // The matcher is rebuilt on first composition or when the item changes, so it
                    // never compares entries against an old item.
                    if (itemChanged || remembered == ComposerSentinels.EMPTY) {
                        remembered = new MatchLambda((byte) 13, item);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 matcher = (Function1) remembered;
                    // Resumed as soon as any entry of the list matches the item.
                    LifecycleState lifecycleState = LifecycleState.CREATED;
                    // RandomAccess lists are walked by index, which avoids creating an iterator;
                    // other lists use an iterator. An empty list leaves the state CREATED.
                    if (value instanceof RandomAccess) {
                        int size = value.size();
                        for (int i = 0; i < size; i++) {
                            if ((Boolean) matcher.invoke(value.get(i))) {
                                lifecycleState = LifecycleState.RESUMED;
                                break;
                            }
                        }
                    } else if (!value.isEmpty()) {
                        Iterator iterator = value.iterator();
                        while (iterator.hasNext()) {
                            if ((Boolean) matcher.invoke(iterator.next())) {
                                lifecycleState = LifecycleState.RESUMED;
                                break;
                            }
                        }
                    }
                    // The chosen lifecycle state and the composer go to
                    // LifecycleOwners.rememberScoped to obtain the owner for this item.
                    ScopedLifecycleOwner owner = LifecycleOwners.rememberScoped(lifecycleState, composerImpl);
                    // The owner is provided as LocalLifecycle.OWNER around the remembered
                    // PaywallOptionContent for this item, so content inside sees RESUMED only when
                    // the item matched.
                    CompositionLocals.provide(LocalLifecycle.OWNER.provides(owner), ComposableLambdas.remember(-1713684244, new PaywallOptionContent(item, (byte) 0), composerImpl), composerImpl, 56);
                } else {
                    // The item was reported unchanged and the composer allowed a skip, so the
                    // output of the previous composition is kept.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                TableRowScope scope = (TableRowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Throws NullPointerException at once if the row scope is null.
                scope.getClass();
                if ((changed & 6) == 0) {
                    // Same protocol as kind 0, applied to the row scope instead of an item.
                    changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Only the scope's change bits are tested, so this whole table is skipped when the
                // scope is reported unchanged.
                if (composerImpl.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // Feature labels get wrap-content sizing plus the row scope's weight and
                    // alignment, so they take the width left over by the two icon columns.
                    ModifierChain labelModifier = scope.align(scope.weight(Sizing.wrapContent(modifier)));
                    // Each icon cell is 68 wide and 24 high, matching the 68 width given to each
                    // header, so the icons line up in the Free and Premium columns.
                    ModifierChain iconModifier = Sizing.height(Sizing.width(AppScope.paddingSymmetric(modifier, 0.0F, 12.0F, 1), 68.0F), 24.0F);
                    Object remembered = composerImpl.rememberedValue();
                    // Created only on first composition; the state object it captures is a final
                    // field and never changes between compositions.
                    if (remembered == ComposerSentinels.EMPTY) {
                        remembered = new StateLambda(this.state, (byte) 5);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Only the Premium header is wrapped in this graphics layer; the Free header
                    // and every icon are not.
                    ModifierChain premiumModifier = GraphicsModifiers.graphicsLayer(modifier, (Function1) remembered);
                    // A weighted spacer fills the label column in the header row, so the two
                    // headers sit over the icon columns of the feature rows.
                    Spacers.spacer(composerImpl, scope.weight(modifier));
                    LocalKey typographyLocal = ThemeLocals.TYPOGRAPHY;
                    TextAppearance headerStyle = ((ThemeTypography) composerImpl.consume(typographyLocal)).label;
                    ModifierChain freeModifier = AppScope.padding(Sizing.width(modifier, 68.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    ColorPalette palette = ThemeColors.PALETTE;
                    // Free uses the theme's label style unchanged, alignment 3, and 8 of top
                    // padding on a 68-wide cell.
                    TextViews.text("Free", freeModifier, palette.text(), 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, headerStyle, composerImpl, 54,
                            0, 65016);
                    // Premium copies the label style with FontWeights.EMPHASIZED, so it differs
                    // from Free only in weight and in its graphics layer.
                    TextAppearance premiumStyle = TextAppearance.copy(((ThemeTypography) composerImpl.consume(typographyLocal)).label, 0L, 0L, FontWeights.EMPHASIZED, null, 0L, null, 0L, null, null, 16777211);
                    long premiumColor = palette.text();
                    TextViews.text("Premium", premiumModifier.then(AppScope.padding(Sizing.width(modifier, 68.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13)), premiumColor, 0L, null, null,
                            0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, premiumStyle, composerImpl, 6, 0, 65016);
                    TextAppearance introStyle = ((ThemeTypography) composerImpl.consume(typographyLocal)).body;
                    // Each feature row emits the label, then the Free icon, then the Premium icon.
                    // That order must match the header order above, or icons fall under the wrong
                    // column.
                    TextViews.text("Intro exercises", labelModifier, palette.text(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, introStyle, composerImpl,
                            6, 0, 65528);
                    // Intro exercises is the only feature shown as available in both columns.
                    Images.image(Painters.painterResource(R.drawable.checkmark_icon_accent, composerImpl, 0), "available", iconModifier, null, null, 0.0F, null,
                            composerImpl, 440, 120);
                    Images.image(Painters.painterResource(R.drawable.checkmark_icon_accent, composerImpl, 0), "available", iconModifier, null, null, 0.0F, null,
                            composerImpl, 440, 120);
                    // A full-width divider follows each feature row except the last, so five rows
                    // get four dividers.
                    Dividers.divider(Sizing.fillMaxWidth(modifier, 1.0F), -71986911761137664L, 0.0F, composerImpl, 6, 12);
                    TextAppearance meditationsStyle = ((ThemeTypography) composerImpl.consume(typographyLocal)).body;
                    TextViews.text("400+ meditations", labelModifier, palette.text(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, meditationsStyle, composerImpl,
                            6, 0, 65528);
                    // From this row on, the Free cell shows the faded close icon described as
                    // unavailable, while the Premium cell stays available.
                    Images.image(Painters.painterResource(R.drawable.close_icon_faded_blue, composerImpl, 0), "unavailable", iconModifier, null, null, 0.0F, null,
                            composerImpl, 440, 120);
                    Images.image(Painters.painterResource(R.drawable.checkmark_icon_accent, composerImpl, 0), "available", iconModifier, null, null, 0.0F, null,
                            composerImpl, 440, 120);
                    Dividers.divider(Sizing.fillMaxWidth(modifier, 1.0F), -71986911761137664L, 0.0F, composerImpl, 6, 12);
                    TextAppearance focusStyle = ((ThemeTypography) composerImpl.consume(typographyLocal)).body;
                    TextViews.text("Focus tools", labelModifier, palette.text(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, focusStyle, composerImpl, 6,
                            0, 65528);
                    Images.image(Painters.painterResource(R.drawable.close_icon_faded_blue, composerImpl, 0), "unavailable", iconModifier, null, null, 0.0F, null,
                            composerImpl, 440, 120);
                    Images.image(Painters.painterResource(R.drawable.checkmark_icon_accent, composerImpl, 0), "available", iconModifier, null, null, 0.0F, null,
                            composerImpl, 440, 120);
                    Dividers.divider(Sizing.fillMaxWidth(modifier, 1.0F), -71986911761137664L, 0.0F, composerImpl, 6, 12);
                    TextAppearance sleepStyle = ((ThemeTypography) composerImpl.consume(typographyLocal)).body;
                    TextViews.text("Sleep support", labelModifier, palette.text(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sleepStyle, composerImpl, 6,
                            0, 65528);
                    Images.image(Painters.painterResource(R.drawable.close_icon_faded_blue, composerImpl, 0), "unavailable", iconModifier, null, null, 0.0F, null,
                            composerImpl, 440, 120);
                    Images.image(Painters.painterResource(R.drawable.checkmark_icon_accent, composerImpl, 0), "available", iconModifier, null, null, 0.0F, null,
                            composerImpl, 440, 120);
                    Dividers.divider(Sizing.fillMaxWidth(modifier, 1.0F), -71986911761137664L, 0.0F, composerImpl, 6, 12);
                    TextAppearance guidanceStyle = ((ThemeTypography) composerImpl.consume(typographyLocal)).body;
                    TextViews.text("Personalized guidance", labelModifier, palette.text(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            guidanceStyle, composerImpl, 6, 0, 65528);
                    Images.image(Painters.painterResource(R.drawable.close_icon_faded_blue, composerImpl, 0), "unavailable", iconModifier, null, null, 0.0F, null,
                            composerImpl, 440, 120);
                    Images.image(Painters.painterResource(R.drawable.checkmark_icon_accent, composerImpl, 0), "available", iconModifier, null, null, 0.0F, null,
                            composerImpl, 440, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
