/*
 * Lazily builds a log message for one string value. kind, fixed at construction, selects one of
 * thirty branches. Most branches pass a fixed text together with the value to a helper, a few
 * delegate to SDK classes, and one returns the value unchanged. Nothing is built until invoke
 * runs, and each call builds the message again.
 */
package unnamed;

import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.BrazeWebViewClient;
import com.revenuecat.purchases.ads.ConfiguredAdRewardsProvider;
import com.revenuecat.purchases.common.checkpoints.CheckpointsConfigProvider;
import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier implements Function0 {
    public final byte kind;
    public final String value;

    /**
     * The byte tag comes after the value; any tag outside 0 to 28, negative ones included, reaches
     * the default branch.
     */
    public LogMessageSupplier(String str, byte b) {
        this.kind = b;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        String str = this.value;
        // Kinds 0 to 13 report user attribute failures, 18 and 20 report storage keys, and 22
        // reports a date parse. Kinds 23 to 28 and the default report bitmap loading and caching.
        switch (b) {
            case 0:
                return bo.app.j1.a("Failed to set first name to: ", str);
            case 1:
                return bo.app.j1.a("Failed to set phone number to: ", str);
            case 2:
                return bo.app.c1.a("Failed to add custom attribute with key '", str, "'.");
            case 3:
                return bo.app.j1.a("Failed to set last name to: ", str);
            case 4:
                return bo.app.j1.a("Failed to set home city to: ", str);
            case 5:
                return bo.app.a1.a("Failed to set custom boolean attribute ", str, '.');
            case 6:
                return bo.app.j1.a("LINE ID is longer than 33 characters: Failed to set LINE ID: ", str);
            case 7:
                return bo.app.j1.a("Failed to set LINE ID to: ", str);
            case 8:
                return bo.app.j1.a("Failed to set alias: ", str);
            case 9:
                return bo.app.a1.a("Failed to set custom double attribute ", str, '.');
            case 10:
                return bo.app.j1.a("Failed to remove user from subscription group ", str);
            case 11:
                return bo.app.c1.a("Failed to set custom attribute array with key: '", str, "'.");
            case 12:
                return bo.app.j1.a("Email address is not valid: ", str);
            case 13:
                return bo.app.j1.a("Failed to set email to: ", str);
            case 14:
                // Kinds 14 to 17 hand the value to static methods on SDK classes, which build
                // those messages.
                return BrazeWebViewActivity$createWebViewClient$1.c(str);
            case 15:
                return BrazeWebViewClient.b(str);
            case 16:
                return CheckpointsConfigProvider.a(str);
            case 17:
                return ConfiguredAdRewardsProvider.a(str);
            case 18:
                return bo.app.j1.a("Added content card from SharedPreferences key: ", str);
            case 19:
                // Kind 19 uses the value itself as the message.
                return str;
            case 20:
                return bo.app.c1.a("Removing key: ", str, " from DataStore.");
            case 21:
                // Reports only the length, not the content; a null value throws here.
                return "Failed to parse JSON string map. length=" + str.length();
            case 22:
                return bo.app.c1.a("Exception parsing date ", str, ". Returning null");
            case 23:
                return bo.app.j1.a("Image load path: network download returned no bitmap. Url: ", str);
            case 24:
                return bo.app.j1.a("Failed to get bitmap from url. Url: ", str);
            case 25:
                return bo.app.j1.a("Got bitmap from disk cache for key ", str);
            case 26:
                return bo.app.j1.a("No cache hit for bitmap: ", str);
            case 27:
                return bo.app.j1.a("Adding bitmap to mem cache for key ", str);
            case 28:
                return bo.app.j1.a("Skipping disk cache for key: ", str);
            // Covers kind 29 and every other unlisted tag.
            default:
                return bo.app.j1.a("Adding bitmap to disk cache for key ", str);
        }
    }
}
