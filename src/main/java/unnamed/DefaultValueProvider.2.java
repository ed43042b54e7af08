/*
 * A Function0 whose invoke picks its result by the kind byte given at construction. Kinds 0 to 4
 * return results from ComponentOverride.Condition types and kind 5 from EqualityOperator. Kinds 6
 * to 12 return Unit, 13 a new ColorSpec(2), and 14 and 15 null. Kinds 16 and 17 throw. Kinds 18 to
 * 28 and every other value return results from ConditionSerializer.
 */
package unnamed;

import com.revenuecat.purchases.paywalls.components.common.ComponentOverride;
import com.revenuecat.purchases.paywalls.components.common.ConditionSerializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    /**
     * Fixed per instance; since it is a byte, negative values are possible and reach the default
     * branch.
     */
    public final byte kind;

    public DefaultValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return ComponentOverride.Condition.Unsupported.a();
            case 1:
                return ComponentOverride.Condition.Variable.a();
            case 2:
                return ComponentOverride.Condition.WindowAspectRatioRule.a();
            case 3:
                return ComponentOverride.Condition.WindowHeightRule.a();
            case 4:
                return ComponentOverride.Condition.WindowWidthRule.a();
            case 5:
                return ComponentOverride.EqualityOperator.a();
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                // Kinds 6 through 12 all fall through to the same Unit result.
                return unit;
            case 13:
                return new ColorSpec(2);
            case 14:
            case 15:
                return null;
            case 16:
                // Kind 16 always fails, with a message saying LocalOwner is not present.
                throw new IllegalStateException("CompositionLocal LocalOwner not present".toString());
            case 17: {
                // Kind 17 throws whatever illegalState builds, so this branch never returns.
                throw ProviderFactory2.illegalState("Unexpected call to default provider");
            }
            case 18:
                return ConditionSerializer.a();
            case 19:
                return ConditionSerializer.f();
            case 20:
                return ConditionSerializer.o();
            case 21:
                return ConditionSerializer.n();
            case 22:
                return ConditionSerializer.d();
            case 23:
                return ConditionSerializer.m();
            case 24:
                return ConditionSerializer.p();
            case 25:
                return ConditionSerializer.l();
            case 26:
                return ConditionSerializer.e();
            case 27:
                return ConditionSerializer.j();
            case 28:
                return ConditionSerializer.g();
            // Covers every byte outside 0 to 28, for example -1 or 29.
            default:
                return ConditionSerializer.i();
        }
    }
}
