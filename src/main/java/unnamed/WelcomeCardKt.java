/*
 * Defines the default welcome card data and a composable that lays out a card's content. The
 * composable reads bottom and top inset paddings, builds a content lambda from them with the data
 * and click handler, and hands it to TypeLookup.show with a remembered scroll state.
 */
package unnamed;

import com.dalnolix.geonosis.features.authentication.onboarding.NativeWelcomeCardData;

import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class WelcomeCardKt {

  public static final NativeWelcomeCardData DEFAULT_WELCOME_CARD = new NativeWelcomeCardData("welcome1",
          "Welcome to Stillwater",
          "A meditation and sleep program that adapts to you.",
          "Already have an account? {{Log in}}",
          "Start your free trial",
          "intro_variant");

  public static final void WelcomeCardContent(NativeWelcomeCardData data, ClickHandler onClick, Composer composer, int changed) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(210254483);
    // changed(data) adds 4, or 2 when unchanged, and onClick adds 32 or 16. With both unchanged
    // and changed 0, dirty is 18, so (dirty & 0x13) != 18 is false for shouldExecute.
    int dirty = (composerImpl.changed(data) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
    if (composerImpl.shouldExecute(dirty & 0x1, (dirty & 0x13) != 18)) {
      composerImpl.startDefaults();
      // When bit 0 of changed is set and the defaults are still valid, the defaults group is
      // skipped.
      if ((changed & 0x1) != 0 && !composerImpl.getDefaultsInvalid()) {
        composerImpl.skipToGroupEnd();
      }
      composerImpl.endDefaults();
      // Loaded so the insets registry is initialised before use.
      WeakHashMap insetsMap = InsetsRegistry.viewMap;
      float bottomPadding = FragmentHelper.toPadding(InsetsHolder.current(composerImpl).bottomInsets, composerImpl).bottom();
      float topPadding = FragmentHelper.toPadding(InsetsHolder.current(composerImpl).topInsets, composerImpl).top();
      TypeLookup.show(ScrollStates.remember(composerImpl), ReminderRepository.lambda(769025759, new WelcomeCardContent(bottomPadding, data, onClick, topPadding), composerImpl), composerImpl, 48, 0);
    } else {
      composerImpl.skipToGroupEnd();
    }
    RecomposeScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      // The scope keeps a lambda holding the same data, handler and changed mask; a null scope
      // gets no block.
      scope.block = new SwitchLambda(data, onClick, changed, (byte) 18);
    }
  }
}
