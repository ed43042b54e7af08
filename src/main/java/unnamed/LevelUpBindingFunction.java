/*
 * Exposes the static LevelUpFragmentBinding.bind as a one-argument Kotlin function object through
 * the shared bindFunction instance; invoke casts its argument to View and returns the binding that
 * bind produces.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class LevelUpBindingFunction extends MethodReference implements Function1 {
    public static final LevelUpBindingFunction bindFunction = new LevelUpBindingFunction(1, LevelUpFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/LevelUpFragmentBinding;", 0);

    public LevelUpBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument that is not a View fails here with ClassCastException.
        View view = (View) p0;
        return LevelUpFragmentBinding.bind(view);
    }
}
