/*
 * A singleton Kotlin function reference to TrialExtensionFragmentBinding.bind. It lets callers
 * pass that binder as a Function1 that turns a View into its binding.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TrialExtensionBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 and the JVM signature describe bind, which takes a View and returns the binding.
     */
    public static final TrialExtensionBindingFunction INSTANCE = new TrialExtensionBindingFunction(1, TrialExtensionFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/TrialExtensionFragmentBinding;", 0);

    public final Object invoke(Object obj) {
        // The argument must be a View, or the cast throws.
        View p0 = (View) obj;
        return TrialExtensionFragmentBinding.bind(p0);
    }

    public TrialExtensionBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
