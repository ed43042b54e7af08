/*
 * Reads all experiment variants from ExperimentsRepository and turns the map entries into user
 * attributes by filtering and then mapping them. It passes the result to the SDK's
 * setUserAttributes. The constructor rejects null dependencies, apart from the application, and
 * gives each instance its own concurrent cache map.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import com.dornetia.sdk.Dornetia;
import com.dornetia.sdk.identity.PublicIdentityKt;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.CollectionsKt;

/**
 * Copies experiment variants into Dornetia as user attributes.
 */
public final class UserAttributesSync {

    public volatile boolean started;
    public final Application application;
    public final Analytics2 identityStore;
    public final PaywallAnalyticsDelegate attributeMapper;
    public final ExperimentsRepository attributeSource;
    public final SharedPreferences preferences;
    public final ConcurrentHashMap attributeCache;

    public UserAttributesSync(Application application, Analytics2 identityStore,
            PaywallAnalyticsDelegate attributeMapper, ExperimentsRepository attributeSource,
            SharedPreferences preferences) {

        super();

        // getClass serves as a null check: a missing dependency throws NullPointerException before
        // any field is set. The application is not checked.
        identityStore.getClass();
        attributeMapper.getClass();
        attributeSource.getClass();
        preferences.getClass();

        this.application = application;
        this.identityStore = identityStore;
        this.attributeMapper = attributeMapper;
        this.attributeSource = attributeSource;
        this.preferences = preferences;
        this.attributeCache = new ConcurrentHashMap();
    }

    public final void syncUserAttributes() {

        final Dornetia.Companion companion = Dornetia.Companion;

        // Dornetia is only used after it reports initialized; before that, a sync call does
        // nothing.
        if (companion.getInitialized()) {
            final ExperimentsRepository attributeSource = this.attributeSource;
            final Map myMap = attributeSource.collectAllVariants();
            final EntryTransform transform = new EntryTransform((byte) 0);
            // The entries are viewed as a lazy sequence, so the filter and the mapping run only
            // when toMap consumes them.
            final IterableSequence sequence = CollectionsKt.asSequence((Iterable) myMap.entrySet());
            // Entries pass an EntryFilter built with a kind-0 EntryTransform and true. Each
            // survivor is then mapped by a kind-1 EntryTransform before toMap collects them.
            final EntryFilter myFilter = new EntryFilter(sequence, true, transform);
            final Map userAttributes = MapBuilder2.toMap(Flows.map(new EntryTransform((byte) 1), myFilter));

            // An empty result skips the call, so Dornetia is never sent an empty attribute map.
            if (!userAttributes.isEmpty()) {
                // The SDK instance is fetched only inside the initialized check.
                final Dornetia instance = companion.getInstance();
                PublicIdentityKt.setUserAttributes(instance, userAttributes);
            }
        }
    }
}
