/*
 * Navigation arguments holding one optional tag string, with value equality based on that tag
 * alone.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class HelpFragmentArgs implements NavArgs {

    public final String tag;

    public HelpFragmentArgs(String str) {
        this.tag = str;
    }

    public static final HelpFragmentArgs fromBundle(Bundle bundle) {
        String str;
        // tag stays null when the bundle lacks the argument, so a missing key and a stored null
        // give the same result.
        if (BundleUtils.hasArgument(bundle, HelpFragmentArgs.class, "tag")) {
            str = bundle.getString("tag");
        } else {
            str = null;
        }
        return new HelpFragmentArgs(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelpFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, ((HelpFragmentArgs) obj).tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.tag;
        // A null tag hashes to 0, consistent with equals, which treats two null tags as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("HelpFragmentArgs(tag=", this.tag, ")");
    }
}
