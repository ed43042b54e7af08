/*
 * A function that copies the current numeric value of an AnimatedValue into the FloatTarget passed
 * to it, then returns the VoidResult singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimatedFloatSetter implements Function1 {

    public final byte kind;
    public final AnimatedValue source;

    public AnimatedFloatSetter(AnimatedValue animatable, byte kind) {
        this.kind = kind;
        this.source = animatable;
    }

    @Override
    public final Object invoke(Object obj) {
        byte currentKind = this.kind;
        VoidResult result = VoidResult.INSTANCE;
        AnimatedValue animatable = this.source;

        // Every kind, including unknown ones, takes the same path and writes the float.
        switch (currentKind) {
            case 0: {
                FloatTarget target = (FloatTarget) obj;
                // getClass throws a NullPointerException for a null target before set is reached.
                target.getClass();
                // The value is cast to Number, so a value that is not numeric throws
                // ClassCastException.
                target.set(((Number) animatable.value()).floatValue());
                return result;
            }

            default: {
                FloatTarget target = (FloatTarget) obj;
                target.getClass();
                target.set(((Number) animatable.value()).floatValue());
                return result;
            }
        }
    }
}
