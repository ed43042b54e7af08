/*
 * One shared function object that turns a root View into a ChangeReminderTimeFragmentBinding by
 * calling its static bind method. The superclass receives the arity 1, the owner class, the name
 * and the JVM signature of that reference.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class ChangeReminderTimeBinder extends MethodReference implements Function1 {
    public static final ChangeReminderTimeBinder BINDER = new ChangeReminderTimeBinder(1, ChangeReminderTimeFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/ChangeReminderTimeFragmentBinding;", 0);

    public ChangeReminderTimeBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        // getClass only serves to throw NullPointerException for a null view before bind is
        // reached.
        view.getClass();
        return ChangeReminderTimeFragmentBinding.bind(view);
    }
}
