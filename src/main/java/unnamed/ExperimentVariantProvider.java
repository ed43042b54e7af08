/*
 * Resolves which variant of each experiment applies. A single experiment is resolved once, from
 * the repository's local overrides or else from its store with a "local-default" fallback, then
 * kept in a concurrent map that later calls read. The first resolution of a key writes debug log
 * lines and, when event logging is on, adds a raw event to the front of the logger's event list. A
 * separate whole-map view loads every variant from the repository into a volatile cache once and
 * reduces it to key-to-variant strings. Two helpers use the per-experiment lookup for the one-tap
 * login check and to decode the welcome-card payload.
 */
package unnamed;

import com.dalnolix.geonosis.experiments.model.Experiment;
import com.dalnolix.geonosis.experiments.model.ExperimentRegistry;
import com.dalnolix.geonosis.experiments.model.NativeWelcomeCardExperiment;
import com.dalnolix.geonosis.experiments.model.OneTapLoginExperiment;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingSerializers;
import com.dalnolix.geonosis.features.authentication.onboarding.WelcomeCardData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;

public final class ExperimentVariantProvider implements VariantSource {
    public final ExperimentsRepository experimentRepository;
    public final AnalyticsLogger debugEvents;
    /**
     * Per-key results filled by getVariant; nothing in this class removes entries.
     */
    public final ConcurrentHashMap<String, DebugOverrides> resolvedVariants;
    /**
     * Loaded on first use by getVariantMap; volatile so a cache stored by one thread is visible to
     * the others.
     */
    public volatile LinkedHashMap<String, DebugOverrides> variantCache;

    public ExperimentVariantProvider(ExperimentsRepository experimentRepository, AnalyticsLogger debugEvents) {
        this.experimentRepository = experimentRepository;
        this.debugEvents = debugEvents;
        this.resolvedVariants = new ConcurrentHashMap();
    }

    /**
     * Linear search of the registry for the first experiment with this key; unknown keys do
     * nothing. The result of getVariant is dropped, and a key already in resolvedVariants returns
     * its stored entry without reading the repository again.
     */
    public final void refreshExperiment(String key) {
        Object experiment = null;
        Iterator experimentIterator = ExperimentRegistry.experiments.iterator();
        while (true) {
            if (!experimentIterator.hasNext()) {
                break;
            }
            Experiment next = (Experiment) experimentIterator.next();
            if (!next.getKey().equals(key)) {
                continue;
            }
            experiment = next;
            break;
        }
        if (experiment != null) {
            getVariant((Experiment) experiment);
        }
    }

    public final HashMap getVariantMap() {
        // The volatile field is read once into a local, so the loop below works on one snapshot.
        LinkedHashMap variants = variantCache;
        if (variants == null) {
            variants = experimentRepository.collectAllVariants();
            variantCache = variants;
        }
        HashMap variantsMap = new HashMap();
        Iterator entryIterator = variants.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry next = (Map.Entry) entryIterator.next();
            String experimentKey = (String) next.getKey();
            String variant = ((DebugOverrides) next.getValue()).variant;
            // Entries whose variant is null are dropped, so the returned map holds only keys that
            // have a variant string.
            if (variant != null) {
                variantsMap.put(experimentKey, variant);
            }
        }
        return variantsMap;
    }

    public final DebugOverrides getVariant(Experiment experiment) {
        String experimentKey = experiment.getKey();
        Object result = resolvedVariants.get(experimentKey);
        if (result == null) {
            ExperimentsRepository experimentRepository = this.experimentRepository;
            DebugOverrides localOverride = null;
            // A local override takes precedence over the stored one and is converted with
            // ExperimentOverrides.toExperimentOverride.
            VariantOverride localVariant = (VariantOverride) experimentRepository.localVariants.overrides.get(experimentKey);
            if (localVariant != null) {
                localOverride = ExperimentOverrides.toExperimentOverride(localVariant);
            }
            if (localOverride == null) {
                // With no local override, the store is read, and the DebugOverrides built here is
                // passed as the default.
                localOverride = experimentRepository.store.readOverride(experimentKey, new DebugOverrides(30, null, "local-default", null));
            }
            AnalyticsLogger debugEvents = this.debugEvents;
            Logger2.logger.info("[Debug Events]");
            Logger2.logger.debug("{Expected EE} [" + experimentKey + "]");
            if (debugEvents.loggingEnabled) {
                MutableStateFlow mutableStateFlow = debugEvents.eventsState;
                Object value;
                // Compare-and-set loop: read the current list, build a new list with the event
                // first followed by the old entries, and retry if another thread changed the flow
                // in between, so no concurrent addition is lost.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, CollectionsKt.plus(
                        Lists.listOf(
                                new RawEvent(HashUtils.concat("{Expected EE} [", experimentKey, "]"))),
                        (List) value)));
            }
            resolvedVariants.put(experimentKey, localOverride);
            result = localOverride;
        }
        return (DebugOverrides) result;
    }

    public final boolean isWelcomeBackVariant() {
        // A null variant compares unequal, so it yields false.
        return Intrinsics.areEqual(getVariant(OneTapLoginExperiment.INSTANCE).variant, "variant_welcome_back");
    }

    public final WelcomeCardData getWelcomeCardData() {
        try {
            // The payload goes through String.valueOf, so a null payload becomes the text "null"
            // before decoding.
            return (WelcomeCardData) OnboardingSerializers.serializer.decodeFromString(
                    (DecodingStrategy) WelcomeCardData.Companion.serializer(),
                    String.valueOf(getVariant(NativeWelcomeCardExperiment.INSTANCE).payload));
        } catch (Exception exception) {
            // Any decoding failure is logged and the game welcome card is returned instead.
            Logger2.logger.error(exception, "Couldn't decode on demand payload");
            return WelcomeCardData.GameWelcomeCard.INSTANCE;
        }
    }
}
