/*
 * Turns a transition value into an animation setting for the enter side or the exit side, with
 * mode choosing which setting. Modes 0 and 2 take an e8a segment and return an xn3 spec from the
 * fade (eh3) or scale (af8) settings. Mode 1 and any mode above 2 take an x23 state and return the
 * fade or scale amount as a Float. A missing setting or spec gives the fallback spec or 1.0 rather
 * than an error.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EnterExitSpecProvider implements Function1 {
   public final byte mode;
   public final j33 enterOwner;
   public final dd3 exitOwner;

   public EnterExitSpecProvider(j33 enterOwner, dd3 exitOwner, byte mode) {
      this.mode = mode;
      this.enterOwner = enterOwner;
      this.exitOwner = exitOwner;
   }

   @Override
   public final Object invoke(Object value) {
      byte mode = this.mode;
      x23 postExit = x23.PostExit;
      x23 visible = x23.Visible;
      x23 preEnter = x23.PreEnter;
      Float missing = null;
      float amount = 1.0F;
      dd3 exitOwner = this.exitOwner;
      j33 enterOwner = this.enterOwner;
      switch (mode) {
         case 0: {
            e8a segment = (e8a)value;
            xn3 fallback = d33.d;
            xn3 spec;
            // The enter test runs first, so a segment matching both tests uses the enter spec, and
            // a segment matching neither gets fallback d33.d.
            if (segment.b(preEnter, visible)) {
               eh3 fade = enterOwner.a.a;
               if (fade == null) {
                  return fallback;
               }

               spec = fade.b;
               if (spec == null) {
                  return fallback;
               }
            } else {
               if (!segment.b(visible, postExit)) {
                  return fallback;
               }

               eh3 fade = exitOwner.a.a;
               if (fade == null) {
                  return fallback;
               }

               spec = fade.b;
               if (spec == null) {
                  return fallback;
               }
            }

            return spec;
         }
         case 1: {
            int ordinal = ((x23)value).ordinal();
            // Ordinal 0 reads the enter fade and ordinal 2 the exit fade. Ordinal 1 always yields
            // 1.0, as does a side without a fade; for example, ordinal 0 with enterOwner.a.a null
            // gives 1.0. Any other ordinal calls l0b.k() and returns null.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     l0b.k();
                     return missing;
                  }

                  eh3 fade = exitOwner.a.a;
                  if (fade != null) {
                     amount = fade.a;
                  }
               }
            } else {
               eh3 fade = enterOwner.a.a;
               if (fade != null) {
                  amount = fade.a;
               }
            }

            return amount;
         }
         case 2: {
            e8a segment = (e8a)value;
            // Same selection as mode 0, but over the scale settings and with d33.e as the
            // fallback.
            xn3 fallback = d33.e;
            xn3 spec;
            if (segment.b(preEnter, visible)) {
               af8 scale = enterOwner.a.d;
               if (scale == null) {
                  return fallback;
               }

               spec = scale.c;
               if (spec == null) {
                  return fallback;
               }
            } else {
               if (!segment.b(visible, postExit)) {
                  return fallback;
               }

               af8 scale = exitOwner.a.d;
               if (scale == null) {
                  return fallback;
               }

               spec = scale.c;
               if (spec == null) {
                  return fallback;
               }
            }

            return spec;
         }
         // Reached by every mode other than 0 to 2, and mirrors mode 1 using the scale amount
         // instead of the fade amount.
         default: {
            int ordinal = ((x23)value).ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     l0b.k();
                     return missing;
                  }

                  af8 scale = exitOwner.a.d;
                  if (scale != null) {
                     amount = scale.a;
                  }
               }
            } else {
               af8 scale = enterOwner.a.d;
               if (scale != null) {
                  amount = scale.a;
               }
            }

            return amount;
         }
      }
   }
}
