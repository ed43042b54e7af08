/*
 * Two-argument function whose behaviour is fixed by classId at construction, so one class can
 * serve as many small lambdas. Cases 0 to 6 take a layout node and set one property on the view
 * returned by er0.a0. Case 7 returns the shared value from MotionDefaults, and cases 8 to 13
 * compare states, count down or join text. Cases 14 to 28 take a ComposerImpl and an int of flags
 * and either emit text, an icon or a settings row or call composer.V. Ids outside 0 to 28 reach
 * the default.
 */
package unnamed;

import android.view.View;

import com.dalnolix.geonosis.R;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingFunction2 implements Function2 {
    /**
     * Set once in the constructor; it selects the switch case that every invoke call runs.
     */
    public final byte classId;

    public SwitchingFunction2(byte b) {
        this.classId = b;
    }

    /**
     * The int argument is ignored, and only classId is kept.
     */
    public SwitchingFunction2(int i, byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.classId;
        // Most cases return Unit. The layout-direction case can instead return null, and cases 7,
        // 8, 11, 12 and 13 return their computed values.
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                z35 layoutNode = (z35) obj;
                f35 layoutDirection = (f35) obj2;
                View view = er0.a0(layoutNode);
                // The first enum constant maps to 0 and the second to 1, which are the View
                // left-to-right and right-to-left values. Any other ordinal goes to
                // Preconditions.k and yields null without touching the view.
                int ordinal = layoutDirection.ordinal();
                int direction = 0;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Preconditions.k();
                        return null;
                    }
                    direction = 1;
                }
                view.setLayoutDirection(direction);
                return unit;
            }
            case 1: {
                z35 layoutNode = (z35) obj;
                Function1 updateBlock = (Function1) obj2;
                // Cases 1 to 6 all find the view for the node the same way and overwrite one of
                // its settings with the second argument.
                er0.a0(layoutNode).setUpdateBlock(updateBlock);
                return unit;
            }
            case 2: {
                z35 layoutNode = (z35) obj;
                Function1 releaseBlock = (Function1) obj2;
                er0.a0(layoutNode).setReleaseBlock(releaseBlock);
                return unit;
            }
            case 3: {
                z35 layoutNode = (z35) obj;
                Modifier modifier = (Modifier) obj2;
                er0.a0(layoutNode).setModifier(modifier);
                return unit;
            }
            case 4: {
                z35 layoutNode = (z35) obj;
                dm2 density = (dm2) obj2;
                er0.a0(layoutNode).setDensity(density);
                return unit;
            }
            case 5: {
                z35 layoutNode = (z35) obj;
                qa5 lifecycleOwner = (qa5) obj2;
                er0.a0(layoutNode).setLifecycleOwner(lifecycleOwner);
                return unit;
            }
            case 6: {
                z35 layoutNode = (z35) obj;
                ae8 savedStateRegistryOwner = (ae8) obj2;
                er0.a0(layoutNode).setSavedStateRegistryOwner(savedStateRegistryOwner);
                return unit;
            }
            case 7:
                // Returns the static field, so every call yields the same instance.
                return MotionDefaults.defaultSpring;
            case 8: {
                x23 state = (x23) obj;
                x23 targetState = (x23) obj2;
                // True only when both states are the same constant and that constant is PostExit.
                // For example, PostExit with PostExit gives true, and any other pair gives false.
                return state == targetState && targetState == x23.PostExit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                // Cases 9 and 10 ignore the second argument and pass a fixed yqb.Y(1) value along
                // with the composer.
                Composables.c(composer, yqb.Y(1));
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                Composables.d(composer, yqb.Y(1));
                return unit;
            }
            case 11: {
                Integer num = (Integer) obj2;
                // The first argument is ignored, and the second counts down by one until it
                // reaches zero. For example, 3 gives 2, while 1 gives null because the result is
                // no longer positive.
                int intValue = num.intValue() - 1;
                if (intValue <= 0) {
                    return null;
                }
                return Integer.valueOf(intValue);
            }
            case 12: {
                String str = (String) obj;
                ut1 element = (ut1) obj2;
                // An empty accumulator returns just the element's text, so no separator leads. For
                // example, "" with A gives "A", and then "A" with B gives "A, B".
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            }
            case 13: {
                StringBuilder sb = (StringBuilder) obj;
                cc6 element = (cc6) obj2;
                // The separator is added only once the builder holds more than one character. For
                // example, a builder seeded with "[" becomes "[a" and then "[a, b", with no comma
                // before the first element.
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append(element);
                return sb;
            }
            case 14: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                // The second test is false only when the low two bits of the flags are exactly
                // binary 10: 2 gives false, while 0, 1 and 3 give true. When composer.S returns
                // false, composer.V is called and nothing is emitted.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Passes the literal Search to tx9.b together with style h, read through
                    // composer.j(jp5.a).
                    tx9.b("Search", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ip5) composer.j(jp5.a)).h, composer, 6, 0, 131070);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 15: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ty9 style = ((ip5) composer.j(jp5.a)).h;
                    // Uses the same call shape as case 14 but with a cross glyph, a colour read
                    // through hp5.c, and a different final mask value.
                    tx9.b("✕", null, ((gp5) composer.j(hp5.c)).j(), 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 16: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                // Cases 16, 17, 28 and the default emit nothing. They only call composer.V when
                // the check is false.
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                }
                return unit;
            }
            case 17: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                }
                return unit;
            }
            case 18: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Passes a colour built by md1.b from the hp5.c colour and 0.4 to q38.d.b,
                    // with every other argument left at its default.
                    q38.d.b(null, 0.0f, 0.0f, null, md1.b(((gp5) composer.j(hp5.c)).i(), 0.4f), composer, 196608, 15);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 19: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Loads the back_arrow drawable and draws it with content description back, a
                    // modifier from p49.j with 20, and the hp5.c tint.
                    n27 painter = er0.V(R.drawable.back_arrow, composer, 0);
                    long tint = ((gp5) composer.j(hp5.c)).i();
                    qh4.a(painter, "back", p49.j(Modifier.Companion, 20.0f), tint, composer, 440, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 20: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    tx9.b("Payload JSON (optional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 21: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // If composer.N returns rj1.a, a new DefaultValueProvider is built and passed
                    // to composer.l0. Any other returned object is reused as the callback.
                    Object N = composer.N();
                    if (N == rj1.a) {
                        N = new DefaultValueProvider((byte) 7);
                        composer.l0(N);
                    }
                    FragmentViewBindingKt.a("Info", null, true, true, (Function0) N, composer, 28086);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 22: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    Object N2 = composer.N();
                    if (N2 == rj1.a) {
                        // Follows the same lookup pattern as case 21, with provider id 6 for the
                        // row labelled Show downloads overlay.
                        N2 = new DefaultValueProvider((byte) 6);
                        composer.l0(N2);
                    }
                    FragmentViewBindingKt.g("Show downloads overlay", null, true, (Function0) N2, composer, 3510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 23: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Builds an options list of Off and +1h and passes 1 after it. The change
                    // callback is a SwitchingFunction1 with id 28, cached the same way.
                    List c2 = FragmentViewBindingKt.W(new String[]{"Off", "+1h"});
                    Object N3 = composer.N();
                    if (N3 == rj1.a) {
                        N3 = new SwitchingFunction1((byte) 28);
                        composer.l0(N3);
                    }
                    FragmentViewBindingKt.c("Shift the clock", "Until the app restarts", c2, 1, false, (Function1) N3, composer, 200118, 16);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 24: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Cases 24 to 27 show the generic error title or message. Cases 24 and 25 take
                    // their styles from uca.b and cases 26 and 27 from jp5.a, and the title cases
                    // also pass qk.U(20).
                    String Y = n42.Y(composer, R.string.generic_error_title);
                    ty9 style = ((sca) composer.j(uca.b)).c;
                    ux9.b(Y, null, 0L, qk.U(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 3072, 0, 65526);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 25: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    String Y2 = n42.Y(composer, R.string.generic_error_message);
                    ty9 style = ((sca) composer.j(uca.b)).i;
                    ux9.b(Y2, null, ((sg0) composer.j(xg0.c)).e(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 26: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    String Y3 = n42.Y(composer, R.string.generic_error_title);
                    ty9 style = ((ip5) composer.j(jp5.a)).e;
                    ux9.b(Y3, null, 0L, qk.U(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 3072, 0, 65526);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 27: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    String Y4 = n42.Y(composer, R.string.generic_error_message);
                    ty9 style = ((ip5) composer.j(jp5.a)).h;
                    ux9.b(Y4, null, ((gp5) composer.j(hp5.c)).i(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 28: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                }
                return unit;
            }
            // Any classId above 28, or a negative one, lands here and only calls composer.V when
            // the check fails.
            default: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
