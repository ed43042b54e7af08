/*
 * Kotlin function reference to SplashFragmentBinding.bind(View), exposed as a shared one-argument
 * Function1 so callers can bind a splash view without writing a lambda.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SplashBindingFunction extends FunctionReferenceImpl implements Function1 {

    public static final SplashBindingFunction BIND = new SplashBindingFunction(1, SplashFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/SplashFragmentBinding;", 0);

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws NullPointerException before binding.
        view.getClass();
        return SplashFragmentBinding.bind(view);
    }

    public SplashBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
