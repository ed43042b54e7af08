/*
 * Renders one string as Compose content in one of six ways, chosen by the kind byte given at
 * construction. invoke receives a Composer and an Integer of change flags. Kinds 0 and 4 hand the
 * string to other composables. Kinds 1, 2, 3 and 5 first run a check on the composer, then either
 * draw the text or call V.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

public final class ActionLambda implements Function2 {
    public final byte kind;
    public final String tag;

    /**
     * kind selects the branch in invoke. Any value outside 0 to 5 makes invoke return tag itself
     * instead of Unit.
     */
    public ActionLambda(String s, byte b) {
        this.kind = b;
        this.tag = s;
    }

    public ActionLambda(String s, int finalValue, byte b) {
        this.kind = b;
        this.tag = s;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte k = this.kind;
        String s = this.tag;
        boolean flag = false;
        Unit unit = Unit.INSTANCE;
        switch (k) {
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                // The changed value is only null-checked by the getClass call above. The delegate
                // receives yqb.Y(1) rather than the incoming flags.
                PaywallContentKt.ValuePropList(s, composer2, yqb.Y(1 | 1));
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) composer;
                int intChanged = (Integer) changed;
                // flag is true for any changed value whose low two bits are not 2, e.g. 0, 1 or 3,
                // and false for 2 or 6. flag and bit 0 of changed go to S; when S returns false, V
                // is called instead of drawing the text.
                if ((intChanged & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composer3 = (ComposerImpl) composer2;
                if (composer3.S(intChanged & 1, flag)) {
                    PlainText.render(s, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.V();
                }
                return unit;
            }
            case 2: {
                Composer composer2 = (Composer) composer;
                int intChanged = (Integer) changed;
                if ((intChanged & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composer3 = (ComposerImpl) composer2;
                if (composer3.S(intChanged & 1, flag)) {
                    // The description style comes from the TypeScale obtained through
                    // TypeScaleLocal.current, so the text takes the type scale in use at this
                    // point.
                    TextStyleSpec choiceDescriptionStyle = ((TypeScale) composer3.j(TypeScaleLocal.current)).descriptionStyle;
                    // A fixed 20 sp size is passed explicitly alongside the description style.
                    // Case 3 instead passes 0L for the size and relies on the title style alone.
                    long textSize = TextUnits.sp(20);
                    StyledText.render(s, null, 0L, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, choiceDescriptionStyle, composer3, 3072, 0, 65526);
                } else {
                    composer3.V();
                }
                return unit;
            }
            case 3: {
                Composer composer2 = (Composer) composer;
                int intChanged = (Integer) changed;
                if ((intChanged & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composer3 = (ComposerImpl) composer2;
                if (composer3.S(intChanged & 1, flag)) {
                    TextStyleSpec choiceTitleStyle = ((TypeScale) composer3.j(TypeScaleLocal.current)).titleStyle;
                    StyledText.render(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, choiceTitleStyle, composer3, 0, 0, 65534);
                } else {
                    composer3.V();
                }
                return unit;
            }
            case 4: {
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                // As in case 0, changed is only null-checked, and a fixed yqb.Y(1) is forwarded.
                LabelRow.show(s, composer2, yqb.Y(1 | 1));
                return unit;
            }
            case 5: {
                Composer composer2 = (Composer) composer;
                int intChanged = (Integer) changed;
                if ((intChanged & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composer3 = (ComposerImpl) composer2;
                if (composer3.S(intChanged & 1, flag)) {
                    // Same rendering as case 1, so kinds 1 and 5 produce identical output.
                    PlainText.render(s, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.V();
                }
                return unit;
            }
        }
        return s;
    }
}
