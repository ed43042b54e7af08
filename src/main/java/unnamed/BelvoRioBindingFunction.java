/*
 * Adapts the fragment binding's static bind method into a one-argument Kotlin function object.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Singleton function reference to BelvoRioFragmentBinding.bind. It lets the binding be
 * created from a View.
 */
public final class BelvoRioBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 and the JVM signature string describe the referenced bind method to the
     * function-reference machinery, and the shared INSTANCE holds no state of its own.
     */
    public static final BelvoRioBindingFunction INSTANCE = new BelvoRioBindingFunction(1, BelvoRioFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/BelvoRioFragmentBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        // A non-View argument fails this cast with ClassCastException.
        View view = (View) p0;
        return BelvoRioFragmentBinding.bind(view);
    }

    public BelvoRioBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
