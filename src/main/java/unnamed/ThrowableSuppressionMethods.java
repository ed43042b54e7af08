/*
 * Looks up Throwable's addSuppressed and getSuppressed methods through reflection, once at class
 * load. Each field is left null when no matching public method is found.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableSuppressionMethods {

    public static final Method addSuppressedMethod;

    public static final Method getSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        int length = methods.length;
        int i = 0;
        Method method = null;
        Method candidate;
        while (true) {
            if (i >= length) {
                candidate = null;
                break;
            }
            candidate = methods[i];
            // addSuppressed only matches with exactly one parameter of type Throwable. If no
            // method matches, candidate ends the loop as null.
            if (Equality.areEqual(candidate.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = candidate.getParameterTypes();
                if (Equality.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = candidate;
        int length2 = methods.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                break;
            }
            Method candidate2 = methods[i2];
            // getSuppressed is matched by name alone, and the first such method wins.
            if (Equality.areEqual(candidate2.getName(), "getSuppressed")) {
                method = candidate2;
                break;
            }
            i2++;
        }
        getSuppressedMethod = method;
    }
}
