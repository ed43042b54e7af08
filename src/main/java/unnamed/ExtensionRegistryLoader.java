package unnamed;

public abstract class ExtensionRegistryLoader {
    // null when protobuf is not on the classpath
    public static final Class extensionRegistryClass;

    static {
        // Stays null if the class lookup fails, so readers must check for null.
        Class extensionRegistry = null;
        try {
            extensionRegistry = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
        }
        extensionRegistryClass = extensionRegistry;
    }
}
