/*
 * Kotlin function-reference object of arity one standing for the LazyItemInfoWrapper constructor;
 * invoke casts its argument to LazyListItemInfo and wraps it in a new LazyItemInfoWrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LazyItemInfoWrapperFunction extends FunctionReferenceImpl implements Function1 {
    public static final LazyItemInfoWrapperFunction INSTANCE = new LazyItemInfoWrapperFunction(1, LazyItemInfoWrapper.class,
            "<init>", "<init>(Landroidx/compose/foundation/lazy/LazyListItemInfo;)V", 0);

    public LazyItemInfoWrapperFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListItemInfo info = (LazyListItemInfo)obj;
        // getClass() makes a null argument fail with NullPointerException before wrapping.
        info.getClass();
        return new LazyItemInfoWrapper(info);
    }
}
