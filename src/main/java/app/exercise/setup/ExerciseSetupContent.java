/*
 * Composable body with two roles chosen by kind. The default role reads the current Context from
 * ContextLocal and remembers a ThemedContextWrapper built from that context and forceDark. It then
 * provides the wrapper as the new context and nests a kind 0 instance inside. Kind 0 draws a
 * PaywallCard that is dark when the theme is dark or forceDark is set, and the card wraps the
 * fragment's ComposableContent. Both roles skip their work when the changed flags allow it and the
 * composer is skipping.
 */
package app.exercise.setup;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupFragment;

import composelambdas.ComposableLambdaFactory;
import composeruntime.ChangedFlagsUtils;
import composeruntime.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import app.ui.paywall.PaywallUtils;
import platform.ContextLocal;
import theme.ViewFinder;
import app.mapping.ThemedContextWrapper;

import kotlin.jvm.functions.Function2;

public final class ExerciseSetupContent implements Function2 {
  /**
   * 0 selects the paywall card role; any other value selects the context-wrapping role.
   */
  public final int kind;
  public final boolean forceDark;
  public final ExerciseSetupFragment fragment;

  public ExerciseSetupContent(boolean forceDark, ExerciseSetupFragment exerciseSetupFragment, int i) {
    this.kind = i;
    this.forceDark = forceDark;
    this.fragment = exerciseSetupFragment;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    switch(this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // The body is skipped only when the low two bits of the changed flags equal 2 and
                // the composer is skipping. For example, flags 6 give 2 and may skip, while flags
                // 3 give 3 and always run the body.
                if ((iIntValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                PaywallUtils.PaywallCard(ViewFinder.isDarkTheme(composer) || this.forceDark, ComposableLambdaFactory.create(-1762641953, new ComposableContent(0, this.fragment), composer), composer, 48, 0);
                break;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if ((iIntValue2 & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        break;
                    }
                }
                ProvidableCompositionLocal compositionLocalKey = ContextLocal.LOCAL_CONTEXT;
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                composerImpl3.startReplaceableGroup(1730513191);
                Context context = (Context) composerImpl3.consume(compositionLocalKey);
                composerImpl3.startReplaceableGroup(-794875659);
                // Both keys are checked so that a new Context or a changed forceDark builds a
                // fresh wrapper; otherwise the remembered wrapper is reused.
                boolean zF = composerImpl3.changed(context) | composerImpl3.changed(this.forceDark);
                Object objJ = composerImpl3.rememberedValue();
                // EMPTY means nothing has been remembered yet in this slot, as on first
                // composition.
                if (zF || objJ == ComposerEmpty.EMPTY) {
                    objJ = new ThemedContextWrapper(context, this.forceDark);
                    composerImpl3.updateRememberedValue(objJ);
                }
                ThemedContextWrapper themedContextWrapper = (ThemedContextWrapper) objJ;
                // The two end calls close the two replaceable groups opened above, innermost
                // first.
                composerImpl3.end(false);
                composerImpl3.end(false);
                ChangedFlagsUtils.CompositionLocalProvider(compositionLocalKey.provides(themedContextWrapper), ComposableLambdaFactory.create(601658771, new ExerciseSetupContent(this.forceDark, this.fragment, 0), composer2), composer2, 56);
                break;
        }
        return Unit.INSTANCE;
  }
}
