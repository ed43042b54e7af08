/*
 * Navigation arguments for a recommendation prompt screen, read from a Bundle and compared by
 * value. fromBundle requires shouldForceDarkMode and a non-null source, while signupDestination is
 * optional and may be null. equals, hashCode and toString cover all three fields.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class RecommendationPromptArgs implements NavArgs {

    public final boolean shouldForceDarkMode;

    public final String source;

    public final String signupDestination;

    public RecommendationPromptArgs(String source, String signupDestination, boolean shouldForceDarkMode) {
        this.shouldForceDarkMode = shouldForceDarkMode;
        this.source = source;
        this.signupDestination = signupDestination;
    }

    /**
     * Each failed check calls Errors.illegalArgument with its message before returning null.
     */
    public static final RecommendationPromptArgs fromBundle(Bundle bundle) {
        if (!BundleUtils.containsArgument(bundle, RecommendationPromptArgs.class, "shouldForceDarkMode")) {
            Errors.illegalArgument("Required argument \"shouldForceDarkMode\" is missing and does not have an android:defaultValue");
            return null;
        }
        boolean shouldForceDarkMode = bundle.getBoolean("shouldForceDarkMode");
        if (!bundle.containsKey("source")) {
            Errors.illegalArgument("Required argument \"source\" is missing and does not have an android:defaultValue");
            return null;
        }
        String string = bundle.getString("source");
        if (string != null) {
            // A missing signupDestination key and a stored null both give null.
            return new RecommendationPromptArgs(string, bundle.containsKey("signupDestination") ? bundle.getString("signupDestination") : null, shouldForceDarkMode);
        }
        Errors.illegalArgument("Argument \"source\" is marked as non-null but was passed a null value.");
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RecommendationPromptArgs) {
            RecommendationPromptArgs other2 = (RecommendationPromptArgs) other;
            // source is compared with equals because fromBundle never stores a null there;
            // signupDestination may be null, so it uses areEqual.
            if (this.shouldForceDarkMode == other2.shouldForceDarkMode && this.source.equals(other2.source)) {
                return Intrinsics.areEqual(this.signupDestination, other2.signupDestination);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The flag hash times 31 is combined with source through HashHelper.addHash, then the
        // destination hash is added, or 0 for null.
        int iHashCode = HashHelper.addHash(Boolean.hashCode(this.shouldForceDarkMode) * 31, 31, this.source);
        String str = this.signupDestination;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The printed name is RecommendationWidgetPromptFragmentArgs, not this class's name.
        StringBuilder sb = new StringBuilder("RecommendationWidgetPromptFragmentArgs(shouldForceDarkMode=");
        sb.append(this.shouldForceDarkMode);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", signupDestination=");
        return StringBuilderHelper.appendAndClose(sb, this.signupDestination, ")");
    }
}
