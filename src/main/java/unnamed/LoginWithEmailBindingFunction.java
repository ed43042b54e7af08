/*
 * Singleton one-argument function reference that turns an inflated View into its
 * LoginWithEmailFragmentBinding by calling the static bind method.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoginWithEmailBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final LoginWithEmailBindingFunction INSTANCE = new LoginWithEmailBindingFunction(1, LoginWithEmailFragmentBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/LoginWithEmailFragmentBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        // getClass forces a NullPointerException for a null view before bind is reached.
        view.getClass();
        return LoginWithEmailFragmentBinding.bind(view);
    }

    public LoginWithEmailBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
