/*
 * Appends a type's Kotlin class name to the builder and returns the whole built string.
 */
package bo.app;

import kotlin.jvm.internal.Reflection;

public abstract class s2 {
    public static String a(Class type, StringBuilder builder) {
        builder.append(Reflection.getOrCreateKotlinClass(type).getName());
        return builder.toString();
    }
}
