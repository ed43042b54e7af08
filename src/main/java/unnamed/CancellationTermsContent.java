/*
 * Composable lambda body shared by two UI pieces, chosen by kind: kind 0 shows a retry error
 * screen, and any other kind shows a clickable see-terms caption. Each branch skips when its
 * inputs are unchanged, keeping the previous output. Each branch also caches its click actions in
 * the composer's remembered slots, so the same action objects are reused across recompositions
 * until onDismiss, onTermsClick or onRetry change. The captured values are fixed at construction.
 */
package unnamed;

import com.dalnolix.geonosis.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class CancellationTermsContent implements Function3 {

    /**
     * 0 selects the retry error screen; any other value selects the terms caption.
     */
    public final byte kind;
    public final Function1 onDismiss;
    public final CoroutineScope onTermsClick;
    public final Sheet onRetry;

    /**
     * The constructor parameter order differs from the field order: the scope comes before
     * onDismiss.
     */
    public CancellationTermsContent(byte kind, CoroutineScope onTermsClick, Function1 onDismiss, Sheet onRetry) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.onTermsClick = onTermsClick;
        this.onRetry = onRetry;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        Function1 onDismiss = this.onDismiss;
        CoroutineScope onTermsClick = this.onTermsClick;
        Sheet onRetry = this.onRetry;
        Unit unit = Unit.INSTANCE;
        TaggedConstant empty = ComposeEmpty.EMPTY;
        switch (kind) {
            case 0: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int changedFlags = ((Integer) third).intValue();
                scope.getClass();
                // Skipping is possible only when flags & 17 equals 16, meaning bit 16 is set and
                // force bit 0 is clear. Values such as 17 or 0 always render.
                boolean shouldRender = (changedFlags & 17) != 16;
                int skipBit = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, shouldRender)) {
                    boolean dismissChanged = composerImpl.changed(onDismiss);
                    Object dismissAction = composerImpl.rememberedValue();
                    // The dismiss action is rebuilt only when onDismiss changed or the slot still
                    // holds the Empty sentinel. Otherwise the stored action is reused.
                    if (dismissChanged || dismissAction == empty) {
                        dismissAction = new Application(onDismiss, (byte) 16);
                        composerImpl.updateRememberedValue(dismissAction);
                    }
                    Function0 dismiss = (Function0) dismissAction;
                    // The non-short-circuit | runs every changed call, so the composer reads its
                    // slots in the same order on every pass.
                    boolean retryChanged = composerImpl.changedInstance(onTermsClick) | composerImpl.changedInstance(onRetry)
                            | composerImpl.changed(onDismiss);
                    Object retryAction = composerImpl.rememberedValue();
                    if (retryChanged || retryAction == empty) {
                        retryAction = new CoroutineActionLambda(onTermsClick, onRetry, onDismiss);
                        composerImpl.updateRememberedValue(retryAction);
                    }
                    ErrorScreens.RetryErrorScreen(dismiss, (Function0) retryAction, composerImpl, 6);
                } else {
                    // Skipping leaves this group's previous output in place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                TransformProvider provider = (TransformProvider) first;
                Composer composer = (Composer) second;
                int changedFlags = ((Integer) third).intValue();
                provider.getClass();
                // When the caller gave no status for the provider (bits 1 and 2 both clear), the
                // composer is asked, and 4 is recorded for changed or 2 for same.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(provider) ? 4 : 2;
                }
                // Skipping needs flags & 19 to equal 18, meaning the provider is the same, bit 16
                // is set and nothing is forced. For example, 18 skips, while 20 (provider changed)
                // or 19 (forced) render.
                boolean shouldRender = (changedFlags & 19) != 18;
                int skipBit = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, shouldRender)) {
                    // The label comes from a string resource, so it follows the device locale.
                    String label = Log2.stringResource(composerImpl, R.string.cancellation_raffle_see_terms);
                    // A change in any of the three captured values rebuilds the click action.
                    boolean changed = composerImpl.changed(onDismiss) | composerImpl.changedInstance(onTermsClick)
                            | composerImpl.changedInstance(onRetry);
                    Object action = composerImpl.rememberedValue();
                    if (changed || action == empty) {
                        action = new CoroutineActionLambda(onDismiss, onTermsClick, onRetry);
                        composerImpl.updateRememberedValue(action);
                    }

                    Function0 onClick = (Function0) action;
                    // onClick is attached to an empty modifier and padded by 12 and 16. The
                    // provider then applies its transform last, on top of that chain.
                    Modifier modifier = provider.applyTo(AppScope.padding(androidx.compose.foundation.b.b(EmptyModifier.INSTANCE, false, null, null, onClick, 15), 12.0F, 16.0F));
                    // Uses the theme's caption style from the typography local, overridden to
                    // medium weight.
                    TextStyle style = TextStyle.copy(((Typography) composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).captionStyle, 0L, 0L, null, null, 0L, FontWeight.MEDIUM, 0L, null, null, 16773119);
                    TextComponents.text(label, modifier, 0L, AnimationUtils.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, 3072, 0, 65524);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
