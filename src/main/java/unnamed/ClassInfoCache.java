/*
 * Works out, once per observer class, how its lifecycle callbacks are delivered, and caches the
 * answer in two static maps. resolveObserverType returns 2 when a generated _LifecycleAdapter
 * class exists for the class, or when the class has no ValueAnnotation methods and each observer
 * supertype it has resolves to 2. In that case the adapter constructors are stored in
 * eventHandlers. Otherwise it returns 1, after LifecycleMethodsCache records the annotated
 * methods. Superclasses and interfaces are resolved first, by recursion, and their results feed
 * the subclass's entry. instantiateAdapter calls one of the stored constructors with the observer.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class ClassInfoCache {
    /**
     * Maps each resolved class to its Integer type (1 or 2), so each class is worked out only
     * once.
     */
    public static final HashMap infoTypes = new HashMap();
    /**
     * Maps each type-2 class to the list of adapter constructors that serve it. A class that
     * inherits its adapters gets the merged lists of its observer supertypes.
     */
    public static final HashMap eventHandlers = new HashMap();

    /**
     * Reflective failures from the constructor are wrapped in RuntimeException, so callers need no
     * checked-exception handling.
     */
    public static void instantiateAdapter(Constructor<?> constructor, LifecycleObserver observer) {
        try {
            constructor.newInstance(observer);
            throw new ClassCastException();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    public static int resolveObserverType(Class<?> cls) {
        Constructor<?> declaredConstructor;
        HashMap callbackCache = infoTypes;
        Integer cachedType = (Integer) callbackCache.get(cls);
        if (cachedType != null) {
            return cachedType.intValue();
        }
        int type = 1;
        // Anonymous and local classes have no canonical name, so they skip adapter lookup and are
        // cached as type 1.
        if (cls.getCanonicalName() != null) {
            List list = null;
            try {
                Package classPackage = cls.getPackage();
                String canonicalName = cls.getCanonicalName();
                // The adapter is looked up by a name relative to the package. For
                // com.app.Outer.Inner the relative name is Outer.Inner; it goes through
                // StringUtils.replace with "." and "_", gets _LifecycleAdapter appended, and is
                // prefixed with "com.app." again. A class in the default package uses the bare
                // adapter name.
                String name = classPackage != null ? classPackage.getName() : "";
                if (name.length() != 0) {
                    canonicalName = canonicalName.substring(name.length() + 1);
                }
                String adapterName = StringUtils.replace(canonicalName, ".", "_") + "_LifecycleAdapter";
                Class<?> adapterClass = Class.forName(name.length() != 0 ? name + "." + adapterName : adapterName);
                declaredConstructor = adapterClass.getDeclaredConstructor(cls);
                // The adapter constructor may not be public, so access is forced before it is
                // cached for later reflective calls.
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                // A missing adapter class is the normal case and falls through to the annotation
                // scan.
                declaredConstructor = null;
            } catch (NoSuchMethodException e) {
                // An adapter class without a constructor taking this exact class is an error and
                // is not treated as a fallback.
                ErrorLog2.wrapAndThrow(e);
                return 0;
            }
            HashMap adapterCache = eventHandlers;
            if (declaredConstructor != null) {
                adapterCache.put(cls, FragmentViewBindingKt.listOfOne(declaredConstructor));
                type = 2;
            } else {
                LifecycleMethodsCache methodsCache = LifecycleMethodsCache.instance;
                HashMap hasMethodsCache = methodsCache.hasLifecycleMethods;
                Boolean cachedFlag = (Boolean) hasMethodsCache.get(cls);
                boolean hasLifecycleMethods;
                // Whether a class has annotated methods is cached separately in
                // LifecycleMethodsCache, so getDeclaredMethods runs at most once per class through
                // this path.
                if (cachedFlag == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = cls.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e);
                    }
                    int length = declaredMethods.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            hasMethodsCache.put(cls, Boolean.FALSE);
                            hasLifecycleMethods = false;
                            break;
                        }
                        // The first annotated method is enough; createInfo then gets the whole
                        // method array. The class stays type 1, because annotated methods rule out
                        // the adapter route.
                        if (((ValueAnnotation) declaredMethods[index].getAnnotation(ValueAnnotation.class)) != null) {
                            methodsCache.createInfo(cls, declaredMethods);
                            hasLifecycleMethods = true;
                            break;
                        }
                        index++;
                    }
                } else {
                    hasLifecycleMethods = cachedFlag.booleanValue();
                }
                if (!hasLifecycleMethods) {
                    Class<?> superclass = cls.getSuperclass();
                    // If any observer supertype needs reflective dispatch (type 1), the whole
                    // class must be type 1 too. The class's own answer is cached before the early
                    // return.
                    if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                        if (resolveObserverType(superclass) == 1) {
                            callbackCache.put(cls, type);
                            return type;
                        }
                        // The superclass resolved to 2 here, so it already has an eventHandlers
                        // entry to copy. The copy keeps the superclass's list unchanged when
                        // interface adapters are added.
                        list = new ArrayList((Collection) adapterCache.get(superclass));
                    }
                    Class<?>[] interfaces = cls.getInterfaces();
                    for (Class<?> observerInterface : interfaces) {
                        if (observerInterface != null && LifecycleObserver.class.isAssignableFrom(observerInterface)) {
                            if (resolveObserverType(observerInterface) == 1) {
                                callbackCache.put(cls, type);
                                return type;
                            }
                            if (list == null) {
                                list = new ArrayList();
                            }
                            // Adapters from every observer interface are appended after the
                            // superclass's adapters. Interfaces that are not observers are
                            // ignored.
                            list.addAll((Collection) adapterCache.get(observerInterface));
                        }
                    }
                    // A class with no observer supertypes and no annotated methods gathers no list
                    // and stays type 1.
                    if (list != null) {
                        adapterCache.put(cls, list);
                        type = 2;
                    }
                }
            }
        }
        callbackCache.put(cls, type);
        return type;
    }
}
