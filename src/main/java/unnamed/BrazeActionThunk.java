package unnamed;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;
import kotlin.jvm.functions.Function0;

/**
 * Defers a parser call. Kind 0 calls e and any other kind calls b, both with the same type and
 * data. The constructor takes kind last.
 */
public final class BrazeActionThunk implements Function0 {
    public final byte kind;
    public final BrazeActionParser.ActionType type;
    public final StepData data;

    public BrazeActionThunk(BrazeActionParser.ActionType type, StepData data, byte kind) {
        this.kind = kind;
        this.type = type;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeActionParser.e(type, data);
            default:
                return BrazeActionParser.b(type, data);
        }
    }

}
