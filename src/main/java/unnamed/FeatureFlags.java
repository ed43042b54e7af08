/*
 * Builds two static flags from FlagSources.FLAG_FACTORY when the class loads, passing false for
 * the first and true for the second.
 */
package unnamed;

public final class FeatureFlags {
    public static final Flag firstFeatureFlag;
    public static final Flag secondFeatureFlag;

    static {
        FlagFactory flagFactory = FlagSources.FLAG_FACTORY;
        firstFeatureFlag = flagFactory.createFlag("45831662", false);
        secondFeatureFlag = flagFactory.createFlag("45788520", true);
    }
}
