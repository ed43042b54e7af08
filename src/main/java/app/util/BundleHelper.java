package app.util;

/**
 * The pieces that generated navigation-argument classes and data-class toString methods share.
 */
public final class BundleHelper {

    private BundleHelper() {}

    /**
     * Sets the bundle's class loader to the arguments class's one, then tells whether the key is
     * present. The name is the bundle's parameter name, as the generated code passes it.
     */
    public static boolean hasArgument(android.os.Bundle bundle, String name, Class<?> argsClass, String key) {
        if (bundle == null) {
            throw new NullPointerException(name);
        }
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /** The same check as {@link #hasArgument}. */
    public static boolean containsArgument(android.os.Bundle bundle, String name, Class<?> argsClass, String key) {
        return hasArgument(bundle, name, argsClass, key);
    }

    /** The same check as {@link #hasArgument}. */
    public static boolean prepareAndCheckKey(android.os.Bundle bundle, String name, Class<?> argsClass, String key) {
        return hasArgument(bundle, name, argsClass, key);
    }

    /** Appends the value and the closing text, and returns the whole string. */
    public static String finish(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Follows the navigation action with this id, with no arguments. */
    public static void navigate(int actionId, androidx.navigation.NavController navController) {
        navController.navigate(actionId);
    }

    /** A new bundle holding one string argument, as the directions' getArguments starts it. */
    public static android.os.Bundle stringBundle(String key, String value) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
