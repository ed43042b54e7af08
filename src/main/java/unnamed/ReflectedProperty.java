/*
 * Property reference with no bound receiver that reports itself as its reflected form.
 * resolveGetter forwards to the object that getReflected returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class ReflectedProperty extends PropertyReferenceBase implements PropertyAccessor, Function1 {

    /**
     * Passes NO_RECEIVER so the reference is not tied to an instance; the other arguments go to
     * the base unchanged.
     */
    public ReflectedProperty(Class clazz, String str, String str2, int i) {
        super(ReceiverMarker.NO_RECEIVER, clazz, str, str2, i);
    }

    @Override
    public ReflectedCallable computeReflected() {
        // getClass throws if the factory is null; the reflected object returned is this instance
        // itself.
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public Object get(Object receiver) {
        throw null;
    }

    @Override
    public Object invoke(Object receiver) {
        resolveGetter();
        throw null;
    }

    @Override
    public void resolveGetter() {
        ((ReflectedProperty) getReflected()).resolveGetter();
    }
}
