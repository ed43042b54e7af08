/*
 * A singleton function reference whose invoke binds a View with UpdateFirstNameBinding.bind; the
 * method name and signature are passed to ReferenceBase.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class UpdateFirstNameBindingReference extends ReferenceBase implements Function1 {
    public static final UpdateFirstNameBindingReference INSTANCE = new UpdateFirstNameBindingReference(1, UpdateFirstNameBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/UpdateFirstNameFragmentBinding;", 0);

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws NullPointerException here, before bind is called.
        view.getClass();
        return UpdateFirstNameBinding.bind(view);
    }

    public UpdateFirstNameBindingReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
