/*
 * Draws one onboarding welcome card as a composable lambda: a column with top spacing, an optional
 * illustration picked by the card's image key, title, subtitle, a start button, a tappable login
 * line, then bottom spacing. The login text becomes an annotated string where each {{...}} segment
 * is bold in a theme color. The button and the login line both reach the same ClickHandler through
 * ActivityCallback objects kept in the composer and rebuilt only when the handler changes. When
 * the composer reports nothing to redo, the body is skipped.
 */
package unnamed;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.authentication.onboarding.NativeWelcomeCardData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeCardContent implements Function2 {
   public final float $spacingTop;
   public final NativeWelcomeCardData $card;
   public final ClickHandler $onButtonClick;
   public final float $spacingBottom;

   public WelcomeCardContent(float spacingTop, NativeWelcomeCardData card, ClickHandler onButtonClick, float spacingBottom) {
      this.$spacingTop = spacingTop;
      this.$card = card;
      this.$onButtonClick = onButtonClick;
      this.$spacingBottom = spacingBottom;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // The low two bits of changed carry the caller's change state; a value of 2 there is the
      // only case in which the body may be skipped, and S decides using that together with bit 0.
      boolean shouldCompose = (changed & 3) != 2;
      int changedFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.S(changedFlag, shouldCompose)) {
         Modifier columnModifier = ns4.j(p49.c, ((md1) ((gp5) composerImpl.j(hp5.c)).c.getValue()).a, fg0.e_2);
         dm0 horizontalAlignment = fo4.p;
         fe1 measurePolicy = ee1.a(e20.d, horizontalAlignment, composerImpl, 54);
         int compositeKeyHash = Long.hashCode(composerImpl.U);
         w67 localMap = composerImpl.l();
         Modifier materializedModifier = hr0.w(composerImpl, columnModifier);
         jj1.O.getClass();
         composerImpl.f0();
         // The column node goes through the composer's node path: when T is set a node is made
         // from the z35.r0 factory, otherwise o0 is called; the sga calls then set its measure
         // policy, locals, key hash and modifier.
         if (composerImpl.T) {
            composerImpl.k(z35.r0);
         } else {
            composerImpl.o0();
         }

         sga.c(composerImpl, sg5.i, measurePolicy);
         sga.c(composerImpl, sg5.h, localMap);
         Integer keyHash = compositeKeyHash;
         sga.c(composerImpl, sg5.l, keyHash);
         sga.b(composerImpl);
         sga.c(composerImpl, sg5.f, materializedModifier);
         Modifier modifier = Modifier.Companion;
         fz.c(composerImpl, p49.f(modifier, this.$spacingTop));
         fz.c(composerImpl, ge1.a(modifier, 1.0F));
         NativeWelcomeCardData card = this.$card;
         String image = card.image;
         n27 painter = null;
         Number drawableId;
         // Only the five keys welcome1 to welcome5 map to drawables; any other key leaves
         // drawableId null, so no painter, no image and no 32dp spacer are drawn and the title
         // moves up.
         switch (image) {
            case "welcome1":
               drawableId = R.drawable.welcome1;
               break;
            case "welcome2":
               drawableId = R.drawable.welcome2;
               break;
            case "welcome3":
               drawableId = R.drawable.welcome3;
               break;
            case "welcome4":
               drawableId = R.drawable.welcome4;
               break;
            case "welcome5":
               drawableId = R.drawable.welcome5;
               break;
            default:
               drawableId = null;
               break;
         }

         if (drawableId == null) {
            // Each branch opens its own group with a distinct key so the composer can tell which
            // branch ran on the previous pass.
            composerImpl.b0(-1655107798);
            composerImpl.r(false);
         } else {
            composerImpl.b0(-1655107797);
            painter = er0.V(drawableId.intValue(), composerImpl, 0);
            composerImpl.r(false);
         }

         if (painter == null) {
            composerImpl.b0(-1655507353);
            composerImpl.r(false);
         } else {
            composerImpl.b0(-1655507352);
            hr0.b(painter, "Welcome card illustration", p49.n(modifier, 280.0F), null, null, 0.0F, null, composerImpl, 440, 120);
            ExceptionFactory.spacer(modifier, 32.0F, composerImpl, false);
         }

         String title = card.title;
         fy2 localTypography = jp5.a;
         ty9 titleStyle = ((ip5) composerImpl.j(localTypography)).c;
         ux9.b(title, null, 0L, 0L, null, null, 0L, new cr9(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65022);
         fz.c(composerImpl, p49.f(modifier, 16.0F));
         Modifier subtitleModifier = p49.n(modifier, 280.0F);
         String subtitle = card.subtitle;
         ty9 subtitleStyle = ((ip5) composerImpl.j(localTypography)).h;
         ux9.b(subtitle, subtitleModifier, 0L, 0L, null, null, 0L, new cr9(3), 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 48, 0, 65020);
         fz.c(composerImpl, ge1.a(modifier, 1.0F));
         String startButtonText = card.startButtonText;
         Modifier buttonModifier = jab.M(modifier, 24.0F, 0.0F, 2);
         ClickHandler onButtonClick = this.$onButtonClick;
         boolean startHandlerChanged = composerImpl.h(onButtonClick);
         Object onStartClick = composerImpl.N();
         sg5 empty = rj1.a;
         // The callback is kept in the composer slot and rebuilt only when onButtonClick differs
         // from last time or the slot still holds the empty marker, so recomposition hands the
         // button the same lambda.
         if (startHandlerChanged || onStartClick == empty) {
            onStartClick = new ActivityCallback(onButtonClick, (byte)2);
            composerImpl.l0(onStartClick);
         }

         AppButtons.Button(startButtonText, buttonModifier, false, null, null, (Function0)onStartClick, composerImpl, 48, 28);
         fz.c(composerImpl, p49.f(modifier, 8.0F));
         String loginButtonText = card.loginButtonText;
         composerImpl.b0(-1930146429);
         hu builder = new hu();
         // Text wrapped in {{...}} is emphasized with a bold span
         bn3 matches = h08.b(new h08("\\{\\{(.*?)\\}\\}"), loginButtonText);
         composerImpl.b0(-1930141885);
         // Worked case: for "Have an account? {{Log in}}" the match covers 17..26; the 17 plain
         // characters are appended, then "Log in" in bold, and index becomes 27, the string
         // length, so nothing trails. The code treats b().b as the last matched index.
         c44 matchIterator = new c44(matches);
         int index = 0;

         while (matchIterator.hasNext()) {
            js5 match = (js5) (gs5) matchIterator.next();
            int matchStart = match.b().a;
            int matchEnd = match.b().b;
            if (index < matchStart) {
               builder.b(loginButtonText.substring(index, matchStart));
            }

            // Group 1 is the text between the braces, so the braces themselves never reach the
            // output.
            String highlighted = (String) ((hs5) match.a()).get(1);
            mw3 bold = mw3.h;
            long color = ((gp5) composerImpl.j(hp5.c)).b();
            // The highlighted text is appended between e, which is given the bold style in the
            // theme color, and c.
            builder.e(new u99(color, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
            builder.b(highlighted);
            builder.c();
            index = matchEnd + 1;
         }

         composerImpl.r(false);
         // Text after the last match is added plain; with no {{...}} at all, the whole string is
         // added here unchanged.
         if (index < loginButtonText.length()) {
            builder.b(loginButtonText.substring(index));
         }

         ju annotatedText = builder.f();
         composerImpl.r(false);
         Modifier loginModifier = Intrinsics.m(jab.M(modifier, 24.0F, 0.0F, 2), oa8.a(8.0F));
         boolean loginHandlerChanged = composerImpl.h(onButtonClick);
         Object onLoginClick = composerImpl.N();
         if (loginHandlerChanged || onLoginClick == empty) {
            // Same caching as the start callback but built with byte 3 instead of 2, so the login
            // line and the button get separate callback objects over the same handler.
            onLoginClick = new ActivityCallback(onButtonClick, (byte)3);
            composerImpl.l0(onLoginClick);
         }

         ux9.c(annotatedText,
               jab.M(p49.d(androidx.compose.foundation.b.b(loginModifier, false, null, null, (Function0)onLoginClick, 15), 1.0F), 0.0F,
               12.0F, 1), 0L, 0L, 0L, new cr9(3), 0L, 0, false, 0, 0, null, null, null, composerImpl, 0, 261628);
         fz.c(composerImpl, p49.f(modifier, 40.0F));
         fz.c(composerImpl, p49.f(modifier, this.$spacingBottom));
         composerImpl.r(true);
      } else {
         // Skip path: the card emitted on the previous pass stays as it is.
         composerImpl.V();
      }

      return Unit.INSTANCE;
   }
}
