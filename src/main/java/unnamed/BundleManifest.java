/*
 * Turns a content name and coach choice into download requests for its visual and audio bundles,
 * and decides whether a request must be fetched again. buildAssets derives both bundle names and
 * resolves each one to a version through findBundle, which reads the lazily produced manifest map.
 * Each name that is found is wrapped in a BundleRequest. needsUpdate compares a request's value
 * with the one stored in the download cache, with exceptions for bundle ids listed as unreadable.
 */
package unnamed;

import android.content.SharedPreferences;

import com.dalnolix.geonosis.djinni_interfaces.AssetSuffix;
import com.dalnolix.geonosis.djinni_interfaces.CoachId;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import logging.Logger;

public final class BundleManifest {
    public final IdentityDiff bundleSource;
    public final AnalyticsManager bundleResolver;
    public final DownloadCache bundleStore;
    public final AppPreferences preferences;
    /**
     * Bundle ids whose visual requests never report an update and whose male-coach audio requests
     * may be skipped, as needsUpdate decides.
     */
    public final Set unreadableBundleIds;
    /**
     * Converted by SerializationUtils.fromResolution into the size suffix used in visual bundle
     * names.
     */
    public final int assetResolution;

    public final ManifestLoaderHolder downloadConfig;
    public final LazyValue manifestMap;

    public BundleManifest(IdentityDiff bundleSource, AnalyticsManager bundleResolver, DownloadCache bundleStore, AppPreferences preferences, Set unreadableBundleIds, int assetResolution, ManifestLoaderHolder downloadConfig) {
        this.bundleSource = bundleSource;
        this.bundleResolver = bundleResolver;
        this.bundleStore = bundleStore;
        this.preferences = preferences;
        this.unreadableBundleIds = unreadableBundleIds;
        this.assetResolution = assetResolution;
        this.downloadConfig = downloadConfig;
        ListChangeListener listener = new ListChangeListener((byte) 4, this);
        // findBundle reads this value as a Map from bundle name to version through getValue; the
        // listener is bound to this manifest.
        this.manifestMap = new LazyValue(listener);
    }

    /**
     * Example: ("intro", MALE) gives "intro_audio_male", and FEMALE and NONE both map to the
     * female suffix. UNDETERMINED calls Checks.failState and returns null if that call returns.
     */
    public static String audioBundleName(String name, CoachId coachId) {
        String coachAssetSuffix;
        switch (coachId) {
            case MALE -> coachAssetSuffix = "male";
            case FEMALE, NONE -> coachAssetSuffix = "female";
            case UNDETERMINED -> {
                Checks.failState("Unrecognized coach id to get bundle suffix name");
                return null;
            }
            default -> {
                Checks.unreachable();
                return null;
            }
        }
        return name + "_audio_" + coachAssetSuffix;
    }

    public boolean needsUpdate(BundleRequest request) {
        String bundleId = request.bundleId;
        String assetKey = request.key;
        AssetType assetType = request.assetType;
        // Visual bundles listed as unreadable are never re-downloaded, whatever their stored
        // value.
        if (assetType == AssetType.VISUAL && this.unreadableBundleIds.contains(bundleId)) {
            return false;
        } else {
            CoachId coachId = request.coachId;
            // For an unreadable id with a male coach, an empty or missing stored value stops the
            // update unless the key is in the string set read from preferences; a null set counts
            // as empty. A non-empty stored value falls through to the normal comparison.
            if (this.unreadableBundleIds.contains(bundleId) && coachId == CoachId.MALE) {
                String str = (String) this.bundleStore.bundles.get(assetKey);
                if (str == null) {
                    str = "";
                }

                if (str.length() == 0) {
                    AppPreferences appPreferences = this.preferences;
                    SharedPreferences prefs = appPreferences.prefs;
                    Set<String> empty = EmptySet.INSTANCE;
                    Set<String> storedIds = prefs.getStringSet("unreadable_apk_audio_bundle_ids", empty);
                    if (storedIds != null) {
                        empty = storedIds;
                    }

                    if (!empty.contains(assetKey)) {
                        return false;
                    }
                }
            }

            String bundleValue = request.bundleValue;
            String storedValue = (String) this.bundleStore.bundles.get(assetKey);
            // A missing stored value counts as an empty string, so any non-empty request value
            // reports an update. For example, "v2" against a stored "v1" returns true, and equal
            // values return false.
            return !bundleValue.equals(storedValue == null ? "" : storedValue);
        }
    }

    public String findBundle(String key) {
        // A miss logs a debug marker and an error naming the key, then returns null, so callers
        // must handle a missing bundle.
        String string = (String) ((Map) manifestMap.getValue()).get(key);
        if (string == null) {
            Logger2 logger = Logger.logger;
            logger.debug("[Download Debug]");
            logger.error(new RuntimeException("did not find bundle for key: " + key + " in the current manifest"));
        }
        return string;
    }

    public List buildAssets(String name, CoachId coachId) {
        String audioBundleName = audioBundleName(name, coachId);

        // Example: for name "intro", a resolution that maps to TWOX yields the visual name
        // "intro_visual_2x".
        AssetSuffix suffix = SerializationUtils.fromResolution(this.assetResolution);
        String sizeSuffix;
        switch (suffix) {
            case ONEX:
                sizeSuffix = "1x";
                break;
            case ONEPOINTFIVEX:
                sizeSuffix = "1_5x";
                break;
            case TWOX:
                sizeSuffix = "2x";
                break;
            case THREEX:
                sizeSuffix = "3x";
                break;
            case FOURX:
                sizeSuffix = "4x";
                break;
            default:
                Checks.unreachable();
                return null;
        }

        String visualBundleName = name + "_visual_" + sizeSuffix;
        String visualVersionId = findBundle(visualBundleName);
        BundleRequest visualRequest = null;
        if (visualVersionId != null) {
            visualRequest = new BundleRequest(visualBundleName, name, coachId, visualVersionId, AssetType.VISUAL);
        }

        String audioVersionId = findBundle(audioBundleName);
        BundleRequest audioRequest = null;
        if (audioVersionId != null) {
            audioRequest = new BundleRequest(audioBundleName, name, coachId, audioVersionId, AssetType.AUDIO);
        }
        // The list always has two slots, visual then audio, and a slot is null when its bundle was
        // not found in the manifest.
        return CollectionsKt.toList(new BundleRequest[]{visualRequest, audioRequest});
    }
}
