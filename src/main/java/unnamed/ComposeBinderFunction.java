/*
 * Wraps ComposeFragmentBinding.bind as a one-argument Kotlin function; invoke casts its argument
 * to View, so any other argument type throws ClassCastException.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class ComposeBinderFunction extends n24 implements Function1 {
    /**
     * Shared stateless instance; the arity 1, owner class, name and signature strings are metadata
     * handed straight to n24.
     */
    public static final ComposeBinderFunction instance = new ComposeBinderFunction(1, ComposeFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/ComposeFragmentBinding;", 0);

    public ComposeBinderFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        return ComposeFragmentBinding.bind(p0);
    }
}
