/*
 * Deferred call to the premium benefits composable: it stores four int arguments and a content
 * lambda, then replays them with the composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParameterizedComposable implements Function2 {
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final int fourthInt;
    public final Function0 content;

    public ParameterizedComposable(int i, int i2, int i3, int i4, Function0 function0, int i5) {
        this.firstInt = i;
        this.secondInt = i2;
        this.thirdInt = i3;
        this.fourthInt = i4;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeFlags.updateChangedFlags(1);
        PremiumBenefitsComposablesKt.premiumBenefits(firstInt, secondInt, this.thirdInt, fourthInt, content, composer, flags);
        return Unit.INSTANCE;
    }
}
