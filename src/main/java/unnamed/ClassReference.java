/*
 * Wraps a Java Class as a KClass and answers name, equality and instance questions from that class
 * alone, with no full Kotlin reflection behind it, as toString states. A static table is built
 * once when the class loads and maps each listed function interface to its position in the list.
 * isInstance2 consults that table before it falls back to Class.isInstance. Qualified and simple
 * names come from MapBuilder2's Kotlin-name lookups, with fixed "Array" forms for arrays. Equality
 * and hashing both go through TypeLookup.lookup, so they agree.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ClassReference implements KClass, ReflectionSupport {
    /**
     * Keyed by the function interface classes listed below, each mapped to its zero-based position
     * in the list, so Function0 maps to 0, Function3 to 3 and FunctionArity22 to 22.
     */
    public static final Map PRIMITIVE_TYPE_INDICES;
    public final Class jClass;

    static {
        Iterable iterable = FragmentViewBindingKt.asList(new Class[]{Function0.class, Function1.class, Function2.class, Function3.class, FunctionArity4.class, FunctionArity5.class, FunctionArity6.class, FunctionArity7.class, FunctionArity8.class, FunctionArity9.class, FunctionArity10.class, FunctionArity11.class, FunctionArity12.class, FunctionArity13.class, FunctionArity14.class, FunctionArity15.class, FunctionArity16.class, FunctionArity17.class, FunctionArity18.class, FunctionArity19.class, FunctionArity20.class, Marker3.class, FunctionArity22.class});
        // The list is presized from CollectionSizes.sizeOrDefault, with 10 passed as the default
        // size.
        ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
        int index = 0;
        for (Object o : iterable) {
            int nextIndex = index + 1;
            // The counter only turns negative after wrapping past Integer.MAX_VALUE, so this
            // branch guards against an overflowed position; the throw after the call ends the
            // branch even if that call returns.
            if (index < 0) {
                FragmentViewBindingKt.throwIndexOverflow();
                throw null;
            }
            Class functionClass = (Class) o;
            Integer arity = index;
            list.add(new ValuePair(functionClass, arity));
            index = nextIndex;
        }
        PRIMITIVE_TYPE_INDICES = MapBuilder2.toMap(list);
    }

    public ClassReference(Class cls) {
        this.jClass = cls;
    }

    @Override
    public final Class getJavaClass() {
        return this.jClass;
    }

    /**
     * Anonymous and local classes give null. An array with a primitive component takes the
     * component's Kotlin name plus "Array". Any other array, or a primitive component with no
     * Kotlin name, gives "kotlin.Array", so String[] yields "kotlin.Array". Other classes use
     * their Kotlin name when MapBuilder2 knows one, and Class.getCanonicalName otherwise, which
     * can itself be null.
     */
    public final String getQualifiedName() {
        String str;
        Class cls = this.jClass;
        if (cls.isAnonymousClass()) {
            return null;
        }
        if (!cls.isLocalClass()) {
            if (cls.isArray()) {
                Class componentType = cls.getComponentType();
                if (componentType.isPrimitive()) {
                    String kotlinName = MapBuilder2.toKotlinName(componentType.getName());
                    str = kotlinName != null ? kotlinName.concat("Array") : null;
                } else {
                    str = null;
                }
                if (str == null) {
                    return "kotlin.Array";
                }
                return str;
            }
            String kotlinName2 = MapBuilder2.toKotlinName(cls.getName());
            return kotlinName2 == null ? cls.getCanonicalName() : kotlinName2;
        }
        return null;
    }

    /**
     * A local class strips the enclosing method or constructor name plus "$" from its simple name.
     * A local class outside both keeps only what follows the first '$', so "a$B" gives "B", and a
     * name without '$' is returned whole. An array gives its primitive component's Kotlin simple
     * name plus "Array", or plain "Array" otherwise.
     */
    public final String getSimpleName() {
        Class cls = this.jClass;
        if (cls.isAnonymousClass()) {
            return null;
        }
        if (cls.isLocalClass()) {
            String simpleName = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            if (enclosingMethod != null) {
                return BooleanParser.removePrefix(simpleName, enclosingMethod.getName() + "$");
            }
            Constructor enclosingConstructor = cls.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return BooleanParser.removePrefix(simpleName, enclosingConstructor.getName() + "$");
            }
            int indexOf = BooleanParser.indexOf(simpleName, '$', 0, 6);
            if (indexOf == -1) {
                return simpleName;
            }
            return simpleName.substring(indexOf + 1, simpleName.length());
        } else if (!cls.isArray()) {
            String kotlinSimpleName = MapBuilder2.toKotlinSimpleName(cls.getName());
            return kotlinSimpleName == null ? cls.getSimpleName() : kotlinSimpleName;
        } else {
            Class componentType = cls.getComponentType();
            String str = null;
            if (componentType.isPrimitive()) {
                String kotlinSimpleName2 = MapBuilder2.toKotlinSimpleName(componentType.getName());
                if (kotlinSimpleName2 != null) {
                    str = kotlinSimpleName2.concat("Array");
                }
            }
            return str == null ? "Array" : str;
        }
    }

    /**
     * Only another ClassReference can be equal, and only when TypeLookup.lookup gives equal
     * results for both, which keeps this consistent with hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClassReference) && TypeLookup.lookup(this).equals(TypeLookup.lookup((KClass) obj));
    }

    @Override
    public final int hashCode() {
        return TypeLookup.lookup(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    /**
     * A class found in the table is checked through Sequences.isPrimitiveInstance with its
     * position. A primitive class is swapped for its wrapper class first, because Class.isInstance
     * returns false for every object when called on a primitive type, so int.class would never
     * match an Integer.
     */
    public final boolean isInstance2(Object obj) {
        Class cls = this.jClass;
        Map indices = PRIMITIVE_TYPE_INDICES;
        Number number = (Integer) indices.get(cls);
        if (number != null) {
            return Sequences.isPrimitiveInstance(number.intValue(), obj);
        }
        return (cls.isPrimitive() ? TypeLookup.lookup(Reflection.wrapperClassOf(cls)) : cls).isInstance(obj);
    }
}
