/*
 * Wraps FavoritesFragmentBinding.bind as a one-argument function object, so code that expects a
 * Function1 from View to binding can use the shared INSTANCE.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class FavoritesBindFunction extends BoundReference implements Function1 {
    public static final FavoritesBindFunction INSTANCE = new FavoritesBindFunction(1, FavoritesFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/FavoritesFragmentBinding;", 0);

    public FavoritesBindFunction(int arity, Class cls, String name, String sig, int flags) {
        super(arity, cls, name, sig, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        // getClass() here only forces a NullPointerException for a null view before bind is
        // reached.
        view.getClass();
        FavoritesFragmentBinding bind = FavoritesFragmentBinding.bind(view);
        return bind;
    }
}
