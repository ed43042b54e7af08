package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both kinds run identical steps. A null item yields the packed offset (0, 0), and only getClass
 * null checks touch state and scope.
 */
public final class OffsetUpdater implements Function1 {
    public final byte kind;
    public final ScopeOwner scope;
    public final StateOwner state;

    public OffsetUpdater(ScopeOwner s, StateOwner sessionObject, byte kind) {
        super();
        this.kind = kind;
        this.scope = s;
        this.state = sessionObject;
    }

    @Override public final Object invoke(Object input) {

        switch (kind) {

            case 0: {
                MeasuredItem item = (MeasuredItem) input;

                int x = 0;
                int y = 0;
                if (item != null) {
                    // state is null-checked only when an item is present; scope is always checked.
                    state.getClass();
                    x = item.getX();
                    y = item.getY();
                }

                long packed = PackedOffset.pack(x, y);

                PackedOffset p = new PackedOffset(packed);

                scope.getClass();

                return Unit.INSTANCE;
            }

            default: {
                MeasuredItem item2 = (MeasuredItem) input;

                int x2 = 0;
                int y2 = 0;
                if (item2 != null) {
                    state.getClass();
                    x2 = item2.getX();
                    y2 = item2.getY();
                }

                long packed2 = PackedOffset.pack(x2, y2);

                PackedOffset p2 = new PackedOffset(packed2);

                scope.getClass();

                return Unit.INSTANCE;
            }

        }

    }
}
